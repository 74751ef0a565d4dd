/*
 * Holds its Instructions activity and ends it from onDismiss, which the dialog calls however it
 * closes.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

/**
 * Finishes Instructions when its dialog goes away, by button or back key.
 */
class InstructionsDismissListener implements DialogInterface.OnDismissListener {
	final Instructions instructions;
	InstructionsDismissListener(Instructions me) {
		instructions = me;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		instructions.finish();
	}
}
