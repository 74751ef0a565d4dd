/*
 * Drives the dictionary download screen under Robolectric, using packs installed through Host.
 * Each language row is checked for its title and for its installed-or-missing summary. A confirmed
 * click on a row must start the right intent. The helpers choose and summary read rows through the
 * external_dictionary category, whose header takes list position 0, so row i is clicked at i + 1.
 * The second test feeds the input method manager a list of input methods, to show that row titles
 * come only from this app's own subtypes.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.preference.PreferenceCategory;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDownloadTest {
	/**
	 * Prefix of every dictionary pack's package name; a language code is appended, as in PACK +
	 * "de" for German.
	 */
	private static final String PACK = "com.quaroria.dictionary.jelly.";

	/** Clicks the language at index i of the list (the category header comes first) and OK in its dialog. */
	private static Intent choose(DictionaryDownload activity, int i) {
		// Position i + 1 skips the category header, so i = 0 clicks the first language row.
		activity.getListView().performItemClick(null, i + 1, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Drains queued main-thread work so that whatever the click posted has run before the
		// started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null if nothing was started; callers use the result unchecked, so a click that
		// starts nothing fails with a NullPointerException.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String summary(DictionaryDownload activity, int i) {
		return ((PreferenceCategory) activity.findPreference("external_dictionary")).getPreference(i).getSummary().toString();
	}

	@Test
	public void eachLanguageOffersToRemoveItsInstalledPackOrDownloadIt() {
		// Only the German pack is installed, so row 0 reads as available while Spanish, at row 1,
		// stays missing.
		Host.install(PACK + "de", null);
		ActivityController<DictionaryDownload> controller = Robolectric.buildActivity(DictionaryDownload.class).setup();
		DictionaryDownload activity = controller.get();
		PreferenceCategory list = (PreferenceCategory) activity.findPreference("external_dictionary");
		// The category must hold exactly five languages; the second test reads rows 2 and 4 of the
		// same list.
		assertEquals(5, list.getPreferenceCount());
		assertEquals("German", list.getPreference(0).getTitle().toString());
		assertEquals("Available, click to remove", summary(activity, 0));
		assertEquals("Spanish", list.getPreference(1).getTitle().toString());
		assertEquals("Not found, click to download", summary(activity, 1));

		// An installed pack leads to the platform's delete action on its package URI, and a
		// missing one to a market details URI with the pack's package name as id.
		Intent remove = choose(activity, 0);
		assertEquals(Intent.ACTION_DELETE, remove.getAction());
		assertEquals("package:" + PACK + "de", remove.getDataString());
		Intent market = choose(activity, 1);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + PACK + "es", market.getDataString());

		// Clicks list position 2, the Spanish row, without confirming, so the dialog is still open
		// when the activity pauses and stops.
		activity.getListView().performItemClick(null, 2, 0);
		controller.pause().stop();
		// dialog is the activity's own field, read directly; stopping the activity must have
		// dismissed it.
		assertFalse(activity.dialog.isShowing());
		// The German pack is removed while the activity is stopped; starting it again must rebuild
		// the summaries, so row 0 turns to missing.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(PACK + "de");
		controller.start();
		assertEquals("Not found, click to download", summary(activity, 0));
	}

	/**
	 * Builds an InputMethodInfo whose service is LatinIME in the given package and which carries
	 * exactly the given subtypes.
	 */
	private static InputMethodInfo ime(String packageName, InputMethodSubtype... subtypes) {
		ResolveInfo ri = new ResolveInfo();
		ri.serviceInfo = new ServiceInfo();
		ri.serviceInfo.packageName = packageName;
		ri.serviceInfo.name = LatinIME.class.getName();
		return new InputMethodInfo(ri, false, null, Arrays.asList(subtypes), 0, false);
	}

	private static InputMethodSubtype named(String locale, String name) {
		return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
				.setSubtypeMode("keyboard").setSubtypeNameOverride(name).build();
	}

	/** SubtypeSwitcher lists this IME's subtypes only; their names title the languages. */
	@Test
	public void titlesComeFromThisImesSubtypes() {
		Context app = RuntimeEnvironment.getApplication();
		// Two input methods both offer German, but only the one in this app's package names it
		// Deutsch; the other one's Other names must not be used.
		shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(Arrays.asList(
				ime("other.keyboard", named("de", "Other"), named("fr", "Other")),
				ime(app.getPackageName(), named("de", "Deutsch"))));
		PreferenceCategory list = (PreferenceCategory) Robolectric.buildActivity(DictionaryDownload.class).setup().get()
				.findPreference("external_dictionary");
		assertEquals("Deutsch", list.getPreference(0).getTitle().toString());
		// No subtype of this app covers French or Russian, so those rows keep their plain language
		// names.
		assertEquals("French", list.getPreference(2).getTitle().toString());
		assertEquals("Russian", list.getPreference(4).getTitle().toString());
	}
}
