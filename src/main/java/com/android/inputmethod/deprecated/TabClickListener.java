/*
 * Switches the emoji panel to one tab on click. For the recent tab it first refills the recent
 * slots from the shared recents list. It then plays feedback, shows only the chosen tab's view and
 * swipe page, hides the rest, and lets the panel select the page.
 */
package com.android.inputmethod.deprecated;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

class TabClickListener implements View.OnClickListener {
    final EmojiPanel owner;

    private final int tabIndex;
    private final Resources resources;
    private final int[] tabIds;

    TabClickListener(EmojiPanel owner, int tabIndex, Resources resources, int[] tabIds) {
        this.owner = owner;
        this.tabIndex = tabIndex;
        this.resources = resources;
        this.tabIds = tabIds;
    }
    
    @Override
    public void onClick(View view) {
        // Tab 5 is the recent tab. Its views are rebuilt only when the recentsChanged flag is
        // set, and the flag is then cleared.
        if (tabIndex == 5) { // recent
            if (EmojiPanel.recentsChanged) {
                EmojiPanel.recentsChanged = false;
                // Slots beyond the end of recentTags keep their old contents. Each key must carry
                // a name after '|', because data[1] is used for the drawable lookup.
                for(int i = 0; i < EmojiPanel.RECENT_IDS.length; i++) {
                    if(i < EmojiPanel.recentTags.size()) {
                        String keyCode = (String) EmojiPanel.recentTags.get(i);
                        final String[] data = keyCode.split("[|]");
                        View recView = owner.panelView
                                .findViewById(EmojiPanel.RECENT_IDS[i]);
                        int resID = 0;
                        if(EmojiPanel.emojiDrawables.containsKey(data[1]))
                            resID = (Integer) EmojiPanel.emojiDrawables.get(data[1]);
                        // A slot gets a new image only when a drawable is known for the name, but
                        // its tag and click listener are replaced in every filled slot.
                        if (resID > 0)
                            ((ImageView)recView).setImageDrawable(resources
                                    .getDrawable(resID));
                        recView.setTag(keyCode);
                        recView.setOnClickListener(owner.clickListener);
                    }
                }
            }
        }
        owner.ime.playKeyFeedback(-4, view);

        for (int i = 0; i < EmojiPanel.SMILEY_BUTTON_COUNT; i++) {
            final View v = owner.panelView.findViewById(tabIds[i]);
            // GONE rather than INVISIBLE, so hidden tabs take no layout space.
            v.setVisibility(i == tabIndex ? View.VISIBLE : View.GONE);
            View swipePage = owner.panelView
                    .findViewById(owner.swipeViewIds[i]);
            swipePage.setVisibility(i == tabIndex ? View.VISIBLE : View.GONE);

        }
        owner.selectPage(tabIndex, resources);
    }
}
