/*
 * Closes the owning FontSearcher activity when a dialog button is pressed, and leaves its
 * scanCancelled flag as it was.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.DialogInterface;

class FinishListener implements DialogInterface.OnClickListener {
  final FontSearcher searcher;
  
  FinishListener(FontSearcher fontSearcher) {
    this.searcher = fontSearcher;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // Closes the activity without setting scanCancelled.
    this.searcher.finish();
  }
}
