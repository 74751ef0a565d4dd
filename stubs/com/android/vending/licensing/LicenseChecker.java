/*
 * Stand-in for LicenseChecker of the outside market licensing library. There is no licence server
 * here: this stand-in ALWAYS REFUSES. checkAccess always answers "don't allow" (callback.b()).
 */
package com.android.vending.licensing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LicenseChecker {
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * The context is ignored; the market library's checker uses it to bind its licensing service.
	 */
	public LicenseChecker(Context context) {
	}

	/**
	 * Posts the refusal on the main thread, as an answer from the server would arrive.
	 */
	public void checkAccess(LicenseCheckerCallback callback) {
		handler.post(new Refusal(callback));
	}

	/**
	 * Drops an answer that has not been delivered yet.
	 */
	public void onDestroy() {
		handler.removeCallbacksAndMessages(null);
	}

	private static class Refusal implements Runnable {
		private final LicenseCheckerCallback callback;

		Refusal(LicenseCheckerCallback callback) {
			this.callback = callback;
		}

		@Override
		public void run() {
			callback.b();
		}
	}
}
