/*
 * Handles a click by marking the owning FontSearcher's scan as cancelled and then closing that
 * activity.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.view.View;

class CancelListener implements View.OnClickListener {
  final FontSearcher searcher;
  
  CancelListener(FontSearcher fontSearcher) {
    this.searcher = fontSearcher;
  }
  
  public void onClick(View view) {
    this.searcher.scanCancelled = true;
    this.searcher.finish();
  }
}
