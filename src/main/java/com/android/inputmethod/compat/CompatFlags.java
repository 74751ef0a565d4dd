/*
 * Chooses where the current input subtype comes from. When SUBTYPE_SUPPORTED is set, the subtype
 * comes from SubtypeTracker. Otherwise it comes from InputSubtypeManager. The flags are static and
 * shared by every caller.
 */
package com.android.inputmethod.compat;

import android.os.Build;

import com.android.inputmethod.deprecated.InputSubtypeManager;
import com.quaroria.inputmethod.latin.jelly.pro.SubtypeTracker;

/**
 * Switches between platform subtypes (SDK 11 and above) and the old language switcher. The flags
 * are left non-final so that they can be changed at run time.
 */
public class CompatFlags {
    public static boolean SUBTYPE_SUPPORTED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    /**
     * The pre-Honeycomb language switcher is off where the platform has subtypes.
     */
    public static boolean DISABLED = SUBTYPE_SUPPORTED;
    public static boolean FORCE_SUBTYPE_UPDATE = false;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final CompatFlags instance = new CompatFlags();

    public static CompatFlags getInstance() {
        return instance;
    }

    public SubtypeSet getCurrentSubtype() {
        // The flag is read on each call, so changing it at run time switches the source for later
        // calls.
        if (SUBTYPE_SUPPORTED) {
            return SubtypeTracker.getInstance().getCurrentSubtype();
        }
        return InputSubtypeManager.getCurrentSubtype();
    }
}
