/*
 * Handles touches on a repeating key. A press sends code -4 once with feedback and starts the
 * repeats after 200 ms; a release or cancel stops them.
 */
package com.android.inputmethod.deprecated;

import android.view.MotionEvent;
import android.view.View;

import com.quaroria.inputmethod.latin.jelly.pro.KeyCodeInfo;

class RepeatTouchListener implements View.OnTouchListener {
    final EmojiPanel owner;
    
    RepeatTouchListener(EmojiPanel panel) {
        this.owner = panel;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        
        // While repeating, moves are consumed without changing the pressed state.
        if(owner.repeatHandler.isRepeating() && action == MotionEvent.ACTION_MOVE)
            return true;
        
        if (action == MotionEvent.ACTION_DOWN) {
            owner.ime.onCodeInput(-4, 0, 0, KeyCodeInfo.DEFAULT);
            owner.ime.playKeyFeedback(-4, v);
            owner.repeatHandler.sendRepeat(200, -4);
            owner.repeatHandler.repeating = true;
            v.setPressed(true);
            
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
           owner.repeatHandler.cancelRepeat();
           v.setPressed(false);
        }
        // Returning true for every event keeps the rest of the gesture coming to this listener.
        return true;
    }
}
