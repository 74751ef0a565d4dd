package com.quaroria.inputmethod.latin.jelly.pro;

public final class KeyboardConstants {
    /**
     * Matched as an exact string; changing it breaks lookups using the old value.
     */
    public static final String KEYBOARD = "keyboard";

    private KeyboardConstants() {
        // Intentional empty constructor for utility class.
    }
}
