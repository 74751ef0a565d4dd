/*
 * Lists the setters for the title, summary and icon of a settings screen, each given as a resource
 * or a value.
 */
package com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon;

import android.graphics.drawable.Drawable;

public interface InputMethodSettingsInterface {
  void setTitleRes(int resId);
  
  void setTitleText(CharSequence title);
  
  void setSummaryRes(int resId);
  
  void setSummaryText(CharSequence summary);
  
  void setIconRes(int resId);
  
  void setIcon(Drawable icon);
}
