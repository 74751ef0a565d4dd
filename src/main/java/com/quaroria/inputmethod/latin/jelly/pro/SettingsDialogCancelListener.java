/*
 * Closes the attached dialog whenever any of its buttons is clicked, ignoring the button index.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

class SettingsDialogCancelListener implements DialogInterface.OnClickListener {
	final Settings settings;
	SettingsDialogCancelListener(Settings me) {
		settings = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
