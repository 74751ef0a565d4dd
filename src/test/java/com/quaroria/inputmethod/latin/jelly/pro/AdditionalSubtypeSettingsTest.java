/*
 * Tests the custom input style screen. The helpers click list items by position, press dialog
 * buttons found through ShadowAlertDialog and idle the main looper after each action. A shadow
 * InputMethodManager keeps the IME id and subtype array from the last
 * setAdditionalInputMethodSubtypes call, so tests read what the screen registered. The
 * custom_input_styles preference holds styles as locale:layout pairs joined by ';'. The last test
 * hands a registered subtype to a real LatinIME to check that the keyboard follows its layout.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.inputmethod.keyboard.KeyboardHolder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdditionalSubtypeSettingsTest.RecordingImm.class)
public class AdditionalSubtypeSettingsTest {
	private static final String IME_ID = "com.quaroria.inputmethod.latin.jelly.pro/.LatinIME";

	/** Records what the screen hands to the system. */
	@Implements(InputMethodManager.class)
	public static class RecordingImm extends ShadowInputMethodManager {
		/**
		 * Only the last call is kept, and each test reads it after its own presses.
		 */
		static String imeId;
		static InputMethodSubtype[] subtypes;

		@Implementation
		protected void setAdditionalInputMethodSubtypes(String id, InputMethodSubtype[] s) {
			imeId = id;
			subtypes = s;
		}
	}

	private static AlertDialog click(AdditionalSubtypeSettings screen, int position) {
		// Position 0 is the add-style item; stored styles follow from position 1 in stored order.
		screen.getListView().performItemClick(null, position, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String stored() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("custom_input_styles", null);
	}

	@Test
	public void addedStyleIsStoredRegisteredAndOffersTheSubtypeSettings() {
		AdditionalSubtypeSettings screen = Robolectric.buildActivity(AdditionalSubtypeSettings.class).setup().get();
		AlertDialog style = click(screen, 0);
		((Spinner) style.findViewById(R.id.subtype_locale_spinner)).setSelection(2);
		((Spinner) style.findViewById(R.id.subtype_layout_spinner)).setSelection(1);
		press(style, DialogInterface.BUTTON_POSITIVE);

		// Locale item 2 and layout item 1 give de and qwertz, stored as locale:layout.
		assertEquals("de:qwertz", stored());
		assertEquals(IME_ID, RecordingImm.imeId);
		assertEquals(1, RecordingImm.subtypes.length);
		InputMethodSubtype subtype = RecordingImm.subtypes[0];
		assertEquals("de", subtype.getLocale());
		assertEquals("keyboard", subtype.getMode());
		// The extra value carries the layout name, the ASCII-capable flag and the
		// additional-subtype marker.
		assertEquals("KeyboardLayoutSet=qwertz,AsciiCapable,isAdditionalSubtype", subtype.getExtraValue());
		assertEquals(true, subtype.isAsciiCapable());

		// Adding a style opens a second dialog, and its positive button opens the system subtype
		// settings for this IME.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, intent.getAction());
		assertEquals(IME_ID, intent.getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));
	}

	@Test
	public void storedStylesComeBackAndRemoveRegistersTheRest() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putString("custom_input_styles", "de:qwertz;fr:azerty").commit();
		AdditionalSubtypeSettings screen = Robolectric.buildActivity(AdditionalSubtypeSettings.class).setup().get();
		// Three entries: the add item and the two stored styles.
		assertEquals(3, screen.getPreferenceScreen().getPreferenceCount());
		assertEquals("German - qwertz", screen.getPreferenceScreen().getPreference(1).getTitle().toString());
		AlertDialog style = click(screen, 1);
		// The edit dialog opens with the style's locale already selected.
		assertEquals(2, ((Spinner) style.findViewById(R.id.subtype_locale_spinner)).getSelectedItemPosition());
		// Neutral removes the style, then stores and registers only the styles left.
		press(style, DialogInterface.BUTTON_NEUTRAL);

		assertEquals("fr:azerty", stored());
		assertEquals(2, screen.getPreferenceScreen().getPreferenceCount());
		// Removal registers the whole remaining list again, here just the French style.
		assertEquals(1, RecordingImm.subtypes.length);
		assertEquals("fr", RecordingImm.subtypes[0].getLocale());
		// a new style cancelled leaves the screen as it was
		press(click(screen, 0), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, screen.getPreferenceScreen().getPreferenceCount());
		assertFalse(screen.isAddingNewSubtype);
		// saving a style that was not just added stores it without the settings offer
		style = click(screen, 1);
		((Spinner) style.findViewById(R.id.subtype_layout_spinner)).setSelection(0);
		// Position 1 is now fr:azerty; choosing layout item 0 and saving stores fr:qwerty.
		press(style, DialogInterface.BUTTON_POSITIVE);
		assertEquals("fr:qwerty", stored());
		// No follow-up dialog appears, since this style was edited rather than added.
		assertSame(style, ShadowAlertDialog.getLatestAlertDialog());
	}

	private static void addStyle(AdditionalSubtypeSettings screen, int locale, int layout) {
		AlertDialog style = click(screen, 0);
		((Spinner) style.findViewById(R.id.subtype_locale_spinner)).setSelection(locale);
		((Spinner) style.findViewById(R.id.subtype_layout_spinner)).setSelection(layout);
		press(style, DialogInterface.BUTTON_POSITIVE);
	}

	/** The labels of the keyboard's first six keys. */
	private static String topRow() {
		StringBuilder row = new StringBuilder();
		// Reads the keyboard held by KeyboardHolder, so it reflects whatever the service loaded
		// last.
		for (Keyboard.Key key : KeyboardHolder.getInstance().getKeyboardView().getKeyboard().getKeys().subList(0, 6))
			row.append(key.label);
		return row.toString();
	}

	@Test
	public void theKeyboardTakesTheLayoutOfTheCurrentStyle() {
		AdditionalSubtypeSettings screen = Robolectric.buildActivity(AdditionalSubtypeSettings.class).setup().get();
		// Locale 4 with layout 2, then locale 2 with layout 1, give fr:azerty and de:qwertz,
		// stored and registered in the order added.
		addStyle(screen, 4, 2);
		addStyle(screen, 2, 1);
		assertEquals("fr:azerty;de:qwertz", stored());

		// Set before the service starts, so its first input view uses the French style.
		shadowOf((InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE)).setCurrentInputMethodSubtype(RecordingImm.subtypes[0]);
		EditText field = new EditText(screen);
		EditorInfo info = new EditorInfo();
		LatinIME ime = Robolectric.setupService(LatinIME.class);
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
		ime.onCreateInputView();
		assertEquals("azerty", topRow());
		List<Keyboard.Key> keys = KeyboardHolder.getInstance().getKeyboardView().getKeyboard().getKeys();
		// Each key's primary code goes through onKey, typing the six labels into the field.
		for (int i = 0; i < 6; i++)
			ime.onKey(keys.get(i).codes[0], keys.get(i).codes);
		assertEquals("azerty", field.getText().toString());

		// Switching to the German subtype reloads the keyboard with its layout.
		ime.onCurrentInputMethodSubtypeChanged(RecordingImm.subtypes[1]);
		assertEquals("qwertz", topRow());
		// A subtype that matches none of the added styles falls back to qwerty.
		ime.onCurrentInputMethodSubtypeChanged(new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale("en_US").setSubtypeMode("keyboard").build());
		assertEquals("qwerty", topRow());
	}
}
