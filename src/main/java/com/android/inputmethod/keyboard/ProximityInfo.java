package com.android.inputmethod.keyboard;

/**
 * The key proximity data passed to Dictionary.getSuggestions; no dictionary reads it yet.
 */
public class ProximityInfo {
}
