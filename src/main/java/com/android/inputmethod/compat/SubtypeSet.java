/*
 * Thin wrapper around a platform InputMethodSubtype that exposes only what the keyboard reads from
 * it: locale, layout extra, display name and whether its mode is the keyboard mode. All calls go
 * straight to the wrapped subtype.
 */
package com.android.inputmethod.compat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.quaroria.inputmethod.latin.jelly.pro.KeyboardConstants;
import com.quaroria.inputmethod.latin.jelly.pro.SubtypeExtraValues;

/**
 * Wraps a platform InputMethodSubtype.
 */
public class SubtypeSet {
    private final InputMethodSubtype subtype;

    public SubtypeSet(InputMethodSubtype subtype) {
        this.subtype = subtype;
    }

    /**
     * The locale string, e.g. "en_US".
     */
    @SuppressWarnings("deprecation")
    public String getLocale() {
        // The locale comes back as the string the subtype was built with.
        return subtype.getLocale();
    }

    /**
     * The keyboard layout that the extra value KeyboardLayoutSet names, or null when it names none.
     */
    public String getKeyboardLayoutSet() {
        // The value comes from the subtype's extra value string, in which entries are
        // comma-separated and a key may carry a value after "=".
        return subtype.getExtraValueOf(SubtypeExtraValues.KEYBOARD_LAYOUT_SET);
    }

    public CharSequence getDisplayName(Context context, String packageName, ApplicationInfo appInfo) {
        return subtype.getDisplayName(context, packageName, appInfo);
    }

    /**
     * Only keyboard-mode subtypes are supported (not e.g. voice).
     */
    public boolean isSupported() {
        // Modes are compared as strings, and a null mode gives false.
        return KeyboardConstants.KEYBOARD.equals(subtype.getMode());
    }
}
