/*
 * Drives the volume preview. Each seek bar move writes the progress into the Settings text view
 * that the volume dialog later parses. Releasing the bar plays a standard keypress sound at that
 * level.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.media.AudioManager;
import android.widget.SeekBar;

class KeypressVolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Settings settings;
	private final AudioManager audioManager;
	KeypressVolumeSeekBarListener(Settings me, AudioManager am) {
		settings = me;
		audioManager = am;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		settings.volumeValueText.setText(String.valueOf(progress));
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int volumeBar = seekBar.getProgress();
		// Uses the same scaling as the dialog, so progress 40 plays at 0.4f.
		float volume = volumeBar / 100.0f;
		audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);
	}
}
