/*
 * Drives the pro settings screen through Robolectric the way a user would: each test starts
 * SettingsPro, clicks rows in its list or buttons in the dialog it shows, and then checks stored
 * preferences, toasts or started intents. The `start` and `click` helpers call `idle` on the main
 * looper after acting, so work posted by the screen (dialogs, callbacks) has run before the
 * assertions read `ShadowAlertDialog`'s latest dialog. The font test needs a font file from the
 * host machine, and the last test runs the file chooser on files the test creates in external
 * storage.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.SeekBar;

import com.ipaulpro.afilechooser.FileChooserActivity;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;
import com.quaroria.inputmethod.latin.jelly.pro.font.FontPackageList;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The recording audio shadow replaces AudioManager, so the volume test can read back each sound
 * effect played, as an array of effect type and volume.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Host.RecordingAudioManager.class)
public class SettingsProTest {

	/** Starts SettingsPro and lets the licence stand-in answer (it refuses: dialog 128). */
	private static SettingsPro start() {
		SettingsPro pro = Robolectric.buildActivity(SettingsPro.class).setup().get();
		// Setup alone does not run work the activity posts during start; idling here lets the
		// licence answer arrive and show its dialog before any test looks for it.
		shadowOf(Looper.getMainLooper()).idle();
		return pro;
	}

	/** Clicks the preference in the screen's list, as a user does. */
	private static void click(SettingsPro pro, String key) {
		ListView list = pro.getListView();
		// Rows are matched by identity against `findPreference`, so the key must be on this
		// screen; if no row matches, nothing is clicked and the caller's next assertion fails on
		// whatever dialog came before.
		for (int i = 0; i < list.getCount(); i++)
			if (list.getItemAtPosition(i) == pro.findPreference(key))
				list.performItemClick(null, i, 0);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog latest() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void refusedLicenceShowsDialog128WhoseButtonFinishes() {
		SettingsPro pro = start();
		AlertDialog dialog = latest();
		assertTrue(dialog.isShowing());
		assertEquals("Not licensed", shadowOf(dialog).getTitle().toString());
		// The dialog must not be cancelable, so the only way out is its button, which finishes the
		// activity.
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(pro.isFinishing());
	}

	@Test
	public void allowDismissesDialog128AndNeitherAnswerActsWhileFinishing() {
		SettingsPro pro = start();
		AlertDialog dialog = latest();
		// A second callback for the same activity is made here, so the test can send answers
		// directly instead of waiting on the one started by the screen.
		SettingsProLicenseCallback callback = new SettingsProLicenseCallback(pro);
		callback.a();
		assertFalse(dialog.isShowing());
		callback.b();
		assertTrue(dialog.isShowing());
		pro.finish();
		callback.a();
		// Once `finish()` has been called, the call at 81 that hid the dialog no longer does, so
		// it is still showing.
		assertTrue(dialog.isShowing());
		// The dialog is dismissed by hand first; if it were still showing, a still-showing result
		// after `b()` could not show that `b()` did nothing.
		dialog.dismiss();
		callback.b();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Native graphics mode runs the real graphics code, so the typeface is built from the copied
	 * font file.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fontFromFileIsStoredAfterConfirmingAndLoads() throws Exception {
		File font = new File(Environment.getExternalStorageDirectory(), "DejaVuSans.ttf");
		// `Files.copy` throws if the host has no DejaVu font at this path, or if the target
		// already exists.
		Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), font.toPath());
		SettingsPro pro = start();
		// Per the previous test, this call hides the licence dialog, so it does not sit over the
		// font dialog that comes next.
		new SettingsProLicenseCallback(pro).a();
		click(pro, "keyboard_font");
		// Item 1 of the font dialog opens the file chooser; the next test uses item 0 (system
		// default) and item 2 (font packages).
		shadowOf(latest()).clickOnItem(1);
		Intent chooser = shadowOf(pro).getNextStartedActivityForResult().intent;
		assertEquals(FileChooserActivity.class.getName(), chooser.getComponent().getClassName());
		// Sends the picked file back as if the chooser had returned it, which brings up a
		// confirmation dialog showing the file's path.
		shadowOf(pro).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(font)));
		assertEquals(font.getPath(), shadowOf(latest()).getMessage().toString());
		latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(pro);
		assertEquals("file", prefs.getString("font_pname", null));
		assertEquals(font.getPath(), prefs.getString("font_path", null));
		// After OK, both keys are stored and a further dialog with the font-set title is shown.
		assertTrue(latest().isShowing());
		assertEquals(pro.getString(R.string.font_set_title), shadowOf(latest()).getTitle().toString());
		assertNotNull(KeyboardPrefs.loadFont(pro));
	}

	@Test
	public void systemDefaultClearsTheFontAndPackagesOpenTheList() {
		SettingsPro pro = start();
		// A font is stored first, so the later check that both keys are empty strings shows that
		// "system default" really cleared them.
		KeyboardPrefs.saveFont(pro, "file", "/sdcard/a.ttf");
		click(pro, "keyboard_font");
		shadowOf(latest()).clickOnItem(0);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(pro);
		assertEquals("", prefs.getString("font_pname", null));
		assertEquals("", prefs.getString("font_path", null));
		assertEquals("Keyboard will use system default font", ShadowToast.getTextOfLatestToast());
		click(pro, "keyboard_font");
		shadowOf(latest()).clickOnItem(2);
		assertEquals(FontPackageList.class.getName(), shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundVolumeDialogPreviewsSavesAndCancels() {
		SettingsPro pro = start();
		Host.RecordingAudioManager.played.clear();
		click(pro, "pref_keypress_sound_volume");
		// The dialog's seek bar runs from 0 to 100, and the stored value is that progress divided
		// by 100.
		SeekBar bar = latest().findViewById(R.id.value_seekbar);
		bar.setProgress(40);
		// `setProgress` does not fire the stop-tracking event, so it is called by hand; that event
		// plays the preview, here at 40 / 100 = 0.4.
		shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
		assertArrayEquals(new Object[] { AudioManager.FX_KEYPRESS_STANDARD, 0.4f }, Host.RecordingAudioManager.played.get(0));
		latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(pro);
		assertEquals(0.4f, prefs.getFloat("pref_keypress_sound_volume", 0f), 0f);
		assertEquals("40%", pro.findPreference("pref_keypress_sound_volume").getSummary().toString());

		click(pro, "pref_keypress_sound_volume");
		bar = latest().findViewById(R.id.value_seekbar);
		// When reopened, the bar starts at the stored 0.4 × 100 = 40.
		assertEquals(40, bar.getProgress());
		bar.setProgress(70);
		// Cancel after moving the bar to 70 must leave the stored 0.4 unchanged.
		latest().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(latest().isShowing());
		assertEquals(0.4f, prefs.getFloat("pref_keypress_sound_volume", 0f), 0f);
	}

	@Test
	public void fileChooserOpensFoldersAndReturnsThePickedFile() throws Exception {
		// `fonts/a.ttf` is placed one level down and `b.txt` in the storage root, so opening the
		// folder must list exactly the one file.
		File folder = new File(Environment.getExternalStorageDirectory(), "fonts");
		File file = new File(folder, "a.ttf");
		folder.mkdirs();
		file.createNewFile();
		new File(folder.getParentFile(), "b.txt").createNewFile();
		FileChooserActivity chooser = Robolectric.buildActivity(FileChooserActivity.class).setup().get();
		ListView list = chooser.getListView();
		// Folders are listed with a trailing slash; the test expects `fonts/` at position 1.
		assertEquals("fonts/", list.getItemAtPosition(1));
		list.performItemClick(null, 1, 0);
		assertEquals(1, list.getCount());
		// Clicking a file, not a folder, ends the chooser with RESULT_OK and that file's Uri as
		// the result data.
		list.performItemClick(null, 0, 0);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		assertEquals(Uri.fromFile(file), shadowOf(chooser).getResultIntent().getData());
	}
}
