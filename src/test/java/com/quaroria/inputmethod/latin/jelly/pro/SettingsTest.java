/*
 * Opens the main Settings screen under Robolectric and checks each preference's dialog end to end.
 * These are the vibration and volume previews, share links, keyboard setup and the size dialogs,
 * and the size dialogs are checked against a running keyboard. Clicks go through the preference
 * screen's own item click; the result is read back from default SharedPreferences, shown
 * summaries, started intents and two recording shadows. `start()` must run before `click`, because
 * `click` reads the `settings` field that `start()` sets, and `reset` clears shared static state
 * before each test.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = { Host.RecordingAudioManager.class, SettingsTest.PickerRecorder.class })
public class SettingsTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	private Settings settings;

	@Implements(InputMethodManager.class)
	public static class PickerRecorder extends ShadowInputMethodManager {
		/**
		 * Static, because Robolectric creates the shadow instance itself; `reset` sets it back to
		 * 0 for each test.
		 */
		static int shown;

		@Implementation
		protected void showInputMethodPicker() {
			shown++;
		}
	}

	@Before
	public void reset() {
		// VibratorHelper's static `instance` field is set back to null, so nothing held by an
		// earlier test's instance carries into this one.
		ReflectionHelpers.setStaticField(VibratorHelper.class, "instance", null);
		Host.RecordingAudioManager.played.clear();
		PickerRecorder.shown = 0;
	}

	/** Clicks the item with this title as a user does and returns the dialog it shows, if any. */
	private AlertDialog click(String title) {
		PreferenceScreen screen = settings.getPreferenceScreen();
		ListAdapter items = screen.getRootAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			// Matches the shown title exactly; if no item has this title, the AssertionError names
			// the missing title.
			if (title.equals(((Preference) items.getItem(i)).getTitle())) {
				// Goes through the screen's `onItemClick`, as a tap does, rather than calling the
				// preference directly, so the same click path a user takes runs.
				screen.onItemClick(settings.getListView(), null, i, 0);
				shadowOf(Looper.getMainLooper()).idle();
				// Returns the latest dialog of any kind, so if this click opened no dialog, it is
				// one from an earlier click.
				return ShadowAlertDialog.getLatestAlertDialog();
			}
		}
		throw new AssertionError(title);
	}

	private void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Touches the bar at this percent of its track and lets go, as a finger does. */
	private static void drag(SeekBar bar, int percent) {
		// Percent of the track between the paddings: for a 500 px wide bar with 20 px padding on
		// each side, 70% gives 20 + 460 × 0.7 = 342.
		float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * percent / 100f;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
		// A down and an up at the same point make the bar jump there and fire the start-tracking
		// and stop-tracking events, which is what runs the preview.
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
	}

	private Settings start() {
		// Stored in the field so `click` and the summary checks use this activity.
		return settings = Robolectric.buildActivity(Settings.class).setup().get();
	}

	@Test
	public void startShowsTheSettingsList() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		assertNotNull(settings.findPreference("pref_vibration_duration_settings"));
		// With nothing stored, the vibration summary reads "0 ms".
		assertEquals("0 ms", settings.findPreference("pref_vibration_duration_settings").getSummary().toString());
		assertNotNull(settings.findPreference("use_ios6"));
	}

	@Test
	public void vibrationDialogPreviewsTheDurationAndOkStoresIt() {
		prefs.edit().putInt("pref_vibration_duration_settings", 30).commit();
		start();
		AlertDialog dialog = click("Vibration duration");
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.value_seekbar);
		TextView text = (TextView) dialog.findViewById(R.id.value_text);
		assertEquals(30, bar.getProgress());
		assertEquals("30", text.getText().toString());
		drag(bar, 70);
		assertEquals("70", text.getText().toString());
		// Dragging previews on the real vibrator service, and the shadow records the length of the
		// last vibration.
		assertEquals(70, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(70, prefs.getInt("pref_vibration_duration_settings", 0));
		assertEquals("70 ms", settings.findPreference("pref_vibration_duration_settings").getSummary().toString());
		dialog = click("Vibration duration");
		((SeekBar) dialog.findViewById(R.id.value_seekbar)).setProgress(10);
		// Cancelling after moving the bar keeps 70 and closes the dialog.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(70, prefs.getInt("pref_vibration_duration_settings", 0));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void volumeDialogPlaysTheKeypressAndOkStoresIt() {
		prefs.edit().putFloat("pref_keypress_sound_volume", 0.3f).commit();
		start();
		assertEquals("30%", settings.findPreference("pref_keypress_sound_volume").getSummary().toString());
		AlertDialog dialog = click("Keypress sound volume");
		SeekBar bar = (SeekBar) dialog.findViewById(R.id.value_seekbar);
		TextView text = (TextView) dialog.findViewById(R.id.value_text);
		assertEquals(30, bar.getProgress());
		drag(bar, 80);
		assertEquals("80", text.getText().toString());
		// The preview plays the standard keypress effect at progress / 100, here 80 / 100 = 0.8.
		assertArrayEquals(new Object[] { AudioManager.FX_KEYPRESS_STANDARD, 0.8f }, Host.RecordingAudioManager.played.get(0));
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0.8f, prefs.getFloat("pref_keypress_sound_volume", 0), 0);
		assertEquals("80%", settings.findPreference("pref_keypress_sound_volume").getSummary().toString());
		dialog = click("Keypress sound volume");
		((SeekBar) dialog.findViewById(R.id.value_seekbar)).setProgress(10);
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0.8f, prefs.getFloat("pref_keypress_sound_volume", 0), 0);
	}

	@Test
	public void shareDialogSharesRatesFollowsAndMails() {
		start();
		// Each of the four items opens its own dialog visit, so the dialog is reopened for every
		// item and one intent is collected each time.
		Intent[] started = new Intent[4];
		for (int i = 0; i < 4; i++) {
			AlertDialog dialog = click("Share/Contact");
			assertEquals(4, dialog.getListView().getCount());
			shadowOf(dialog).clickOnItem(i);
			shadowOf(Looper.getMainLooper()).idle();
			started[i] = shadowOf(settings).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
		Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text carries the store link built from this app's package name.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=" + app.getPackageName()));
		assertEquals("market://details?id=" + app.getPackageName(), started[1].getDataString());
		assertEquals("www.facebook.com", started[2].getData().getHost());
		assertEquals(Intent.ACTION_SEND, started[3].getAction());
		assertNotNull(started[3].getStringArrayExtra(Intent.EXTRA_EMAIL));
		// After this call, starting an activity that nothing resolves fails, so the store link in
		// item 1 ends in the "No application found" toast instead of an intent.
		shadowOf(settings.getApplication()).checkActivities(true);
		shadowOf(click("Share/Contact")).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No application found to open this", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void keyboardSetupEnablesAndSelects() {
		start();
		// OK opens the system input method settings, and the negative button shows the picker; the
		// counter proves it was shown once.
		press(click("Keyboard setup"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
		press(click("Keyboard setup"), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, PickerRecorder.shown);
	}

	/** Checks the dialog's bars show these values, moves them to the next and closes it with this button. */
	private void closeSizeDialog(String[] d, int shown, int button) {
		// `d` holds the dialog title followed by preference key and default value pairs; bar `i ==
		// 1` is `seekbar1`, and any later pair is `seekbar2`.
		AlertDialog dialog = click(d[0]);
		for (int i = 1; i < d.length; i += 2) {
			SeekBar bar = (SeekBar) dialog.findViewById(i == 1 ? R.id.seekbar1 : R.id.seekbar2);
			// With `shown < 0`, the bars must show the defaults from `d`; otherwise they must show
			// `shown + i`. With `shown` = 2, that is 3 for the first bar and 5 for the second.
			assertEquals(d[0], shown < 0 ? Integer.parseInt(d[i + 1]) : shown + i, bar.getProgress());
			// Moves each bar to `shown + 3 + i`: from -1, that gives 3 and 5 (which OK then
			// stores); from 2, it gives 6 and 8 (which Cancel must drop).
			bar.setProgress(shown + 3 + i);
		}
		press(dialog, button);
	}

	@Test
	public void sizeDialogsOpenAtTheStoredValuesAndOnlyOkStores() {
		start();
		// The "Bottom padding" defaults differ by orientation, 100 and 0, while the other two-bar
		// dialogs start both bars at 50.
		String[][] dialogs = { { "Gesture sensitivity", "gesture_level", "5" },
				{ "Key height", "kportrait", "50", "klandscape", "50" },
				{ "Key gap", "kgapportrait", "50", "kgaplandscape", "50" },
				{ "Row gap", "krowgapportrait", "50", "krowgaplandscape", "50" },
				{ "Key label size", "ksizeportrait", "50", "ksizelandscape", "50" },
				{ "Bottom padding", "phportrait", "100", "phlandscape", "0" } };
		for (String[] d : dialogs) {
			closeSizeDialog(d, -1, AlertDialog.BUTTON_POSITIVE);
			for (int i = 1; i < d.length; i += 2)
				assertEquals(d[0], 2 + i, prefs.getInt(d[i], -1));
			// Only the two-bar dialogs (five entries) also write `keyheight`; "Gesture
			// sensitivity" does not.
			assertEquals(d[0], d.length > 3, prefs.contains("keyheight"));
			// `keyheight` is removed, so the check after Cancel can show that Cancel did not write
			// it again.
			prefs.edit().remove("keyheight").commit();
			closeSizeDialog(d, 2, AlertDialog.BUTTON_NEGATIVE);
			for (int i = 1; i < d.length; i += 2)
				assertEquals(d[0], 2 + i, prefs.getInt(d[i], -1));
			assertFalse(d[0], prefs.contains("keyheight"));
		}
	}

	/** Key height, key gap, row gap, padding below the last row and letter size of the keyboard shown. */
	private static float[] keyboardSizes() {
		Map<String, Paint> labels = new HashMap<String, Paint>();
		// The host draws the keyboard and fills `labels` with each key label's paint, which is
		// where the letter size is read from.
		Host.drawKeyboard(labels);
		Keyboard keyboard = KeyboardHolder.getInstance().getKeyboardView().getKeyboard();
		List<Keyboard.Key> keys = keyboard.getKeys();
		// Index 10 is taken as the first key of the second row, after ten top-row keys, and the
		// space bar as the second-to-last key.
		Keyboard.Key q = keys.get(0), w = keys.get(1), a = keys.get(10), space = keys.get(keys.size() - 2);
		// The gap between keys is the space between `q`'s right edge and `w`'s left edge; the row
		// gap is the space between the bottom of `q` and the top of `a`.
		return new float[] { q.height, w.x - q.x - q.width, a.y - q.y - q.height,
				keyboard.getHeight() - space.y - space.height, labels.get("q").getTextSize() };
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void sizeDialogsResizeTheRunningKeyboard() {
		// The input view is created first, so KeyboardHolder holds a live keyboard view that the
		// dialogs can resize.
		Robolectric.setupService(LatinIME.class).onCreateInputView();
		start();
		float[] normal = keyboardSizes();
		// This order must match the order of the values `keyboardSizes` returns, since entry `i`
		// is compared against that method's value `i`.
		String[] dialogs = { "Key height", "Key gap", "Row gap", "Bottom padding", "Key label size" };
		for (int i = 0; i < dialogs.length; i++) {
			// Each dialog ends at 50, which must give back the starting size, so the next dialog
			// is measured against an unchanged keyboard.
			for (int value : new int[] { 100, 0, 50 }) {
				AlertDialog dialog = click(dialogs[i]);
				((SeekBar) dialog.findViewById(R.id.seekbar1)).setProgress(value);
				press(dialog, AlertDialog.BUTTON_POSITIVE);
				float size = keyboardSizes()[i];
				assertTrue(dialogs[i] + " at " + value + ": " + size,
						value == 100 ? size > normal[i] : value == 0 ? size < normal[i] : size == normal[i]);
			}
		}
	}

	@Test
	public void itemsOpenTheirScreens() {
		start();
		// With unresolvable activities refused, each click also proves that its target activity
		// can be resolved.
		shadowOf(settings.getApplication()).checkActivities(true);
		String[][] items = { { "Input styles", "AdditionalSubtypeSettings" }, { "Dictionaries", "DictionaryDownload" },
				{ "Theme", "theme.ThemeList" }, { "Background", "BackgroundPreference" }, { "Pro settings", "SettingsPro" } };
		for (String[] item : items) {
			click(item[0]);
			assertEquals(app.getPackageName() + "." + item[1], shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
