/*
 * Stores the title, summary and icon for the settings screen, each either as a resource id or as a
 * direct value. It also finds this app's own entry in the system's input method list. Every setter
 * stores its value and then calls refresh.
 */
package com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceScreen;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

class InputMethodSettingsHelper implements InputMethodSettingsInterface {
  private Context context;
  
  private InputMethodManager inputMethodManager;
  
  private InputMethodInfo inputMethodInfo;
  
  private int titleRes;
  
  private int summaryRes;
  
  private int iconRes;
  
  private CharSequence title;
  
  private CharSequence summary;
  
  private Drawable icon;
  
  /**
   * Returns false and skips refresh when no installed input method belongs to this app's package;
   * the preferenceScreen argument is not stored.
   */
  public boolean init(Context context, PreferenceScreen preferenceScreen) {
    this.context = context;
    this.inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    this.inputMethodInfo = findOwnInputMethod(context, this.inputMethodManager);
    if (this.inputMethodInfo == null)
      return false; 
    refresh();
    return true;
  }
  
  /**
   * Returns the first input method whose package name equals the caller's, or null when none
   * matches.
   */
  private static InputMethodInfo findOwnInputMethod(Context context, InputMethodManager imm) {
    List<InputMethodInfo> imis = imm.getInputMethodList();
    for (int i = 0; i < imis.size(); i++) {
      InputMethodInfo imi = imis.get(i);
      if (imi.getPackageName().equals(context.getPackageName()))
        return imi; 
    } 
    return null;
  }
  
  public void setTitleRes(int resId) {
    this.titleRes = resId;
    refresh();
  }
  
  public void setTitleText(CharSequence title) {
    // Setting text resets titleRes to 0, while setTitleRes leaves any stored text in place; the
    // summary and icon setters follow the same pattern.
    this.titleRes = 0;
    this.title = title;
    refresh();
  }
  
  public void setSummaryRes(int resId) {
    this.summaryRes = resId;
    refresh();
  }
  
  public void setSummaryText(CharSequence summary) {
    this.summaryRes = 0;
    this.summary = summary;
    refresh();
  }
  
  public void setIconRes(int resId) {
    this.iconRes = resId;
    refresh();
  }
  
  public void setIcon(Drawable icon) {
    this.iconRes = 0;
    this.icon = icon;
    refresh();
  }
  
  public void refresh() {}
}
