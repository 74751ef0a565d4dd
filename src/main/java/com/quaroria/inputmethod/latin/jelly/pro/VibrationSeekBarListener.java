/*
 * Mirrors the seek bar progress into the Settings duration text while dragging. On release, it
 * vibrates once for the selected duration as a preview.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.widget.SeekBar;

class VibrationSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final Settings settings;
	/**
	 * Context passed to VibratorHelper.getInstance on each release.
	 */
	private final Context context;
	VibrationSeekBarListener(Settings me, Context ctx) {
		settings = me;
		context = ctx;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		settings.vibrationDurationText.setText(String.valueOf(progress));
	}
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) { }
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int duration = seekBar.getProgress();
		VibratorHelper.getInstance(context).vibrate(duration);
	}
}
