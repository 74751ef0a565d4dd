package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Forwards any button press to Settings.openInputMethodSettings; the button index is ignored.
 */
class SettingsDialogConfirmListener implements DialogInterface.OnClickListener {
	final Settings settings;
	SettingsDialogConfirmListener(Settings me) {
		settings = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Settings.openInputMethodSettings(settings);
	}
}
