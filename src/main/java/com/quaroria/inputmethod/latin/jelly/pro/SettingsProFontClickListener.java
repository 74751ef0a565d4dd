/*
 * Holds the SettingsPro activity it was made for and forwards every click to its showFontDialog,
 * whichever preference was clicked.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

/**
 * Opens the font source dialog; returning true marks the click as handled.
 */
class SettingsProFontClickListener implements Preference.OnPreferenceClickListener {
	final SettingsPro settingsPro;
	SettingsProFontClickListener(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		settingsPro.showFontDialog();
		return true;
	}
}
