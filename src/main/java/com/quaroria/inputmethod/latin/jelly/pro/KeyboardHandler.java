/*
 * Passes the main looper explicitly, so messages run on the main thread even when the handler is
 * built on another one.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted keyboard work on the main thread.
 */
public class KeyboardHandler extends Handler {

	KeyboardHandler() {
		super(Looper.getMainLooper());
	}
}
