/*
 * Declares an empty final class with no fields or methods.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class UnusedConstants {
}
