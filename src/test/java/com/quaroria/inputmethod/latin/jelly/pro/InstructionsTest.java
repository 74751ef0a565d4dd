/*
 * Checks where the Instructions screen sends the user when its dialog's positive button is
 * pressed. By default it opens the input method settings screen by its component. When Robolectric
 * checks that started activities resolve, it falls back to the general input method settings
 * action. Failing that, it uses the general settings action and shows a toast. Each pressButton
 * call builds a fresh activity and reads the next activity started on the application.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts Instructions, presses its dialog's button and returns the activity it started. */
	private Intent pressButton() {
		Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
		// Idling the main looper lets the click's handler run before the activity is checked for
		// finishing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(instructions.isFinishing());
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Registers a settings activity that answers the bare action, so starting it succeeds while
	 * activity checking is on.
	 */
	private void resolvable(String action) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new android.content.pm.ActivityInfo();
		info.activityInfo.packageName = "com.android.settings";
		info.activityInfo.name = "Target";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
	}

	@Test
	public void buttonOpensTheInputMethodSettings() {
		assertEquals("com.android.settings.Settings$InputMethodConfigActivity", pressButton().getComponent().getClassName());
	}

	@Test
	public void whenTheScreenCannotStartItFallsBackToTheGeneralActionThenToSettings() {
		// With activity checking on, starting an intent that nothing resolves fails, so the
		// explicit settings component is refused and the fallbacks are used.
		shadowOf(app).checkActivities(true);
		resolvable(Settings.ACTION_INPUT_METHOD_SETTINGS);
		assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, pressButton().getAction());

		// Removing the resolver for the input method action forces the last fallback.
		shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), "com.android.settings");
		resolvable(Settings.ACTION_SETTINGS);
		assertEquals(Settings.ACTION_SETTINGS, pressButton().getAction());
		// The last fallback also shows a toast naming the settings section to open.
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Language & keyboard"));
	}
}
