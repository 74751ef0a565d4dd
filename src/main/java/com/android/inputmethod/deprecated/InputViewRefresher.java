/*
 * Puts the emoji panel view into the IME as its input view, first sizing its emoji area from the
 * current keyboard view. It hides the candidates, detaches the panel from any earlier parent and
 * installs it. When given a configuration, it then refreshes the panel for it.
 */
package com.android.inputmethod.deprecated;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.android.inputmethod.keyboard.KeyboardHolder;
import com.quaroria.inputmethod.latin.jelly.pro.R;

class InputViewRefresher implements Runnable {
    final EmojiPanel owner;
    private final Configuration configuration;

    InputViewRefresher(EmojiPanel panel, Configuration configuration) {
        this.owner = panel;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        owner.ime.setCandidatesViewShown(false);
        View inputView = owner.panelView;
        ViewParent p = inputView.getParent();
        // A view can have only one parent, so it is removed from the old one before setInputView
        // adds it again.
        if (p != null && p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(inputView);
        }
        View kv = KeyboardHolder.getInstance().getKeyboardView();
        if (kv != null) {
            View smileyLayout = inputView.findViewById(R.id.smiley_layout);
            int screenHeight = owner.ime.getResources()
                    .getDisplayMetrics().heightPixels;
            int panelHeight = smileyLayout.getLayoutParams().height;
            int keyboardHeight = kv.getHeight();
            if (owner.emojiSize <= keyboardHeight
                    && owner.emojiSize <= panelHeight) {
                // Example: a 600 px keyboard, a 500 px panel and emoji size 100 give a panel
                // height of 570, which is 95% of the keyboard.
                if (keyboardHeight > panelHeight
                        || keyboardHeight > screenHeight / 6) {
                    smileyLayout
                            .getLayoutParams().height = (int) (0.95f * keyboardHeight);

                }
            } else {
                // Reached when the emoji size exceeds the keyboard height or the panel height.
                smileyLayout.getLayoutParams().height = owner.emojiSize;
            }

        }
        owner.ime.setInputView(inputView);
        owner.ime.updateInputViewShown();
        if (configuration != null)
            owner.refresh(configuration);
    }
}
