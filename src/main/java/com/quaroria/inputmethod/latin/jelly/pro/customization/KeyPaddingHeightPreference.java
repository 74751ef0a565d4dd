/*
 * Shows a dialog with two seek bars that set padding height for portrait and landscape, stored as
 * integers in the default shared preferences. It uses its own padding dialog layout. Saved values
 * fill the bars when the view is bound, and they are written back only when the user confirms.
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

public class KeyPaddingHeightPreference extends DialogPreference {
	
	/**
	 * These are set in onBindDialogView, and onDialogClosed relies on that binding having already
	 * happened.
	 */
	private SeekBar portraitSeekBar, landscapeSeekBar;

	//portrait
	public static final String PADDING_PORTRAIT_KEY = "phportrait";
	//landscape
	public static final String PADDING_LANDSCAPE_KEY = "phlandscape";
	
	public KeyPaddingHeightPreference(Context ctxt, AttributeSet attrs) {
		super(ctxt, attrs);
		
		Resources resources = ctxt.getResources();
		
		setDialogLayoutResource(R.layout.paddingheight_dialog);
		setPositiveButtonText(ActivityLauncher.getStringOrDefault(resources,android.R.string.ok,"OK"));
		// Button labels come from framework strings, and the helper is also given a literal
		// English fallback.
		setNegativeButtonText(ActivityLauncher.getStringOrDefault(resources,android.R.string.cancel,"Cancel"));
	}
	
	@Override
	protected void onBindDialogView(View v){
		super.onBindDialogView(v);

		this.portraitSeekBar = (SeekBar) v.findViewById(R.id.seekbar1);
		this.landscapeSeekBar = (SeekBar) v.findViewById(R.id.seekbar2);
		
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
		
		// Unlike the other size dialogs, the defaults differ by orientation: portrait starts at
		// 100 and landscape at 0 when nothing has been saved yet.
		portraitSeekBar.setProgress(prefs.getInt(PADDING_PORTRAIT_KEY, 100));
		landscapeSeekBar.setProgress(prefs.getInt(PADDING_LANDSCAPE_KEY, 0));
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult){
		if(positiveResult){
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
			final SharedPreferences.Editor edit = prefs.edit();
			
			edit.putInt(PADDING_PORTRAIT_KEY, portraitSeekBar.getProgress());
			edit.putInt(PADDING_LANDSCAPE_KEY, landscapeSeekBar.getProgress());

			// Shared with the other size dialogs, this keyheight key gets a new random UUID on
			// each confirmed save, so its value changes even when the padding does not.
			edit.putString("keyheight", UUID.randomUUID().toString());

			edit.commit();
		}
	}

}
