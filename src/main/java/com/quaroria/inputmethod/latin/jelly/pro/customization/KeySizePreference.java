/*
 * Shows a dialog with two seek bars that set key size for portrait and landscape, stored as
 * integers in the default shared preferences. It reuses the key height dialog layout.
 * onBindDialogView loads the saved values, and onDialogClosed persists the bar positions only on a
 * positive result.
 */
package com.quaroria.inputmethod.latin.jelly.pro.customization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.quaroria.inputmethod.latin.jelly.pro.ActivityLauncher;
import com.quaroria.inputmethod.latin.jelly.pro.R;

import java.util.UUID;

public class KeySizePreference extends DialogPreference {
	
	/**
	 * These are populated in onBindDialogView, and onDialogClosed depends on them having been
	 * bound first.
	 */
	private SeekBar portraitSeekBar, landscapeSeekBar;

	//portrait
	public static final String SIZE_PORTRAIT_KEY = "ksizeportrait";
	//landscape
	public static final String SIZE_LANDSCAPE_KEY = "ksizelandscape";
	
	public KeySizePreference(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);

		Resources resources = ctxt.getResources();

		setDialogLayoutResource(R.layout.keyheight_dialog);
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.ok, "OK"));
		// The labels come from framework strings, and the helper is also given a literal English
		// fallback.
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.cancel, "Cancel"));
	}

	@Override
	protected void onBindDialogView(View v){
		super.onBindDialogView(v);

		this.portraitSeekBar = (SeekBar) v.findViewById(R.id.seekbar1);
		this.landscapeSeekBar = (SeekBar) v.findViewById(R.id.seekbar2);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());

		// seekbar1 is portrait and seekbar2 is landscape; if a key is absent, its bar starts at
		// 50.
		portraitSeekBar.setProgress(prefs.getInt(SIZE_PORTRAIT_KEY, 50));
		landscapeSeekBar.setProgress(prefs.getInt(SIZE_LANDSCAPE_KEY, 50));
	}

	

	@Override
	protected void onDialogClosed(boolean positiveResult){
		if(positiveResult){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			final SharedPreferences.Editor edit = prefs.edit();

			edit.putInt(SIZE_PORTRAIT_KEY, portraitSeekBar.getProgress());
			edit.putInt(SIZE_LANDSCAPE_KEY, landscapeSeekBar.getProgress());

			// This keyheight key is written by every size dialog; a random UUID changes its value
			// on each confirmed save, even if neither size changed.
			edit.putString("keyheight", UUID.randomUUID().toString());

			edit.commit();
		}
	}

}
