/*
 * Shows a dialog with two seek bars that set the key gap for portrait and landscape, stored as
 * integers in the app's default shared preferences. onBindDialogView loads the stored values into
 * the bars. onDialogClosed writes them back only when the dialog is confirmed, so cancelling
 * leaves both stored values unchanged.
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

public class KeyGapPreference extends DialogPreference {
	
	/**
	 * These are assigned when the dialog view is bound, and onDialogClosed reads them, so a
	 * confirmed close relies on onBindDialogView having run first.
	 */
	private SeekBar portraitSeekBar, landscapeSeekBar;

	//portrait
	public static final String GAP_PORTRAIT_KEY = "kgapportrait";
	//landscape
	public static final String GAP_LANDSCAPE_KEY = "kgaplandscape";
	
	public KeyGapPreference(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);

		Resources resources = ctxt.getResources();

		setDialogLayoutResource(R.layout.keyheight_dialog);
		// Button labels come from framework strings, and the helper is also given a literal
		// English fallback.
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.ok, "OK"));
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(resources, android.R.string.cancel, "Cancel"));
	}
	
	@Override
	protected void onBindDialogView(View v){
		super.onBindDialogView(v);

		this.portraitSeekBar = (SeekBar) v.findViewById(R.id.seekbar1);
		this.landscapeSeekBar = (SeekBar) v.findViewById(R.id.seekbar2);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());

		// seekbar1 is portrait and seekbar2 is landscape; if a key was never saved, its bar starts
		// at 50.
		portraitSeekBar.setProgress(prefs.getInt(GAP_PORTRAIT_KEY, 50));
		landscapeSeekBar.setProgress(prefs.getInt(GAP_LANDSCAPE_KEY, 50));
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult){
		if(positiveResult){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			final SharedPreferences.Editor edit = prefs.edit();
			
			edit.putInt(GAP_PORTRAIT_KEY, portraitSeekBar.getProgress());
			edit.putInt(GAP_LANDSCAPE_KEY, landscapeSeekBar.getProgress());
			
			// Every size dialog in this package writes this same keyheight key; a random UUID
			// gives it a new value on each confirmed save, even when both gaps are unchanged.
			edit.putString("keyheight", UUID.randomUUID().toString());
			
			edit.commit();
		}
	}

}
