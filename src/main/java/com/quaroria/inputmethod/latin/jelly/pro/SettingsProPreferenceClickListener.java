/*
 * Opens the SettingsPro sound volume dialog when the attached preference is clicked, and returns
 * true to report the click as handled.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

class SettingsProPreferenceClickListener implements Preference.OnPreferenceClickListener {
	final SettingsPro settingsPro;
	SettingsProPreferenceClickListener(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public boolean onPreferenceClick(Preference preference) {
		settingsPro.showSoundVolumeDialog();
		return true;
	}
}
