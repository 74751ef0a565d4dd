/*
 * Process-wide holder for the IME's current input view. It gives other code, such as the emoji
 * panel, access to that view and to the KeyboardView inside it. It holds a plain reference with no
 * clearing of its own, so the holder keeps whatever view was last set.
 */
package com.android.inputmethod.keyboard;

import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.quaroria.inputmethod.latin.jelly.pro.R;

/**
 * Keeps the IME's current input view, so that the emoji panel can measure the keyboard and the IME
 * can switch back to it.
 */
public class KeyboardHolder {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final KeyboardHolder INSTANCE = new KeyboardHolder();

    private View inputView;

    private KeyboardHolder() {
    }

    public static KeyboardHolder getInstance() {
        return INSTANCE;
    }

    public void setInputView(View view) {
        inputView = view;
    }

    public View getInputView() {
        return inputView;
    }

    /**
     * The input view's keyboard_view, or null while no input view exists.
     */
    public KeyboardView getKeyboardView() {
        // The view is looked up again on each call, so it follows a replaced input view.
        return inputView == null ? null : (KeyboardView) inputView.findViewById(R.id.keyboard_view);
    }
}
