/*
 * Starts the prepared scan thread when the dialog is clicked; which button fired the click is not
 * checked.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.DialogInterface;

class RescanListener implements DialogInterface.OnClickListener {
  final FontSearcher searcher;
  
  private final Thread thread;
  
  RescanListener(FontSearcher fontSearcher, Thread thread) {
    this.searcher = fontSearcher;
    this.thread = thread;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // The scan runs on this thread. Thread.start may be called only once.
    this.thread.start();
  }
}
