/*
 * Gives a preference screen for the input method's settings, passing every title, summary and icon
 * setter on to a shared InputMethodSettingsHelper. onCreate builds an empty preference screen and
 * initialises the helper with it. onResume asks the helper to refresh each time the screen
 * returns.
 */
package com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public abstract class InputMethodSettingsActivity extends PreferenceActivity implements InputMethodSettingsInterface {
  private final InputMethodSettingsHelper helper = new InputMethodSettingsHelper();
  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Holo theme is applied only on API levels above 11.
    if (Build.VERSION.SDK_INT > 11)
      setTheme(android.R.style.Theme_Holo); 
    setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
    // init needs the screen created just above, so it must run after setPreferenceScreen.
    this.helper.init(this, getPreferenceScreen());
  }
  
  public void setTitleRes(int resId) {
    this.helper.setTitleRes(resId);
  }
  
  public void setTitleText(CharSequence title) {
    this.helper.setTitleText(title);
  }
  
  public void setSummaryRes(int resId) {
    this.helper.setSummaryRes(resId);
  }
  
  public void setSummaryText(CharSequence summary) {
    this.helper.setSummaryText(summary);
  }
  
  public void setIconRes(int resId) {
    this.helper.setIconRes(resId);
  }
  
  public void setIcon(Drawable icon) {
    this.helper.setIcon(icon);
  }
  
  public void onResume() {
    super.onResume();
    this.helper.refresh();
  }
}
