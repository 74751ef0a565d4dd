/*
 * Checks KeyboardPrefs under Robolectric. The first test covers the scale and split-layout values
 * that change with the screen orientation. The second covers what a fresh install reads and what
 * saved values give. The third covers the background-state switch of MyImageView and MyTextView.
 * The tests share the app's default SharedPreferences, and Robolectric qualifiers switch the
 * orientation, so one preference file is read under both the portrait and the landscape keys.
 */
package com.quaroria.inputmethod.latin.jelly.pro.customization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.inputmethod.keyboard.KeyDrawableStates;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyboardPrefsTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@After
	public void clearFlags() {
		// The layout flags are static fields, so a value set by one test could otherwise carry
		// into the next test run in this class.
		KeyboardPrefs.COMPACT_LAYOUT = KeyboardPrefs.T9_LAYOUT = KeyboardPrefs.PLAIN_LAYOUT = false;
	}

	/**
	 * The order matches the key prefixes written below: k, ksize, kgap, krowgap, then ph for the
	 * popup.
	 */
	private float[] scales() {
		return new float[] {KeyboardPrefs.getKeyScale(app), KeyboardPrefs.getKeySizeScale(app),
				KeyboardPrefs.getKeyGapScale(app), KeyboardPrefs.getRowGapScale(app),
				KeyboardPrefs.getPopupScale(app)};
	}

	@Test
	public void scalesAndSplitSuffixFollowTheOrientation() {
		RuntimeEnvironment.setQualifiers("port");
		// With nothing stored, the four key scales are 1 and the popup scale is 0.5.
		assertArrayEquals(new float[] {1, 1, 1, 1, 0.5f}, scales(), 0);
		assertEquals("", KeyboardPrefs.getSplitLayoutSuffix(app));
		SharedPreferences.Editor e = prefs.edit();
		for (String key : new String[] {"k", "ksize", "kgap", "krowgap", "ph"}) {
			// Each scale has one key per orientation. The expected values pair a stored 0 with 0.5
			// and a stored 100 with 1.5 for the four key scales, and 0 with 0 and 100 with 1 for
			// the popup.
			e.putInt(key + "portrait", 0).putInt(key + "landscape", 100);
		}
		// A stored NORMAL yields an empty suffix, and the stored _split comes back unchanged.
		e.putString("split_layout_port", "NORMAL").putString("split_layout_land", "_split").commit();
		assertArrayEquals(new float[] {0.5f, 0.5f, 0.5f, 0.5f, 0}, scales(), 0);
		assertEquals("", KeyboardPrefs.getSplitLayoutSuffix(app));
		RuntimeEnvironment.setQualifiers("land");
		assertArrayEquals(new float[] {1.5f, 1.5f, 1.5f, 1.5f, 1}, scales(), 0);
		assertEquals("_split", KeyboardPrefs.getSplitLayoutSuffix(app));
		// The flags are set one after another and are not cleared in between, so the results show
		// the order of precedence: COMPACT_LAYOUT over T9_LAYOUT, over PLAIN_LAYOUT, over the
		// stored split choice.
		KeyboardPrefs.PLAIN_LAYOUT = true;
		assertEquals("", KeyboardPrefs.getSplitLayoutSuffix(app));
		KeyboardPrefs.T9_LAYOUT = true;
		assertEquals("_t9", KeyboardPrefs.getSplitLayoutSuffix(app));
		KeyboardPrefs.COMPACT_LAYOUT = true;
		assertEquals("_compact", KeyboardPrefs.getSplitLayoutSuffix(app));
	}

	@Test
	public void freshInstallDefaultsAndSavedValues() {
		// Fresh-install defaults: long press 400, layout "1", this app's own package as the theme,
		// and SYMBOL_ACTION for a right swipe.
		assertEquals(400, KeyboardPrefs.getLongPressDuration(app));
		assertEquals("1", KeyboardPrefs.getKeyboardLayout(app));
		assertEquals(app.getPackageName(), KeyboardPrefs.getThemePackageName(app));
		assertEquals(KeyboardPrefs.SYMBOL_ACTION, KeyboardPrefs.getGestureRight(app));
		// The Context and SharedPreferences overloads must agree on every gesture action and
		// switch.
		String[] context = {KeyboardPrefs.getGestureLeft(app), KeyboardPrefs.getGestureRight(app),
				KeyboardPrefs.getGestureUp(app), KeyboardPrefs.getGestureDown(app),
				"" + KeyboardPrefs.isGestureEnabled(app), "" + KeyboardPrefs.isCursorVolumeEnabled(app)};
		String[] shared = {KeyboardPrefs.getGestureLeft(prefs), KeyboardPrefs.getGestureRight(prefs),
				KeyboardPrefs.getGestureUp(prefs), KeyboardPrefs.getGestureDown(prefs),
				"" + KeyboardPrefs.isGestureEnabled(prefs), "" + KeyboardPrefs.isCursorVolumeEnabled(prefs)};
		assertArrayEquals(context, shared);
		// On a fresh install, 0 does not count as new and 5 does.
		assertFalse(KeyboardPrefs.isNewNotification(app, 0));
		assertTrue(KeyboardPrefs.isNewNotification(app, 5));
		// The duration is stored as a string and read back as the int 250.
		prefs.edit().putString("pref_long_press_duration_settings", "250").commit();
		assertEquals(250, KeyboardPrefs.getLongPressDuration(app));
		// Saving a theme also changes the layout that getKeyboardLayout returns to the one passed
		// here.
		KeyboardPrefs.saveTheme(app, "com.jb.gokeyboard.theme.test", 2, "theme_layout");
		assertEquals("theme_layout", KeyboardPrefs.getKeyboardLayout(app));
		assertEquals("com.jb.gokeyboard.theme.test", KeyboardPrefs.getThemePackageName(app));
	}

	@Test
	public void stateDrawableSwitchFollowsPressOnly() {
		MyImageView image = new MyImageView(app);
		image.setUseStateDrawable(true);
		MyTextView text = new MyTextView(app);
		text.setUseStateDrawable(true);
		Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		// The last view keeps the switch off: its background follows the view's own state.
		View plain = new MyImageView(app);
		for (View v : new View[] {image, text, plain}) {
			StateListDrawable bg = new StateListDrawable();
			bg.addState(KeyDrawableStates.PRESSED_STATE_SET, new ColorDrawable(1));
			bg.addState(KeyDrawableStates.NORMAL_STATE_SET, new ColorDrawable(2));
			v.setBackground(bg);
			// Gives the view the canvas's 10 by 10 size so that draw() has an area to paint.
			v.layout(0, 0, 10, 10);
			for (boolean pressed : new boolean[] {true, false}) {
				v.setPressed(pressed);
				v.draw(canvas);
				int[] expected = pressed ? KeyDrawableStates.PRESSED_STATE_SET : KeyDrawableStates.NORMAL_STATE_SET;
				// Arrays.equals needs the same members in the same order. So after drawing, each
				// switched view must leave exactly the pressed or the normal set of
				// KeyDrawableStates on its background. The plain view's own drawable state must
				// never match either set.
				assertEquals(v != plain, Arrays.equals(expected, bg.getState()));
			}
		}
	}
}
