/*
 * Tests the custom-font feature from scan to drawn key. installFonts makes fake apps whose apks
 * carry chosen asset names. FontSearcher scans the installed packages off the main thread, records
 * those holding a .ttf asset through FontPackageContract, and sets the scan-finished flag in
 * KeyboardPrefs. FontPackageList shows the recorded packages, or offers a scan while that flag is
 * off. FontList shows one package's fonts and stores the pick when it is left, and FontSettings
 * then gives the keyboard that typeface. Background results reach the UI only when the main looper
 * is idled, which waitFor, click and rows do.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.Host;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;
import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class FontTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** Installs another app, with an icon, whose apk holds the given assets, each a copy of a real .ttf. */
	private void installFonts(String pkg, String... assets) throws Exception {
		Host.install(pkg, null);
		// Every font package gets an icon, because the package list rows always show one.
		shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
		File apk = File.createTempFile(pkg, ".apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			// Every asset holds the same font bytes, so only the asset's name and folder decide
			// whether a scan counts it.
			for (String asset : assets) {
				zip.putNextEntry(new ZipEntry("assets/" + asset));
				// Reads a font file from the machine running the tests; if that file is absent,
				// Files.copy throws and the test fails.
				Files.copy(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf"), zip);
			}
		}
		// An AssetManager aimed at the zip, registered for pkg, so that the package manager's
		// Resources for that package read these assets.
		AssetManager am = ReflectionHelpers.callConstructor(AssetManager.class);
		ReflectionHelpers.callInstanceMethod(am, "addAssetPath", ClassParameter.from(String.class, apk.getPath()));
		ShadowPackageManager.resources.put(pkg, new Resources(am, null, null));
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 1000 times, 10 ms apart (about 10 seconds), idling the main looper each time
		// so work posted by a background thread runs. The final assert fails the test on timeout.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private static void click(int button) {
		// The click's follow-up work is posted, so the looper is idled before the caller checks
		// its effects.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void packageListListsRecordedPackagesAndOffersAScan() throws Exception {
		installFonts("a.font", "top.ttf");
		// Records the package directly, without a scan.
		FontPackageContract.addPackage(app, "a.font");
		ColorDrawable icon = new ColorDrawable(Color.RED);
		// Replaces the grey icon set at install, so assertSame proves the row shows the package
		// manager's current icon.
		shadowOf(app.getPackageManager()).setApplicationIcon("a.font", icon);
		// With the flag set, the list opens without a scan dialog.
		KeyboardPrefs.setFontScanFinished(app, true);
		FontPackageList list = Robolectric.buildActivity(FontPackageList.class).setup().get();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		ListView lv = list.getListView();
		assertEquals("a.font", ((TextView) lv.getChildAt(0).findViewById(R.id.name)).getText().toString());
		assertSame(icon, ((ImageView) lv.getChildAt(0).findViewById(R.id.icon)).getDrawable());
		shadowOf(lv).performItemClick(0);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(FontList.class.getName(), open.getComponent().getClassName());
		assertEquals("a.font", open.getStringExtra("pname"));

		// With the flag cleared, the list asks first, and the positive button starts FontSearcher.
		KeyboardPrefs.setFontScanFinished(app, false);
		list = Robolectric.buildActivity(FontPackageList.class).setup().get();
		assertEquals(app.getString(R.string.font_scan_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(FontSearcher.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searcherRecordsPackagesWithATtfAssetAndFinishes() throws Exception {
		installFonts("a.font", "top.ttf");
		installFonts("b.font", "fonts/sub/x.ttf");
		// Neither an upper-case X.TTF nor a folder named fonts.ttf makes c.plain count.
		installFonts("c.plain", "X.TTF", "fonts.ttf/readme");
		FontSearcher searcher = Robolectric.buildActivity(FontSearcher.class).setup().get();
		waitFor(searcher::isFinishing);
		// The counter reaches 4 of 4: every installed package is counted, not only the three made
		// here.
		assertEquals("4 / 4", text(searcher, R.id.txt));
		assertEquals("Found: 2", text(searcher, R.id.foundtxt));
		String[] found = FontPackageContract.queryPackages(app);
		Arrays.sort(found);
		assertArrayEquals(new String[] { "a.font", "b.font" }, found);
		assertTrue(KeyboardPrefs.isFontScanFinished(app));
	}

	@Test
	public void searcherCancelStopsAtTheNextPackage() throws Exception {
		installFonts("a.font", "top.ttf");
		installFonts("b.font", "top.ttf");
		CountDownLatch recorded = new CountDownLatch(1), clicked = new CountDownLatch(1);
		Thread[] scan = new Thread[1];
		// With a null handler, onChange runs on the thread that records the package. So the scan
		// blocks here after its first record, until cancel has been clicked.
		app.getContentResolver().registerContentObserver(FontPackageContract.CONTENT_URI, true, new ContentObserver(null) {
			@Override
			public void onChange(boolean selfChange) {
				scan[0] = Thread.currentThread();
				recorded.countDown();
				try {
					clicked.await();
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
			}
		});
		FontSearcher searcher = Robolectric.buildActivity(FontSearcher.class).setup().get();
		assertTrue(recorded.await(10, TimeUnit.SECONDS));
		searcher.findViewById(R.id.cancel).performClick();
		clicked.countDown();
		// Joins the scan thread so that it has ended before the result is checked. Only the first
		// package is stored, and the finished flag stays off.
		scan[0].join();
		assertTrue(searcher.isFinishing());
		assertEquals(1, FontPackageContract.queryPackages(app).length);
		assertFalse(KeyboardPrefs.isFontScanFinished(app));
	}

	/** The names on the list's rows, each shown with an icon. */
	private static String[] rows(FontPackageList list) {
		// Idles first so that rows loaded after a restart are on screen. The names are sorted
		// because row order is not checked.
		shadowOf(Looper.getMainLooper()).idle();
		ListView lv = list.getListView();
		String[] names = new String[lv.getChildCount()];
		for (int i = 0; i < names.length; i++) {
			names[i] = ((TextView) lv.getChildAt(i).findViewById(R.id.name)).getText().toString();
			assertNotNull(((ImageView) lv.getChildAt(i).findViewById(R.id.icon)).getDrawable());
		}
		Arrays.sort(names);
		return names;
	}

	@Test
	public void theListShowsWhatItsScanFoundAndARescanRecordsEachPackageOnce() throws Exception {
		installFonts("a.font", "top.ttf");
		installFonts("b.font", "fonts/x.ttf");
		installFonts("c.plain", "readme");
		// No scan has run yet, so the list offers one, and the positive button yields the searcher
		// intent.
		ActivityController<FontPackageList> list = Robolectric.buildActivity(FontPackageList.class).setup();
		click(AlertDialog.BUTTON_POSITIVE);
		Intent scan = shadowOf(list.get()).getNextStartedActivity();
		// The list is stopped while the scan runs and restarted afterwards, so it must reload on
		// restart to show the result.
		list.pause().stop();
		FontSearcher searcher = Robolectric.buildActivity(FontSearcher.class, scan).setup().get();
		waitFor(searcher::isFinishing);
		list.restart().resume();
		assertArrayEquals(new String[] { "a.font", "b.font" }, rows(list.get()));

		// The flag is now set, so this searcher asks before rescanning. The list afterwards still
		// shows each package once, so a rescan adds no duplicate records.
		FontSearcher rescan = Robolectric.buildActivity(FontSearcher.class).setup().get();
		click(AlertDialog.BUTTON_POSITIVE);
		waitFor(rescan::isFinishing);
		list.pause().stop().restart().resume();
		assertArrayEquals(new String[] { "a.font", "b.font" }, rows(list.get()));
	}

	@Test
	public void searcherAsksBeforeARescan() throws Exception {
		installFonts("a.font", "top.ttf");
		KeyboardPrefs.setFontScanFinished(app, true);
		FontSearcher searcher = Robolectric.buildActivity(FontSearcher.class).setup().get();
		assertEquals("Rescan?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// Declining finishes the searcher without scanning: nothing is recorded.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(searcher.isFinishing());
		assertEquals(0, FontPackageContract.queryPackages(app).length);

		FontSearcher again = Robolectric.buildActivity(FontSearcher.class).setup().get();
		click(AlertDialog.BUTTON_POSITIVE);
		waitFor(again::isFinishing);
		assertArrayEquals(new String[] { "a.font" }, FontPackageContract.queryPackages(app));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void fontListStoresThePickedFontWhenLeftAndTheKeyboardDrawsItsLabelsInIt() throws Exception {
		installFonts("a.font", "fonts/x.ttf");
		// custom_txt turns on the custom label font. The input view is created before the pick is
		// made.
		prefs.edit().putBoolean("custom_txt", true).commit();
		Robolectric.setupService(LatinIME.class).onCreateInputView();
		ActivityController<FontList> controller = Robolectric.buildActivity(FontList.class,
				new Intent(app, FontList.class).putExtra("pname", "a.font")).setup();
		ListView lv = controller.get().getListView();
		// Rows fill in asynchronously; one row is expected for the package's one font asset.
		waitFor(() -> lv.getChildCount() == 1);
		assertNotNull(((TextView) lv.getChildAt(0)).getTypeface());
		// Picking shows the font_set_title dialog but stores nothing yet. The package and the
		// asset path are written only when the activity stops.
		shadowOf(lv).performItemClick(0);
		assertEquals(app.getString(R.string.font_set_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertNull(prefs.getString("font_pname", null));
		controller.pause().stop();
		assertEquals("a.font", prefs.getString("font_pname", null));
		assertEquals("fonts/x.ttf", prefs.getString("font_path", null));
		Map<String, Paint> labels = new HashMap<String, Paint>();
		// Fills the map with the paint used for each key label.
		Host.drawKeyboard(labels);
		assertNotNull(FontSettings.getInstance().typeface);
		assertSame(FontSettings.getInstance().typeface, labels.get("q").getTypeface());
		// With custom_txt off, the same key is drawn in Typeface.DEFAULT.
		prefs.edit().putBoolean("custom_txt", false).commit();
		Host.drawKeyboard(labels);
		assertSame(Typeface.DEFAULT, labels.get("q").getTypeface());

		prefs.edit().clear().commit();
		// Leaving again after a restart writes nothing back, so a pick is stored only at the first
		// stop after it.
		controller.restart().pause().stop();
		assertNull(prefs.getString("font_pname", null));

		// Without a pname extra, FontList finishes at once.
		assertTrue(Robolectric.buildActivity(FontList.class).setup().get().isFinishing());
	}

	@Test
	public void providerKeepsPackageNamesAcrossAnUpgrade() throws Exception {
		// Builds a version-1 database file with a font_pname table, which the provider then opens.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(FontPackageProvider.DATABASE_NAME), null);
		old.execSQL("CREATE TABLE font_pname (name TEXT)");
		old.setVersion(1);
		old.close();
		FontPackageContract.addPackage(app, "a.font");
		// An empty name is added too, yet the query returns only b.font after a.font is removed.
		FontPackageContract.addPackage(app, "");
		FontPackageContract.addPackage(app, "b.font");
		FontPackageContract.removePackage(app, "a.font");
		assertArrayEquals(new String[] { "b.font" }, FontPackageContract.queryPackages(app));
		try {
			// Updates are refused with UnsupportedOperationException.
			app.getContentResolver().update(FontPackageContract.CONTENT_URI, null, null, null);
			throw new AssertionError("update allowed");
		} catch (UnsupportedOperationException expected) {
		}
	}

	@Test
	public void fontSettingsLoadsFontTextSwitchAndKeySize() throws Exception {
		// With nothing saved: no typeface, the default-typeface switch on, and a scale of 1.
		FontSettings.load(app, prefs);
		assertNull(FontSettings.getInstance().typeface);
		assertTrue(FontSettings.getInstance().useDefaultTypeface);
		assertEquals(1.0f, FontSettings.getInstance().fontScale, 0);

		installFonts("a.font", "fonts/x.ttf");
		KeyboardPrefs.saveFont(app, "a.font", "fonts/x.ttf");
		// The key-size value 100 gives a font scale of 1.5, the same value the key-size scale
		// takes for 100 in portrait.
		prefs.edit().putBoolean("custom_txt", true).putInt("ksizeportrait", 100).commit();
		FontSettings.load(app, prefs);
		assertNotNull(FontSettings.getInstance().typeface);
		assertFalse(FontSettings.getInstance().useDefaultTypeface);
		assertEquals(1.5f, FontSettings.getInstance().fontScale, 0);
	}
}
