/*
 * Responds to a dialog click by building an intent from the IME id of the settings' host context
 * and starting it through the settings object.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.Intent;

class SubtypeSettingsClickListener implements DialogInterface.OnClickListener {
	final AdditionalSubtypeSettings settings;

	SubtypeSettingsClickListener(AdditionalSubtypeSettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(DialogInterface dlg, int which) {
		// Every button index gives the same result, since which is not read.
		Intent imeIntent = com.android.inputmethod.compat.SubtypeSettingsIntent.create(
			ImeUtils.getImeId(settings.getHostContext()),
			Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		settings.startActivity(imeIntent);
	}
}
