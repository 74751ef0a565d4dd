/*
 * Gives SettingsPro a volume preview. Dragging copies the progress into its text view for the
 * dialog to parse. Releasing the bar plays a standard keypress sound at the chosen level.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.media.AudioManager;
import android.widget.SeekBar;

class SettingsProKeypressVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final SettingsPro settingsPro;
	private final AudioManager audioManager;
	SettingsProKeypressVolumeSeekBarListener(SettingsPro me, AudioManager am) {
		settingsPro = me;
		audioManager = am;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		settingsPro.volumeValueText.setText(String.valueOf(progress));
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int volumeBar = seekBar.getProgress();
		// Uses the same scaling as the save, so progress 40 plays at 0.4f.
		float volume = volumeBar / 100.0f;
		audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);
	}
}
