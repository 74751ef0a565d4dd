/*
 * Builds a new dialog through ShareDialog on each click, with the Settings activity it holds as
 * the context, and shows it.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

/**
 * Opens the Share/Contact dialog; returning true marks the click as handled.
 */
class SettingsShareClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;
	SettingsShareClickListener(Settings me) {
		settings = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		ShareDialog.createShareDialog(settings).show();
		return true;
	}
}
