/*
 * Repeats a held key. Each repeat message sends its key code to the IME and queues the next one 77
 * ms later. This continues until cancelRepeat removes the pending message and clears the repeating
 * flag.
 */
package com.android.inputmethod.deprecated;

import android.os.Handler;
import android.os.Message;

import com.quaroria.inputmethod.latin.jelly.pro.KeyCodeInfo;

class RepeatKeyHandler extends Handler {
    
    private static final int MSG_KEY_REPEAT = 3;

    final EmojiPanel owner;
    boolean repeating = false;

    RepeatKeyHandler(EmojiPanel panel) {
        super();
        this.owner = panel;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case MSG_KEY_REPEAT:
            owner.ime.onCodeInput(msg.arg1, 0, 0, KeyCodeInfo.DEFAULT);
            sendRepeat(77, msg.arg1);
            break;
        }
    }
    
    public void sendRepeat(long delay, int keyCode) {
        repeating = true;
        Message msg = obtainMessage(MSG_KEY_REPEAT, keyCode, 0);
        sendMessageDelayed(msg, delay);
    }

    public void cancelRepeat() {
        repeating = false;
        removeMessages(MSG_KEY_REPEAT);
    }

    /**
     * RepeatTouchListener reads this to consume moves while a key is repeating.
     */
    public boolean isRepeating() {
        return repeating;
    }
}
