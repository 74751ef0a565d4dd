/*
 * Holds one process-wide current subtype and at most one registered LatinIME, calling
 * onSubtypeChanged on that IME after each update.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import com.android.inputmethod.compat.SubtypeSet;

/**
 * Keeps the current subtype and tells the registered IME when it changes.
 */
public class SubtypeTracker {
	private static final SubtypeTracker INSTANCE = new SubtypeTracker();

	private LatinIME ime;
	private SubtypeSet currentSubtype;

	private SubtypeTracker() {
	}

	public static SubtypeTracker getInstance() {
		return INSTANCE;
	}

	public void register(LatinIME latinIME) {
		// A later registration replaces the earlier IME. Updates made before any registration are
		// kept, but no IME is told of them.
		ime = latinIME;
	}

	/**
	 * The subtype is kept before the IME is told, so the IME reads the new one.
	 */
	public void updateSubtype(SubtypeSet subtype) {
		currentSubtype = subtype;
		if (ime != null) {
			ime.onSubtypeChanged();
		}
	}

	public SubtypeSet getCurrentSubtype() {
		return currentSubtype;
	}
}
