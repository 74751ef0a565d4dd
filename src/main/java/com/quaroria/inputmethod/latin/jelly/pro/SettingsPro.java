/*
 * Builds the pro settings screen and starts a licence check in onCreate;
 * SettingsProLicenseCallback reports back, and onDestroy releases the checker. Dialogs 128 and 127
 * come from onCreateDialog, so they are shown by id as managed dialogs. The font flow runs from
 * the font source dialog to a file chooser started with REQUEST_FONT_FILE, whose result is
 * confirmed in a dialog before FontFileDialogListener receives the path. The volume dialog works
 * like the one in Settings but with its own listener classes.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.vending.licensing.LicenseChecker;

/**
 * Pro settings (font and keypress volume), from R.xml.prefs_pro. Usable only while the licence
 * check has not refused; a refusal shows dialog 128, which closes the screen.
 */
public class SettingsPro extends PreferenceActivity {

	/** Request code of the font file chooser started by FontChooserDialogListener. */
	static final int REQUEST_FONT_FILE = 111;

	/** Text of the open volume dialog, 0 to 100. */
	TextView volumeValueText;

	/**
	 * Created in onCreate and released in onDestroy; kept in a field so both can reach it.
	 */
	private LicenseChecker licenseChecker;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.prefs_pro);

		findPreference("keyboard_font").setOnPreferenceClickListener(new SettingsProFontClickListener(this));
		findPreference("pref_keypress_sound_volume").setOnPreferenceClickListener(new SettingsProPreferenceClickListener(this));
		updateSoundVolumeSummary(PreferenceManager.getDefaultSharedPreferences(this), getResources());

		licenseChecker = new LicenseChecker(this);
		// The check answers later through the callback, so the screen can be used until a refusal
		// arrives.
		licenseChecker.checkAccess(new SettingsProLicenseCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		licenseChecker.onDestroy();
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 128) {
			// Not cancelable: the only way out is the button, which finishes the activity.
			AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("Not licensed")
				.setMessage("This application is not licensed. Please purchase it from the market.")
				.setPositiveButton(R.string.ok, new SettingsProFinishDialogListener(this))
				.create();
			dialog.setCancelable(false);
			return dialog;
		}
		if (id == 127) {
			// An information dialog only: OK with a null listener just dismisses it.
			return new AlertDialog.Builder(this)
				.setTitle(R.string.font_set_title)
				.setMessage(R.string.font_set_message)
				.setPositiveButton(R.string.ok, null)
				.create();
		}
		// Any other id goes to the superclass, which gives no dialog for ids it does not know.
		return super.onCreateDialog(id);
	}

	/**
	 * The chosen font file is used only after the user confirms it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Acts only on a successful result for the font chooser; a cancelled pick or another
		// request code leaves the settings untouched.
		if (requestCode == REQUEST_FONT_FILE && resultCode == RESULT_OK) {
			// The path from the returned URI, such as /sdcard/fonts/a.ttf, is both the confirm
			// message and the value passed on.
			String path = data.getData().getPath();
			// Cancel has a null listener and only closes; only OK passes the path to
			// FontFileDialogListener.
			new AlertDialog.Builder(this)
				.setTitle("Use this font?")
				.setMessage(path)
				.setPositiveButton(R.string.ok, new FontFileDialogListener(this, path))
				.setNegativeButton(R.string.cancel, null)
				.show();
		}
	}

	final void showFontDialog() {
		// Items by position: 0 system default, 1 from file, 2 from installed packages;
		// FontChooserDialogListener receives the index that was tapped.
		new AlertDialog.Builder(this)
			.setTitle("Keyboard font")
			.setItems(new String[] { "System default", "From file", "From installed packages" },
					new FontChooserDialogListener(this))
			.show();
	}

	final void showSoundVolumeDialog() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		View view = getLayoutInflater().inflate(R.layout.value_dialog, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.value_seekbar);
		// Reassigned on each open, so the seek bar and OK listeners see this dialog's text.
		volumeValueText = (TextView) view.findViewById(R.id.value_text);
		// Scaled to the bar's 0 to 100, so a stored 0.25f sets progress 25.
		seekBar.setProgress(Math.round(prefs.getFloat("pref_keypress_sound_volume", 0f) * 100));
		volumeValueText.setText(String.valueOf(seekBar.getProgress()));
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		seekBar.setOnSeekBarChangeListener(new SettingsProKeypressVolumeSeekBarListener(this, audioManager));

		new AlertDialog.Builder(this)
			.setTitle("Keypress sound volume (%)")
			.setView(view)
			.setPositiveButton(R.string.ok, new SettingsProKeypressVolumeDialogListener(this, prefs, getResources()))
			.setNegativeButton(R.string.cancel, new SettingsProDialogDismissListener(this))
			.show();
	}

	/**
	 * The volume is stored as a fraction (0.4f) and shown as a percent (40%).
	 */
	@SuppressWarnings("deprecation")
	final void updateSoundVolumeSummary(SharedPreferences prefs, Resources res) {
		// Rounded to a whole percent, so 0.333f is shown as 33.
		int percent = Math.round(prefs.getFloat("pref_keypress_sound_volume", 0f) * 100);
		findPreference("pref_keypress_sound_volume").setSummary(
				res.getString(R.string.settings_volume_summary, percent));
	}
}
