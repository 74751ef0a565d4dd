/*
 * Shared singleton that logs each handled error and counts it until reset; the boolean from
 * handleError is the retry verdict callers act on.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.util.Log;

/**
 * Counts the errors handled since the last reset and tells callers whether retrying may help.
 */
public class ErrorReporter {
	private static final ErrorReporter INSTANCE = new ErrorReporter();

	/**
	 * An out of memory error is worth a retry only while fewer errors than this came before it.
	 */
	private static final int MAX_RETRIES = 3;

	private int errorCount;

	private ErrorReporter() {
	}

	public static ErrorReporter getInstance() {
		return INSTANCE;
	}

	public void reset() {
		errorCount = 0;
	}

	/**
	 * Logs the error and frees memory after an OutOfMemoryError. Returns true only for an
	 * OutOfMemoryError while fewer than three errors were handled since reset.
	 */
	public boolean handleError(String tag, Throwable t) {
		Log.e(LogTags.TAG, tag, t);
		boolean outOfMemory = t instanceof OutOfMemoryError;
		if (outOfMemory) {
			System.gc();
		}
		// With MAX_RETRIES at 3 and no reset, the first three OutOfMemoryErrors return true and
		// the fourth returns false; any other throwable returns false but still counts.
		boolean retry = outOfMemory && errorCount < MAX_RETRIES;
		// Counted after the check, so an error does not count against its own retry.
		errorCount++;
		return retry;
	}
}
