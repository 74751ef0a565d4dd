/*
 * Holds the Settings activity it was made for and forwards every click to its
 * showKeypressVolumeDialog, whichever preference was clicked.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

/**
 * Opens the keypress volume dialog; returning true marks the click as handled.
 */
class SettingsKeypressVolumeClickListener implements Preference.OnPreferenceClickListener {
	final Settings settings;
	SettingsKeypressVolumeClickListener(Settings me) {
		settings = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		settings.showKeypressVolumeDialog();
		return true;
	}
}
