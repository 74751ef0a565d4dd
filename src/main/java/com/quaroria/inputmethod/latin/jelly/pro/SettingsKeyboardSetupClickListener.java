/*
 * Holds the Settings activity it was made for and forwards every click to its
 * showKeyboardSetupDialog, whichever preference was clicked.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

/**
 * Opens the Enable/Select keyboard setup dialog; returning true marks the click as handled.
 */
class SettingsKeyboardSetupClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;
	SettingsKeyboardSetupClickListener(Settings me) {
		settings = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		settings.showKeyboardSetupDialog();
		return true;
	}
}
