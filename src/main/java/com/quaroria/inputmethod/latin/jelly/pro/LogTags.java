/*
 * Holds the single log tag; the private constructor blocks instances.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class LogTags {
	public static final String TAG = "LatinIME";

	private LogTags() {
	}
}
