/*
 * Binds to the main looper whatever thread creates it, so updateProgress always runs on the UI
 * thread. Every message, whatever its what code, triggers one update.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings the scan thread's progress reports onto the UI thread.
 */
class SearchProgressHandler extends Handler {
  final FontSearcher searcher;
  
  SearchProgressHandler(FontSearcher fontSearcher) {
    super(Looper.getMainLooper());
    this.searcher = fontSearcher;
  }
  
  public void handleMessage(Message msg) {
    this.searcher.updateProgress();
  }
}
