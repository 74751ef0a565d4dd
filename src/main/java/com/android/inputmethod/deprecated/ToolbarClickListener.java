/*
 * Toolbar button listener that plays key feedback and then tells the IME the emoji toolbar was
 * clicked.
 */
package com.android.inputmethod.deprecated;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {
    final EmojiPanel owner;

    ToolbarClickListener(EmojiPanel owner) {
        this.owner = owner;
    }
    
    @Override
    public void onClick(View view) {
        owner.ime.playKeyFeedback(-4, view);
        owner.ime.onEmojiToolbarClick();
    }
}
