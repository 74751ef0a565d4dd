/*
 * Click handler that plays the owning EmojiPanel's IME key feedback for the clicked view and then
 * calls the panel's closeIme.
 */
package com.android.inputmethod.deprecated;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    /**
     * Its ime field and closeIme are reached directly, so this class must stay in EmojiPanel's
     * package.
     */
    final EmojiPanel owner;

    CancelClickListener(EmojiPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Same -4 feedback as the other panel buttons, then the keyboard comes back.
        owner.ime.playKeyFeedback(-4, view);
        owner.closeIme();
    }
}
