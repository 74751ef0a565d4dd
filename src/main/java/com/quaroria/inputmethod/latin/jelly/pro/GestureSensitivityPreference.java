/*
 * Dialog preference that edits the integer gesture_level in the default shared preferences with a
 * seek bar, defaulting to 5 when nothing is stored.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class GestureSensitivityPreference extends DialogPreference {

	private SeekBar seekBar;

	public GestureSensitivityPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		Resources r = context.getResources();

		setDialogLayoutResource(R.layout.gesture_sensitivity_dialog);

		setPositiveButtonText(ActivityLauncher.getStringOrDefault(r, android.R.string.ok, "OK")); //$NON-NLS-1$
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(r, android.R.string.cancel, "Cancel")); //$NON-NLS-1$
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		seekBar = (SeekBar) view.findViewById(R.id.seekbar1);
		SharedPreferences current = PreferenceManager.getDefaultSharedPreferences(getContext());
		// Reads the stored value each time the dialog opens, so a cancelled edit shows the saved
		// level next time.
		int level = current.getInt("gesture_level", 5); //$NON-NLS-1$
		seekBar.setProgress(level);
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		// Only a positive close saves; Cancel or dismissing leaves gesture_level unchanged.
		if (positiveResult) {
			SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(getContext());
			SharedPreferences.Editor e = p.edit();
			e.putInt("gesture_level", seekBar.getProgress()); //$NON-NLS-1$
			e.commit();
		}
	}
}
