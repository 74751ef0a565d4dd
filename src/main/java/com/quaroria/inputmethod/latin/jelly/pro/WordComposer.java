package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * The word being typed, as passed to Dictionary; no dictionary reads it yet.
 */
public class WordComposer {
}
