package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Dismisses the attached dialog on a click from any button; the button pressed makes no
 * difference.
 */
class SettingsDialogDismissListener implements DialogInterface.OnClickListener {
	final Settings settings;
	SettingsDialogDismissListener(Settings me) {
		settings = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
