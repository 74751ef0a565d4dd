/*
 * Checks that the backup agent, once created, registers a shared-preferences helper under the key
 * shared_pref that backs up exactly one file: the app's default preferences file.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertArrayEquals;

import android.app.backup.BackupHelper;
import android.preference.PreferenceManager;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BackupAgentTest {

	@Test
	public void backsUpTheDefaultPreferencesFile() {
		BackupAgent agent = Robolectric.buildBackupAgent(BackupAgent.class).create().get();
		// The dispatcher and its helper map are private platform fields, so they are read by
		// reflection; if a field is renamed in the platform class, this line throws before any
		// assertion runs.
		Map<String, BackupHelper> helpers = ReflectionHelpers.getField(ReflectionHelpers.getField(agent, "mDispatcher"), "mHelpers");
		String[] files = ReflectionHelpers.getField(helpers.get("shared_pref"), "mPrefGroups");
		assertArrayEquals(new String[] { PreferenceManager.getDefaultSharedPreferencesName(RuntimeEnvironment.getApplication()) }, files);
	}
}
