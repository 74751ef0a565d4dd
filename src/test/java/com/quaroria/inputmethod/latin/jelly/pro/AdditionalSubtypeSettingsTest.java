package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Spinner;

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
		static String imeId;
		static InputMethodSubtype[] subtypes;

		@Implementation
		protected void setAdditionalInputMethodSubtypes(String id, InputMethodSubtype[] s) {
			imeId = id;
			subtypes = s;
		}
	}

	private static AlertDialog click(AdditionalSubtypeSettings screen, int position) {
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

		assertEquals("de:qwertz", stored());
		assertEquals(IME_ID, RecordingImm.imeId);
		assertEquals(1, RecordingImm.subtypes.length);
		InputMethodSubtype subtype = RecordingImm.subtypes[0];
		assertEquals("de", subtype.getLocale());
		assertEquals("keyboard", subtype.getMode());
		assertEquals("KeyboardLayoutSet=qwertz,AsciiCapable,isAdditionalSubtype", subtype.getExtraValue());
		assertEquals(true, subtype.isAsciiCapable());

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
		assertEquals(3, screen.getPreferenceScreen().getPreferenceCount());
		assertEquals("German - qwertz", screen.getPreferenceScreen().getPreference(1).getTitle().toString());
		AlertDialog style = click(screen, 1);
		assertEquals(2, ((Spinner) style.findViewById(R.id.subtype_locale_spinner)).getSelectedItemPosition());
		press(style, DialogInterface.BUTTON_NEUTRAL);

		assertEquals("fr:azerty", stored());
		assertEquals(2, screen.getPreferenceScreen().getPreferenceCount());
		assertEquals(1, RecordingImm.subtypes.length);
		assertEquals("fr", RecordingImm.subtypes[0].getLocale());
		// saving a style that was not just added stores it without the settings offer
		style = click(screen, 1);
		((Spinner) style.findViewById(R.id.subtype_layout_spinner)).setSelection(0);
		press(style, DialogInterface.BUTTON_POSITIVE);
		assertEquals("fr:qwerty", stored());
		assertSame(style, ShadowAlertDialog.getLatestAlertDialog());
	}
}
