/*
 * Checks two compat helpers. ReflectionUtils gives null for an unknown field and the given default
 * when the field is null, and it reads a real field's value. setTouchableRegion switches the
 * insets to region mode with the given bounds.
 */
package com.android.inputmethod.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;
import android.graphics.Region;
import android.inputmethodservice.InputMethodService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatTest {

	@Test
	public void reflectionFindsFieldsAndFallsBackToTheDefault() {
		assertNull(ReflectionUtils.getField(InputMethodService.Insets.class, "noSuchField"));
		assertEquals("none", ReflectionUtils.getFieldValue(new Object(), "none", null));
		InputMethodService.Insets insets = new InputMethodService.Insets();
		insets.contentTopInsets = 7;
		assertEquals(7, ReflectionUtils.getFieldValue(insets, 0,
				ReflectionUtils.getField(InputMethodService.Insets.class, "contentTopInsets")));
	}

	@Test
	public void touchableRegionLimitsTouchesToTheGivenRectangle() {
		InputMethodService.Insets insets = new InputMethodService.Insets();
		// The four numbers become the region's left, top, right and bottom.
		InputMethodServiceCompatWrapper.setTouchableRegion(insets, 0, 50, 480, 300);
		assertEquals(InputMethodService.Insets.TOUCHABLE_INSETS_REGION, insets.touchableInsets);
		assertEquals(new Rect(0, 50, 480, 300), ((Region) insets.touchableRegion).getBounds());
	}
}
