package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Ends the SettingsPro activity when any button of the attached dialog is pressed, whatever its
 * index.
 */
class SettingsProFinishDialogListener implements DialogInterface.OnClickListener {
	final SettingsPro settingsPro;
	SettingsProFinishDialogListener(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		settingsPro.finish();
	}
}
