/*
 * Collects the string keys under which keyboard settings are stored and read back; the class holds
 * only constants.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class PreferenceKeys {
    public static final String NAME = "nm";

    public static final String NO_SETTINGS_KEY = "noSettingsKey";
    public static final String NO_MICROPHONE_KEY = "noMicrophoneKey";
    public static final String FORCE_ASCII = "forceAscii";
    
    private PreferenceKeys() {
        // Intentional empty constructor for utility class.
    }
}
