/*
 * Tests the theme picker and ThemeResolver. ThemeList lists five built-in themes with icons,
 * followed by installed theme apps by their label. Choosing one stores theme_pname, theme_type and
 * the keyboard layout preference, then shows a confirm dialog. A LatinIME created afterwards must
 * draw with that theme. The last test covers ThemeResolver, which looks up drawables and colours
 * by resource name in a theme package and falls back to null or white when a name or the whole
 * package is missing.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.Host;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;
import com.quaroria.inputmethod.latin.jelly.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeListTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** The theme app installed with the label its manifest gives, as Android reads it. */
	private static void installTheme() {
		Host.installTheme();
		// Sets the label on the package manager's stored record, so the later label lookups return
		// "Test theme".
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(Host.THEME).applicationInfo.nonLocalizedLabel = "Test theme";
	}

	private static ThemeList start() {
		ThemeList list = Robolectric.buildActivity(ThemeList.class).setup().get();
		// Idles so that list loading posted to the main thread has finished.
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	private static TextView row(ListView list, int i) {
		// Builds a fresh row from the adapter, so checks do not depend on which rows the ListView
		// has laid out.
		return (TextView) list.getAdapter().getView(i, null, list);
	}

	@Test
	public void listShowsTheBuiltInThemesWithIconsAndInstalledThemesByLabel() {
		installTheme();
		ListView list = start().getListView();
		// Five built-in themes plus the one installed theme.
		assertEquals(6, list.getAdapter().getCount());
		String[] names = app.getResources().getStringArray(R.array.buildin_themes);
		int[] icons = { R.drawable.ic_highcontrast, R.drawable.ic_stone, R.drawable.ic_stonebold, R.drawable.ic_gingerbread, R.drawable.ic_ics };
		for (int i = 0; i < 5; i++) {
			assertEquals(names[i], row(list, i).getText().toString());
			// Each built-in row carries its icon as the left compound drawable, identified by the
			// resource it came from.
			assertEquals(icons[i], shadowOf(row(list, i).getCompoundDrawables()[0]).getCreatedFromResId());
		}
		assertEquals("Test theme", row(list, 5).getText().toString());
	}

	@Test
	public void choosingAThemeStoresItAndTheKeyboardStartedAfterwardsUsesIt() {
		installTheme();
		ListView list = start().getListView();
		// The third built-in theme, at position 2, is stored as this app's package with
		// MODE_BUILTIN and layout "3".
		list.performItemClick(row(list, 2), 2, 2);
		assertEquals(app.getPackageName(), prefs.getString("theme_pname", null));
		assertEquals(ThemeList.MODE_BUILTIN, prefs.getInt("theme_type", -1));
		assertEquals("3", prefs.getString("pref_keyboard_layout_20110916", null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.theme_set_title), shadowOf(dialog).getTitle().toString());
		// The positive button only closes the dialog.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// The installed theme is stored with MODE_INSTALLED and layout "1", and the same dialog
		// object shows again.
		list.performItemClick(row(list, 5), 5, 5);
		assertEquals(Host.THEME, prefs.getString("theme_pname", null));
		assertEquals(ThemeList.MODE_INSTALLED, prefs.getInt("theme_type", -1));
		assertEquals("1", prefs.getString("pref_keyboard_layout_20110916", null));
		assertTrue(dialog.isShowing());
		// The negative button brings up the soft keyboard.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

		LatinIME ime = Robolectric.setupService(LatinIME.class);
		// A keyboard started after the choice draws its background in the colour the test expects
		// from the installed theme.
		assertEquals(Color.parseColor("#ff203040"), ((ColorDrawable) ime.onCreateInputView().getBackground()).getColor());
		assertEquals(ThemeList.MODE_INSTALLED, ime.getThemeResolver().getThemeType());
	}

	@Test
	public void notifyBoxBackAndSearch() {
		ThemeList list = start();
		list.findViewById(R.id.notify).performClick();
		// The notify box turns NOTIFY_NEW_SKIN off.
		assertFalse(prefs.getBoolean("NOTIFY_NEW_SKIN", true));
		list.findViewById(R.id.search).performClick();
		// Search starts an activity whose data is a store search for theme packages. Back finishes
		// the list.
		assertEquals("market://search?q=com.jb.gokeyboard.theme", shadowOf(list).getNextStartedActivity().getDataString());
		list.findViewById(R.id.back).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void resolverLooksUpByNameInItsPackage() {
		installTheme();
		ThemeResolver theme = new ThemeResolver(app, Host.THEME, 0);
		assertFalse(theme.isOwnPackage());
		assertEquals(Color.parseColor("#ff806020"), ((ColorDrawable) theme.getDrawable("btn_keyboard_key_alt")).getColor());
		assertEquals(Color.parseColor("#ffffcc00"), theme.getColor("text_color"));
		// An unknown resource name gives a null drawable and white as the colour.
		assertNull(theme.getDrawable("none"));
		assertEquals(Color.WHITE, theme.getColor("none"));

		assertTrue(new ThemeResolver(app, app.getPackageName(), 1).isOwnPackage());
		// A package that is not installed gives the same fallbacks rather than failing.
		ThemeResolver missing = new ThemeResolver(app, "com.jb.gokeyboard.theme.missing", 0);
		assertNull(missing.getDrawable("keyboard_background"));
		assertEquals(Color.WHITE, missing.getColor("text_color"));
	}
}
