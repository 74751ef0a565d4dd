package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Runs Settings.showInputMethodPicker for any button; the button index is ignored.
 */
class SettingsDialogActionListener implements DialogInterface.OnClickListener {
	final Settings settings;
	SettingsDialogActionListener(Settings me) {
		settings = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		settings.showInputMethodPicker();
	}
}
