/*
 * Acts on the choice made in the dialog offered when a background image is already saved: Remove
 * deletes the file and refreshes the preference, New starts the image picker again with the width
 * and height stored on the preference.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

import java.io.File;

/**
 * Handles the Remove/New dialog that BackgroundPreference shows when a background already exists.
 */
class BackgroundDialogListener implements DialogInterface.OnClickListener {
	private final BackgroundPreference preference;
	/**
	 * The saved background file this dialog was opened for; only Remove touches it.
	 */
	private final File target;

	BackgroundDialogListener(BackgroundPreference preference, File target) {
		this.preference = preference;
		this.target = target;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Item 0 is "Remove", item 1 is "New"; the picker uses the size set in the activity's onClick.
		if (which == 0) {
			target.delete();
			preference.refreshBackgrounds();
		} else if (which == 1) {
			preference.launchImagePicker(preference.width, preference.height);
		}
	}
}
