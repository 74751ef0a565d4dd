/*
 * Ends the theme list activity on a button click and does nothing else.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.view.View;

class ThemeCloseListener implements View.OnClickListener {
  final ThemeList activity;
  
  ThemeCloseListener(ThemeList activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    this.activity.finish();
  }
}
