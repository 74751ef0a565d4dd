/*
 * Builds the intent that opens the system's input-method subtype settings for one input method.
 */
package com.android.inputmethod.compat;

import android.content.Intent;
import android.provider.Settings;

public class SubtypeSettingsIntent {
    /**
     * The system's subtype settings screen for the input method imeId.
     */
    public static Intent create(String imeId, int flags) {
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, imeId);
        // setFlags replaces any flags, rather than adding to them.
        intent.setFlags(flags);
        return intent;
    }
}
