/*
 * Saves the keypress sound volume when the volume dialog is confirmed. The value is parsed from
 * the Settings text view that KeypressVolumeSeekBarListener fills, not read from the seek bar.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.inputmethod.compat.SharedPreferencesCompat;

class KeypressVolumeDialogListener implements DialogInterface.OnClickListener {
	final Settings settings;
	private final SharedPreferences preferences;
	private final Resources resources;
	KeypressVolumeDialogListener(Settings me, SharedPreferences pr, Resources res) {
		settings = me;
		preferences = pr;
		resources = res;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		int volumeBar = Integer.valueOf(settings.volumeValueText.getText().toString());
		// Converts the displayed number to a fraction, so 75 becomes 0.75f. The summary is
		// refreshed only after the write.
		float volume = volumeBar / 100.0f;
		SharedPreferencesCompat.apply(preferences.edit().putFloat("pref_keypress_sound_volume", volume));
		settings.updateSoundVolumeSummary(preferences, resources);
	}
}
