package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void startShowsTheSettingsList() {
		Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
		assertNotNull(settings.findPreference("pref_vibration_duration_settings"));
		assertEquals("0 ms", settings.findPreference("pref_vibration_duration_settings").getSummary().toString());
		assertNotNull(settings.findPreference("use_ios6"));
	}
}
