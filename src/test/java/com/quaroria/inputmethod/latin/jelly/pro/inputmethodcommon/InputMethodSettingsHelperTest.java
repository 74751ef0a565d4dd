/*
 * Checks that InputMethodSettingsHelper.init picks this app's own entry out of the input methods
 * that the InputMethodManager lists. init returns false when only other apps' input methods are
 * listed, and true once the app's own package appears among them.
 */
package com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InputMethodSettingsHelperTest {
	@Test
	public void initFindsThisPackagesInputMethod() {
		Context app = RuntimeEnvironment.getApplication();
		InputMethodManager imm = app.getSystemService(InputMethodManager.class);
		InputMethodInfo other = new InputMethodInfo("com.other.ime", "com.other.ime.Ime", "Other", null);
		InputMethodInfo own = new InputMethodInfo(app.getPackageName(), app.getPackageName() + ".LatinIME", "Own", null);
		InputMethodSettingsHelper helper = new InputMethodSettingsHelper();
		// Only another package's input method is listed, so init finds nothing.
		shadowOf(imm).setInputMethodInfoList(List.of(other));
		assertFalse(helper.init(app, null));
		shadowOf(imm).setInputMethodInfoList(List.of(other, own));
		assertTrue(helper.init(app, null));
		// The matching InputMethodInfo instance itself is kept in the helper's inputMethodInfo
		// field, which is read here by reflection.
		assertSame(own, ReflectionHelpers.getField(helper, "inputMethodInfo"));
	}
}
