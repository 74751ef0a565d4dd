/*
 * Holds one compile-time debug switch, which is set to false.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class DebugConfig {
    public static final boolean DEBUG = false;
}
