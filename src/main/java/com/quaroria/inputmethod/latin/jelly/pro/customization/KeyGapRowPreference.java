/*
 * Shows a dialog with two seek bars that set the gap between key rows in portrait and landscape,
 * stored as integers in the default shared preferences. It reuses the key height dialog layout.
 * Stored values fill the bars when the view is bound, and they are saved back only when the user
 * confirms.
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

public class KeyGapRowPreference extends DialogPreference {
	
	/**
	 * These are filled in by onBindDialogView, so onDialogClosed can read them only after the
	 * dialog view has been bound.
	 */
	private SeekBar portraitSeekBar, landscapeSeekBar;

	//row portrait
	public static final String ROW_GAP_PORTRAIT_KEY = "krowgapportrait";
	//row landscape
	public static final String ROW_GAP_LANDSCAPE_KEY = "krowgaplandscape";
	
	public KeyGapRowPreference(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);

		Resources resources = ctxt.getResources();

		setDialogLayoutResource(R.layout.keyheight_dialog);
		// The labels come from framework strings, and the helper is also given a plain English
		// fallback.
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.ok, "OK"));
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.cancel, "Cancel"));
	}
	
	@Override
	protected void onBindDialogView(View v){
		super.onBindDialogView(v);

		this.portraitSeekBar = (SeekBar) v.findViewById(R.id.seekbar1);
		this.landscapeSeekBar = (SeekBar) v.findViewById(R.id.seekbar2);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());

		// seekbar1 maps to portrait and seekbar2 to landscape; if a key was never saved, its bar
		// starts at 50.
		portraitSeekBar.setProgress(prefs.getInt(ROW_GAP_PORTRAIT_KEY, 50));
		landscapeSeekBar.setProgress(prefs.getInt(ROW_GAP_LANDSCAPE_KEY, 50));
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult){
		if(positiveResult){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			final SharedPreferences.Editor edit = prefs.edit();
			
			edit.putInt(ROW_GAP_PORTRAIT_KEY, portraitSeekBar.getProgress());
			edit.putInt(ROW_GAP_LANDSCAPE_KEY, landscapeSeekBar.getProgress());
			
			// This keyheight key is shared with the other size dialogs; a fresh random UUID
			// changes its value on every confirmed save, even when the row gaps stay the same.
			edit.putString("keyheight", UUID.randomUUID().toString());
			
			edit.commit();
		}
	}

}
