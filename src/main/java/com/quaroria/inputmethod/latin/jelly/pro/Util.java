package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated.
 */
public final class Util {
    private Util() {
        // This utility class is not publicly instantiable.
    }
}
