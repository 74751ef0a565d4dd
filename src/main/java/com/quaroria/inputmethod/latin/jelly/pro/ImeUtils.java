/*
 * Static helper with no state that builds this keyboard's id from the context's package and the
 * LatinIME class; the private constructor blocks instances.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.ComponentName;
import android.content.Context;

public final class ImeUtils {
	/**
	 * The id the system gives this input method: the short flattened name of its service.
	 */
	public static String getImeId(Context context) {
		return new ComponentName(context, LatinIME.class).flattenToShortString();
	}

	private ImeUtils() {
		// Intentional empty constructor for utility class.
	}
}
