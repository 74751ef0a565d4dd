/*
 * Lets the user remove or fetch one language's dictionary from the DictionaryDownload screen. A
 * preference click picks the intent, a delete request for an installed package or else the market
 * intent, and shows a confirm dialog. OK then launches that stored intent; Cancel has no listener
 * and only closes the dialog.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * A click on a language asks to remove its installed dictionary package or to download it; the
 * same object then answers the dialog's OK button.
 */
class DictionaryClickListener implements Preference.OnPreferenceClickListener, DialogInterface.OnClickListener {
	final DictionaryDownload activity;
	final String lang;
	/**
	 * Set by onPreferenceClick before the dialog is built, so the OK press always launches the
	 * intent chosen for that same click.
	 */
	private Intent action;

	DictionaryClickListener(DictionaryDownload activity, String lang) {
		this.activity = activity;
		this.lang = lang;
	}

	@Override
	public boolean onPreferenceClick(Preference pref) {
		String message;
		if (activity.isDictionaryInstalled(lang)) {
			// The package is the fixed prefix plus the language, so lang "de" gives the URI
			// package:com.quaroria.dictionary.jelly.de.
			action = new Intent(Intent.ACTION_DELETE,
					Uri.parse("package:com.quaroria.dictionary.jelly." + lang)); //$NON-NLS-1$
			message = "Remove this dictionary?"; //$NON-NLS-1$
		} else {
			action = DictionaryDownload.marketIntent(lang);
			message = "Download this dictionary from the market?"; //$NON-NLS-1$
		}
		// Kept in the activity so that onStop can dismiss it.
		activity.dialog = new AlertDialog.Builder(activity)
				.setTitle(pref.getTitle())
				.setMessage(message)
				.setPositiveButton(R.string.ok, this)
				.setNegativeButton(R.string.cancel, null)
				.show();
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ActivityLauncher.launch(activity, action);
	}
}
