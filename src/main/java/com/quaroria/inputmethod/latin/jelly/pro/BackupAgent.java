package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

/**
 * {@link BackupAgentHelper} implementation that supports
 * backing up the applications default
 * {@link SharedPreferences}.
 *
 */
public class BackupAgent extends BackupAgentHelper {
	@Override
	public void onCreate() {
		// This backs up the default preferences file, named after the package plus "_preferences",
		// under the key "shared_pref".
		addHelper("shared_pref", new SharedPreferencesBackupHelper(this, getPackageName() + "_preferences")); //$NON-NLS-1$
	}
}
