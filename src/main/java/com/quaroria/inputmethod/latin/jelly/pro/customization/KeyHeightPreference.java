/*
 * Shows a dialog with two seek bars that set key height for portrait and landscape, stored as
 * integers in the default shared preferences. When the dialog opens, onBindDialogView reads the
 * saved values into the bars. onDialogClosed writes them back only if the dialog is confirmed, so
 * cancelling keeps the old values.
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

public class KeyHeightPreference extends DialogPreference {
	
	/**
	 * These are bound in onBindDialogView, and onDialogClosed later reads them, so that method
	 * assumes the view has been bound.
	 */
	private SeekBar portraitSeekBar, landscapeSeekBar;

	//portrait
	public static final String HEIGHT_PORTRAIT_KEY = "kportrait";
	//landscape
	public static final String HEIGHT_LANDSCAPE_KEY = "klandscape";
	
	public KeyHeightPreference(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);

		Resources resources = ctxt.getResources();

		setDialogLayoutResource(R.layout.keyheight_dialog);
		// Button text uses framework strings, and the helper is also given a literal English
		// fallback.
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(resources,android.R.string.ok,"OK"));
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(resources,android.R.string.cancel,"Cancel"));
	}
	
	@Override
	protected void onBindDialogView(View v){
		super.onBindDialogView(v);

		this.portraitSeekBar = (SeekBar) v.findViewById(R.id.seekbar1);
		this.landscapeSeekBar = (SeekBar) v.findViewById(R.id.seekbar2);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());

		// seekbar1 holds portrait and seekbar2 holds landscape; if a key is unset, its bar starts
		// at 50.
		portraitSeekBar.setProgress(prefs.getInt(HEIGHT_PORTRAIT_KEY, 50));
		landscapeSeekBar.setProgress(prefs.getInt(HEIGHT_LANDSCAPE_KEY, 50));
	}
	
	

	@Override
	protected void onDialogClosed(boolean positiveResult){
		if(positiveResult){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			final SharedPreferences.Editor edit = prefs.edit();
			
			edit.putInt(HEIGHT_PORTRAIT_KEY, portraitSeekBar.getProgress());
			edit.putInt(HEIGHT_LANDSCAPE_KEY, landscapeSeekBar.getProgress());

			// The other size dialogs write this same key too; a random UUID makes its value change
			// on every confirmed save, even if neither height moved.
			edit.putString("keyheight", UUID.randomUUID().toString());

			edit.commit();
		}
	}

}
