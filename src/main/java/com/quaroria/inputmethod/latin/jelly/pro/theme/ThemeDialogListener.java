/*
 * Asks InputMethodManager to toggle the soft keyboard, whichever dialog button was pressed.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * "Preview": brings up the soft keyboard so the chosen theme can be seen.
 */
class ThemeDialogListener implements DialogInterface.OnClickListener {
  final ThemeList activity;
  
  ThemeDialogListener(ThemeList activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // A toggle hides a keyboard that is already showing. SHOW_FORCED keeps a shown keyboard up
    // until it is hidden explicitly, and 0 sets no hide flags.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
  }
}
