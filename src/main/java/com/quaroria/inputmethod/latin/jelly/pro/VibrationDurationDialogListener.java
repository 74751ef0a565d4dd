/*
 * Saves the vibration duration when the dialog is confirmed. The number is parsed from the
 * Settings text view that VibrationSeekBarListener writes.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.android.inputmethod.compat.SharedPreferencesCompat;

class VibrationDurationDialogListener implements DialogInterface.OnClickListener {
	final Settings settings;
	private final SharedPreferences preferences;
	private final Resources resources;
	VibrationDurationDialogListener(Settings me, SharedPreferences pr, Resources res) {
		settings = me;
		preferences = pr;
		resources = res;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Unlike the keypress volume, the value is stored unscaled as an int, so progress 30 is
		// saved as 30. The summary is refreshed after the write.
		int duration = Integer.valueOf(settings.vibrationDurationText.getText().toString());
		SharedPreferencesCompat.apply(preferences.edit().putInt("pref_vibration_duration_settings", duration));
		settings.updateVibrationDurationSummary(preferences, resources);
	}
}
