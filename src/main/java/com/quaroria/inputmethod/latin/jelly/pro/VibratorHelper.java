/*
 * Lazily builds a single wrapper around the system Vibrator service. getInstance is synchronized,
 * so two first calls at once still build only one wrapper.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.os.Vibrator;

/**
 * One per process; it keeps the application context, not the caller's.
 */
public class VibratorHelper {
	private static VibratorHelper instance;

	private final Vibrator vibrator;

	private VibratorHelper(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public static synchronized VibratorHelper getInstance(Context context) {
		if (instance == null) {
			// Only the first caller's context is used; contexts passed by later calls are ignored.
			instance = new VibratorHelper(context.getApplicationContext());
		}
		return instance;
	}

	public void vibrate(int ms) {
		vibrator.vibrate(ms);
	}
}
