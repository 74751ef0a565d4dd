package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Dismisses the attached SettingsPro dialog for any button, without calling anything on the
 * activity.
 */
class SettingsProDialogDismissListener implements DialogInterface.OnClickListener {
	final SettingsPro settingsPro;
	SettingsProDialogDismissListener(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
