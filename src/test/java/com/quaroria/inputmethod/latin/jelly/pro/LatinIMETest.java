/*
 * End-to-end checks of the input method service under Robolectric. startKeyboard puts an EditText
 * on a focused activity, starts LatinIME on its input connection and returns the keyboard view's
 * action listener, through which the tests press keys. The tests cover key feedback saved through
 * the Settings dialogs and input view backgrounds from built-in, image and installed themes. They
 * also cover dictionary reloads on subtype changes and package broadcasts, plus a few process-wide
 * helpers. Singletons and static flags outlive each test, so resetProcessState clears them before
 * each test and restoreFlags puts the CompatFlags back afterwards.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.SeekBar;

import com.android.inputmethod.compat.CompatFlags;
import com.android.inputmethod.keyboard.KeyboardHolder;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeList;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The recording audio shadow replaces AudioManager's sound effect call for every test in this
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.RecordingAudioManager.class)
public class LatinIMETest {
	/**
	 * Provider authority a dictionary pack must export; a pack installed without it is not loaded
	 * on reload.
	 */
	private static final String DICTIONARY_AUTHORITY = "com.android.inputmethod.latin.dictionarypack";
	private static final String GERMAN_PACK = "com.quaroria.dictionary.jelly.de";

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * One field per test instance; startKeyboard attaches it to a new activity, and the IME types
	 * into it.
	 */
	private final EditText field = new EditText(app);
	/**
	 * Set by startKeyboard; tests that read it must call that method first.
	 */
	private LatinIME ime;

	@Before
	public void resetProcessState() {
		// Singletons live as long as the process; each test starts a fresh one.
		ReflectionHelpers.setStaticField(VibratorHelper.class, "instance", null);
		// Unregisters and clears the tracked subtype, so that one test's language does not carry
		// into the next.
		SubtypeTracker.getInstance().register(null);
		SubtypeTracker.getInstance().updateSubtype(null);
		// Drops the cached lookup of the German pack, which would otherwise keep the answer from
		// an earlier test.
		TargetApplicationGetter.removeFromCache(GERMAN_PACK);
		Host.RecordingAudioManager.played.clear();
	}

	/**
	 * Puts back the three flags that the no-subtype test changes, to the values the other tests
	 * run with.
	 */
	@After
	public void restoreFlags() {
		CompatFlags.SUBTYPE_SUPPORTED = true;
		CompatFlags.DISABLED = true;
		CompatFlags.FORCE_SUBTYPE_UPDATE = false;
	}

	private KeyboardView.OnKeyboardActionListener startKeyboard() {
		// The field is on a screen and focused, as where a user types.
		ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
		screen.get().setContentView(field);
		field.requestFocus();
		screen.windowFocusChanged(true);
		EditorInfo info = new EditorInfo();
		ime = Robolectric.setupService(LatinIME.class);
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
		ime.onCreateInputView();
		// KeyboardView's getter for the listener is protected, so it is called by reflection on
		// the view that KeyboardHolder holds after onCreateInputView.
		return ReflectionHelpers.callInstanceMethod(KeyboardHolder.getInstance().getKeyboardView(), "getOnKeyboardActionListener");
	}

	/**
	 * Each code goes through press, key and release in order, as a tap would; -4 deletes and 10
	 * enters a newline in the tests below.
	 */
	private static void type(KeyboardView.OnKeyboardActionListener keys, int... codes) {
		for (int code : codes) {
			keys.onPress(code);
			keys.onKey(code, new int[] { code });
			keys.onRelease(code);
		}
	}

	private static InputMethodSubtype subtype(String locale) {
		return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).setSubtypeMode("keyboard").build();
	}

	/**
	 * Sets the seek bar of the latest dialog and presses OK; the keyboard sees only the values the
	 * dialog saved.
	 */
	private static void saveThroughDialog(int progress) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) dialog.findViewById(R.id.value_seekbar)).setProgress(progress);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void typingThroughTheKeyboardEditsTheField() {
		KeyboardView.OnKeyboardActionListener keys = startKeyboard();
		// The -4 removes the k before 10 adds a newline, giving hi, o. followed by a line break.
		type(keys, 'h', 'i', ',', ' ', 'o', '.', 'k', -4, 10);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("hi, o.\n", field.getText().toString());
	}

	@Test
	public void deleteInAnEmptyFieldLeavesItEmpty() {
		type(startKeyboard(), -4, -4);
		assertEquals("", field.getText().toString());
	}

	@Test
	public void keyPressGivesTheFeedbackThatTheSettingsDialogsSaved() {
		// Feedback is set only through the Settings dialogs, so the test covers saving and reading
		// together: 40 ms of vibration, and a seek bar value of 50 that comes back as volume 0.5.
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		settings.showVibrationDurationDialog();
		saveThroughDialog(40);
		settings.showKeypressVolumeDialog();
		saveThroughDialog(50);
		shadowOf(Looper.getMainLooper()).idle();

		KeyboardView.OnKeyboardActionListener keys = startKeyboard();
		// Delete, space, enter and a letter each map to their own sound effect, recorded in that
		// order.
		keys.onPress(-4);
		keys.onPress(32);
		keys.onPress(10);
		keys.onPress('q');
		assertEquals(40, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		int[] effects = { AudioManager.FX_KEYPRESS_DELETE, AudioManager.FX_KEYPRESS_SPACEBAR,
				AudioManager.FX_KEYPRESS_RETURN, AudioManager.FX_KEYPRESS_STANDARD };
		assertEquals(4, Host.RecordingAudioManager.played.size());
		for (int i = 0; i < 4; i++)
			assertArrayEquals(new Object[] { effects[i], 0.5f }, Host.RecordingAudioManager.played.get(i));
	}

	@Test
	public void withNothingSavedAKeyPressNeitherVibratesNorClicks() {
		startKeyboard().onPress('q');
		assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertTrue(Host.RecordingAudioManager.played.isEmpty());
	}

	@Test
	public void inputViewShowsTheOwnThemeBackground() {
		startKeyboard();
		View input = KeyboardHolder.getInstance().getInputView();
		assertEquals(R.drawable.keyboard_background_holo, shadowOf(input.getBackground()).getCreatedFromResId());
	}

	@Test
	public void inputViewShowsTheSavedImageForItsOrientation() throws Exception {
		// Writes a 37 by 11 PNG as the portrait background file; its unusual width identifies the
		// image once it is shown.
		File portrait = BackgroundPreference.resolveBackgroundFile(app, 1);
		// The parent directory may not exist yet in a fresh test file system.
		portrait.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(portrait)) {
			Bitmap.createBitmap(37, 11, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		startKeyboard();
		Bitmap shown = ((BitmapDrawable) KeyboardHolder.getInstance().getInputView().getBackground()).getBitmap();
		assertEquals(37, shown.getWidth());
	}

	@Test
	public void inputViewShowsAnInstalledThemesBackground() {
		Host.installTheme();
		// Selects the installed test theme by its package name.
		KeyboardPrefs.saveTheme(app, Host.THEME, 0, "1");
		startKeyboard();
		assertEquals(Color.parseColor("#ff203040"), ((ColorDrawable) KeyboardHolder.getInstance().getInputView().getBackground()).getColor());

		// Uninstalled after it was chosen: the own background.
		shadowOf(app.getPackageManager()).removePackage(Host.THEME);
		ShadowPackageManager.resources.remove(Host.THEME);
		Robolectric.setupService(LatinIME.class).onCreateInputView();
		assertEquals(R.drawable.keyboard_background_holo, shadowOf(KeyboardHolder.getInstance().getInputView().getBackground()).getCreatedFromResId());
	}

	/** The colour of the space key's background, drawn with its labels into labels. */
	private static int spaceKeyColour(Map<String, Paint> labels) {
		List<Keyboard.Key> keys = KeyboardHolder.getInstance().getKeyboardView().getKeyboard().getKeys();
		// The space key is taken as the second-to-last key of the layout.
		Keyboard.Key space = keys.get(keys.size() - 2);
		// Samples 4 px inside the key's top-left corner, away from its edge, to read the key's
		// fill colour.
		return Host.drawKeyboard(labels).getPixel(space.x + 4, space.y + 4);
	}

	/**
	 * Native graphics mode makes drawing produce real pixels, so key colours can be compared.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void chosenThemesGiveTheRunningKeyboardTheirKeysAndLabels() {
		startKeyboard();
		Map<String, Paint> labels = new HashMap<String, Paint>();
		int[] keyColours = new int[5];
		for (int layout = 1; layout <= 5; layout++) {
			// Built-in layouts 1 to 5 are saved in turn; the running keyboard must pick up each
			// one without being restarted.
			KeyboardPrefs.saveTheme(app, app.getPackageName(), ThemeList.MODE_BUILTIN, String.valueOf(layout));
			keyColours[layout - 1] = spaceKeyColour(labels);
			// Stone bold: Stone's keys, bold labels.
			assertEquals(layout == 3, labels.get("q").isFakeBoldText());
		}
		// Layouts 2 and 3 share their keys, since 3 only adds bold labels, while layout 4 differs.
		assertNotEquals(keyColours[1], keyColours[3]);
		assertEquals(keyColours[1], keyColours[2]);

		Host.installTheme();
		KeyboardPrefs.saveTheme(app, Host.THEME, 0, "1");
		// The installed theme gives a darker_gray space key and 0xffffcc00 labels, both taken from
		// the test theme's resources.
		assertEquals(app.getColor(android.R.color.darker_gray), spaceKeyColour(labels));
		assertEquals(0xffffcc00, labels.get("q").getColor());
	}

	@Test
	public void platformSubtypeChangeReloadsTheDictionaryOfItsLanguage() {
		Host.install(GERMAN_PACK, DICTIONARY_AUTHORITY);
		startKeyboard();
		// No subtype has been set yet, so no pack is loaded.
		assertNull(ime.dictionaryPackage);
		ime.onCurrentInputMethodSubtypeChanged(subtype("de"));
		assertEquals("de", SubtypeTracker.getInstance().getCurrentSubtype().getLocale());
		assertEquals(GERMAN_PACK, ime.dictionaryPackage);
		// French has no installed pack, so the loaded package goes back to null.
		ime.onCurrentInputMethodSubtypeChanged(subtype("fr"));
		assertNull(ime.dictionaryPackage);
	}

	@Test
	public void withoutPlatformSubtypesTheLanguageListDrivesTheSubtype() {
		// The three flags make the app behave as on a platform without subtypes, so the language
		// comes from the selected_subtypes and input_subtype prefs.
		CompatFlags.SUBTYPE_SUPPORTED = false;
		CompatFlags.DISABLED = false;
		CompatFlags.FORCE_SUBTYPE_UPDATE = true;
		Host.install(GERMAN_PACK, DICTIONARY_AUTHORITY);
		PreferenceManager.getDefaultSharedPreferences(app).edit()
				.putString("selected_subtypes", "en_US,de").putString("input_subtype", "de").commit();
		startKeyboard();
		assertEquals(GERMAN_PACK, ime.dictionaryPackage);

		// A change of either pref reloads the list and tells the service.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("selected_subtypes", "en_US").commit();
		// Dropping de from the list unloads the German pack at once.
		assertNull(ime.dictionaryPackage);

		// Starting the input view then moves the stored current subtype to the only one left,
		// en_US.
		ime.onStartInputView(new EditorInfo(), false);
		assertEquals("en_US", PreferenceManager.getDefaultSharedPreferences(app).getString("input_subtype", null));
		assertEquals("en_US", SubtypeTracker.getInstance().getCurrentSubtype().getLocale());
	}

	@Test
	public void dictionaryPackBroadcastsReloadTheDictionaries() {
		startKeyboard();
		ime.onCurrentInputMethodSubtypeChanged(subtype("de"));
		// The subtype is German, but no pack exists yet.
		assertNull(ime.dictionaryPackage);

		// A package without the dictionary provider: no reload.
		Host.install(GERMAN_PACK, null);
		// broadcast idles the looper, so the receiver has run before the check.
		broadcast(Intent.ACTION_PACKAGE_ADDED, false);
		assertNull(ime.dictionaryPackage);

		// A new dictionary announced: reload.
		app.sendBroadcast(new Intent(DictionaryPackInstallBroadcastReceiver.JELLY_NEW_DICT_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GERMAN_PACK, ime.dictionaryPackage);

		// A replacing removal does nothing; a real one reloads.
		shadowOf(app.getPackageManager()).removePackage(GERMAN_PACK);
		// With EXTRA_REPLACING true the package is being replaced, so the loaded pack is kept.
		broadcast(Intent.ACTION_PACKAGE_REMOVED, true);
		assertEquals(GERMAN_PACK, ime.dictionaryPackage);
		broadcast(Intent.ACTION_PACKAGE_REMOVED, false);
		assertNull(ime.dictionaryPackage);

		// A package with the provider: reload.
		Host.install(GERMAN_PACK, DICTIONARY_AUTHORITY);
		broadcast(Intent.ACTION_PACKAGE_ADDED, false);
		assertEquals(GERMAN_PACK, ime.dictionaryPackage);
	}

	@Test
	public void dictionaryPackPrefsCanSwitchALanguageOff() throws Exception {
		Host.install(GERMAN_PACK, DICTIONARY_AUTHORITY);
		// Installs the dictionary pack's own package so that createPackageContext can open its
		// preferences; a false stored for de there switches German off even though its pack is
		// present.
		Host.install(app.getString(R.string.dictionary_pack_package_name), null);
		app.createPackageContext(app.getString(R.string.dictionary_pack_package_name), 0)
				.getSharedPreferences("LatinImeDictPrefs", 0).edit().putBoolean("de", false).commit();
		startKeyboard();
		ime.onCurrentInputMethodSubtypeChanged(subtype("de"));
		assertNull(ime.dictionaryPackage);
	}

	private void broadcast(String action, boolean replacing) {
		// The package URI names the German pack, and the replacing extra is always set, either
		// true or false.
		app.sendBroadcast(new Intent(action, Uri.parse("package:" + GERMAN_PACK)).putExtra(Intent.EXTRA_REPLACING, replacing));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void errorReporterAllowsRetriesOnlyForTheFirstOutOfMemoryErrors() {
		ErrorReporter reporter = ErrorReporter.getInstance();
		reporter.reset();
		// Only OutOfMemoryError allows a retry, and only twice after a reset; the third is refused
		// until reset clears the count.
		assertFalse(reporter.handleError("t", new RuntimeException()));
		assertTrue(reporter.handleError("t", new OutOfMemoryError()));
		assertTrue(reporter.handleError("t", new OutOfMemoryError()));
		assertFalse(reporter.handleError("t", new OutOfMemoryError()));
		reporter.reset();
		assertTrue(reporter.handleError("t", new OutOfMemoryError()));
	}

	@Test
	public void keyboardHolderHasAKeyboardViewOnlyOnceAnInputViewExists() {
		// KeyboardHolder is a singleton, so its input view is cleared first in case an earlier
		// test filled it.
		KeyboardHolder.getInstance().setInputView(null);
		assertNull(KeyboardHolder.getInstance().getKeyboardView());
		startKeyboard();
		assertSame(KeyboardHolder.getInstance().getInputView().findViewById(R.id.keyboard_view),
				KeyboardHolder.getInstance().getKeyboardView());
	}

	@Test
	public void targetApplicationCacheKeepsAnswersUntilAnEntryIsRemoved() {
		assertNull(TargetApplicationGetter.getApplicationInfo(app, GERMAN_PACK));
		Host.install(GERMAN_PACK, null);
		// The null answer from before the install is cached, so the new package stays unseen until
		// its entry is removed.
		assertNull(TargetApplicationGetter.getApplicationInfo(app, GERMAN_PACK));
		TargetApplicationGetter.removeFromCache(GERMAN_PACK);
		assertEquals(GERMAN_PACK, TargetApplicationGetter.getApplicationInfo(app, GERMAN_PACK).packageName);
	}
}
