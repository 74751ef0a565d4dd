/*
 * Saves the keypress sound volume for SettingsPro when its volume dialog is confirmed. The value
 * is parsed from the text view that SettingsProKeypressVolumeSeekBarListener fills.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.inputmethod.compat.SharedPreferencesCompat;

class SettingsProKeypressVolumeDialogListener implements DialogInterface.OnClickListener {
	final SettingsPro settingsPro;
	private final SharedPreferences preferences;
	private final Resources resources;
	SettingsProKeypressVolumeDialogListener(SettingsPro me, SharedPreferences pr, Resources res) {
		settingsPro = me;
		preferences = pr;
		resources = res;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int volumeBar = Integer.valueOf(settingsPro.volumeValueText.getText().toString());
		// Converts the displayed number to a fraction, so 75 becomes 0.75f. It is stored under the
		// same key the Settings variant uses, then the summary is refreshed.
		float volume = volumeBar / 100.0f;
		SharedPreferencesCompat.apply(preferences.edit().putFloat("pref_keypress_sound_volume", volume));
		settingsPro.updateSoundVolumeSummary(preferences, resources);
	}
}
