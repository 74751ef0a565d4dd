/*
 * Everything happens in onCreate: the positive button is handed to InputMethodSettingsListener and
 * the dismiss listener finishes the activity, so whichever way the dialog closes, the screen ends
 * with it.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

/**
 * Launcher screen: a dialog telling how to enable the keyboard. The activity has no view of its
 * own and finishes once the dialog is gone.
 */
public class Instructions extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AlertDialog dialog = new AlertDialog.Builder(this)
			.setTitle("Enable the keyboard")
			.setMessage("1. Tap the button below and tick this keyboard in the list.\n"
					+ "2. In any text field, choose it as your input method.")
			.setPositiveButton("Keyboard settings", new InputMethodSettingsListener(this))
			.create();
		// Set before show, so no dismissal can happen without the listener in place.
		dialog.setOnDismissListener(new InstructionsDismissListener(this));
		dialog.show();
	}
}
