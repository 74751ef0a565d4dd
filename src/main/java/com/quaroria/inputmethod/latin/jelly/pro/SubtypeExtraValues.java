/*
 * Holds constant key names for extra values attached to keyboard subtypes: layout set, ASCII
 * capability, additional-subtype marking, network connectivity, and a replacement string used in
 * subtype names.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class SubtypeExtraValues {
    public static final String UNTRANSLATABLE_REPLACEMENT_STRING =
            "UntranslatableReplacementStringInSubtypeName";
    public static final String KEYBOARD_LAYOUT_SET = "KeyboardLayoutSet";
    public static final String ASCII_CAPABLE = "AsciiCapable";
    public static final String IS_ADDITIONAL_SUBTYPE = "isAdditionalSubtype";
    public static final String REQUIRE_NETWORK_CONNECTIVITY =
            "requireNetworkConnectivity";

    private SubtypeExtraValues() {
        // Intentional empty constructor for utility class.
    }
}
