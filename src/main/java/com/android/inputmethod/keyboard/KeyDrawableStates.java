/*
 * Fixed drawable state arrays for forcing a StateListDrawable into its pressed or default look.
 */
package com.android.inputmethod.keyboard;

/**
 * Drawable state sets that custom views force on their StateListDrawable backgrounds.
 */
public final class KeyDrawableStates {
    public static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };
    /**
     * An empty state set matches only an item with no state requirements, such as the default
     * item.
     */
    public static final int[] NORMAL_STATE_SET = {};

    private KeyDrawableStates() {
    }
}
