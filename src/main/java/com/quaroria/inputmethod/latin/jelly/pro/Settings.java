/*
 * Wires each clickable setting to a small listener class that calls back into one of the show
 * methods here, which build AlertDialogs around the shared value_dialog layout. The vibration and
 * volume dialogs keep their text views in fields so the seek bar and OK listeners can reach them,
 * and the OK listeners are given prefs and resources so the value can be stored and the summary
 * updated. The static helpers launch system, market or share intents through ActivityLauncher.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon.InputMethodSettingsActivity;

/**
 * The keyboard's settings screen, built from R.xml.prefs. Items that open other screens carry
 * their intents in the XML; the rest get click listeners here.
 */
public class Settings extends InputMethodSettingsActivity {

	/** Text of the open vibration dialog; VibrationSeekBarListener writes it, the OK listener parses it. */
	TextView vibrationDurationText;
	/** Text of the open volume dialog, 0 to 100. */
	TextView volumeValueText;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The parent already set an empty screen; the items are added to it.
		addPreferencesFromResource(R.xml.prefs);

		// Each listener holds this activity and calls one of its show methods; the keys must match
		// R.xml.prefs, since findPreference returns null for an unknown key.
		findPreference("pref_vibration_duration_settings").setOnPreferenceClickListener(new SettingsVibrationDurationClickListener(this));
		findPreference("pref_keypress_sound_volume").setOnPreferenceClickListener(new SettingsKeypressVolumeClickListener(this));
		findPreference("share_contact").setOnPreferenceClickListener(new SettingsShareClickListener(this));
		findPreference("keyboard_setup").setOnPreferenceClickListener(new SettingsKeyboardSetupClickListener(this));

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		Resources res = getResources();
		// Summaries are filled from the stored values at start, showing 0 when a value is unset.
		updateVibrationDurationSummary(prefs, res);
		updateSoundVolumeSummary(prefs, res);
	}

	@SuppressWarnings("deprecation")
	final void updateVibrationDurationSummary(SharedPreferences prefs, Resources res) {
		// An unset duration reads as 0 ms and is shown through the settings_vibration_summary
		// format.
		int duration = prefs.getInt("pref_vibration_duration_settings", 0);
		findPreference("pref_vibration_duration_settings").setSummary(
				res.getString(R.string.settings_vibration_summary, duration));
	}

	/**
	 * The volume is stored as a fraction (0.4f) and shown as a percent (40%).
	 */
	@SuppressWarnings("deprecation")
	final void updateSoundVolumeSummary(SharedPreferences prefs, Resources res) {
		// Math.round makes the fraction a whole percent: 0.456f becomes 45.6, shown as 46.
		int percent = Math.round(prefs.getFloat("pref_keypress_sound_volume", 0f) * 100);
		findPreference("pref_keypress_sound_volume").setSummary(
				res.getString(R.string.settings_volume_summary, percent));
	}

	final void showVibrationDurationDialog() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Inflated without a parent, since the dialog supplies the container.
		View view = getLayoutInflater().inflate(R.layout.value_dialog, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.value_seekbar);
		// Replaced each time the dialog opens, so the field points at the text of the newest
		// dialog.
		vibrationDurationText = (TextView) view.findViewById(R.id.value_text);
		seekBar.setProgress(prefs.getInt("pref_vibration_duration_settings", 0));
		// Taken from the bar, which clamps to its maximum.
		vibrationDurationText.setText(String.valueOf(seekBar.getProgress()));
		seekBar.setOnSeekBarChangeListener(new VibrationSeekBarListener(this, this));

		// Nothing is stored while the bar moves; only the OK listener gets prefs, and Cancel goes
		// to its own listener.
		new AlertDialog.Builder(this)
			.setTitle("Vibration duration (ms)")
			.setView(view)
			.setPositiveButton(R.string.ok, new VibrationDurationDialogListener(this, prefs, getResources()))
			.setNegativeButton(R.string.cancel, new SettingsDialogCancelListener(this))
			.show();
	}

	final void showKeypressVolumeDialog() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		View view = getLayoutInflater().inflate(R.layout.value_dialog, null);
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.value_seekbar);
		volumeValueText = (TextView) view.findViewById(R.id.value_text);
		// The stored fraction is scaled back to the bar's 0 to 100, so 0.75f sets progress 75.
		seekBar.setProgress(Math.round(prefs.getFloat("pref_keypress_sound_volume", 0f) * 100));
		volumeValueText.setText(String.valueOf(seekBar.getProgress()));
		AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		seekBar.setOnSeekBarChangeListener(new KeypressVolumeSeekBarListener(this, audioManager));

		// Cancel here goes to SettingsDialogDismissListener, not the cancel listener the vibration
		// dialog uses.
		new AlertDialog.Builder(this)
			.setTitle("Keypress sound volume (%)")
			.setView(view)
			.setPositiveButton(R.string.ok, new KeypressVolumeDialogListener(this, prefs, getResources()))
			.setNegativeButton(R.string.cancel, new SettingsDialogDismissListener(this))
			.show();
	}

	final void showKeyboardSetupDialog() {
		// Each button gets its own listener class holding this activity; the dialog has no cancel
		// button.
		new AlertDialog.Builder(this)
			.setTitle("Keyboard setup")
			.setMessage("Enable this keyboard in the system's input method settings, then select it as your input method.")
			.setPositiveButton("Enable", new SettingsDialogConfirmListener(this))
			.setNegativeButton("Select", new SettingsDialogActionListener(this))
			.show();
	}

	/**
	 * Opens the system screen where input methods are switched on.
	 */
	static void openInputMethodSettings(Settings settings) {
		// Static and given the activity, so listener classes can call it with only their stored
		// reference.
		ActivityLauncher.launch(settings, new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));
	}

	/**
	 * Shows the system's input method picker.
	 */
	final void showInputMethodPicker() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
	}

	static void shareApp(Context context) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		// The share text carries this app's own market link, built from its package name.
		send.putExtra(Intent.EXTRA_TEXT, "Try this keyboard: market://details?id=" + context.getPackageName());
		// createChooser makes the system show the app choice every time rather than using a
		// default app.
		ActivityLauncher.launch(context, Intent.createChooser(send, "Share via"));
	}

	static void openRatingPage(Context context) {
		// Opens this app's own market page, found by its package name.
		ActivityLauncher.launch(context, new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + context.getPackageName())));
	}

	static void openFacebookPage(Context context) {
		ActivityLauncher.launch(context, new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/keyboardapps")));
	}
}
