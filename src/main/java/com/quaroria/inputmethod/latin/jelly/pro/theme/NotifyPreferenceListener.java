/*
 * Saves the checkbox state under NOTIFY_NEW_SKIN each time it changes.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class NotifyPreferenceListener implements CompoundButton.OnCheckedChangeListener {
  final ThemeList activity;
  
  private final SharedPreferences prefs;
  
  NotifyPreferenceListener(ThemeList activity, SharedPreferences prefs) {
    this.activity = activity;
    this.prefs = prefs;
  }
  
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // commit writes synchronously on the calling thread, and its success result is ignored.
    this.prefs.edit().putBoolean("NOTIFY_NEW_SKIN", isChecked).commit();
  }
}
