/*
 * Types the emoji stored in a tapped view's tag, then moves that tag to the front of the shared
 * recents list.
 */
package com.android.inputmethod.deprecated;

import android.text.TextUtils;
import android.view.View;

class RecentWordClickListener implements View.OnClickListener {
    final EmojiPanel owner;

    RecentWordClickListener(EmojiPanel panel) {
        this.owner = panel;
    }

    @Override
    public void onClick(View v) {
        try {
            String keyCode = String.valueOf(v.getTag());
            if (TextUtils.isEmpty(keyCode) && (v.getTag() == null))
                return;
            // Tags have the form code|name. A numeric code is sent as a key character, and
            // anything else is committed as text.
            final String[] data = keyCode.split("[|]");
            try {
                int code = Integer.valueOf(data[0]);
                owner.ime.sendKeyChar((char)(v.getTag() == null ? 58389 : code));
            } catch (Exception e) {
                owner.ime.getCurrentInputConnection().commitText(data[0], 1);
            }
            owner.ime.playKeyFeedback(97, v);
            if (EmojiPanel.recentTags.contains(keyCode))
                EmojiPanel.recentTags.remove(keyCode);
            EmojiPanel.recentsChanged = true;
            EmojiPanel.recentTags.add(0, keyCode);
            // Keeps at most 20 entries by dropping the oldest once an insert brings the list to
            // 21.
            if (EmojiPanel.recentTags.size() >= 21)
                EmojiPanel.recentTags.remove(EmojiPanel.recentTags.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
