package com.android.inputmethod.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * The keyboard the IME shows, loaded from an XML keyboard layout.
 */
public class d extends Keyboard {

    public d(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
