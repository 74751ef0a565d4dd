/*
 * Passes an editor's pending changes to SharedPreferences.Editor.apply, which returns without
 * waiting for the disk write.
 */
package com.android.inputmethod.compat;

import android.content.SharedPreferences;

public class SharedPreferencesCompat {
    /**
     * Writes the edit asynchronously.
     */
    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
