/*
 * Holds the Settings activity it was made for and forwards every click to its
 * showVibrationDurationDialog, whichever preference was clicked.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

/**
 * Opens the vibration duration dialog; returning true marks the click as handled.
 */
class SettingsVibrationDurationClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;
	SettingsVibrationDurationClickListener(Settings me) {
		settings = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		settings.showVibrationDurationDialog();
		return true;
	}
}
