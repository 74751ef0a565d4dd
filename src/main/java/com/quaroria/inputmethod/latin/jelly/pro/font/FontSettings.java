/*
 * Keeps one shared set of keyboard font settings, filled from saved preferences by load and read
 * through getInstance. Until load runs, the fields hold their defaults: the custom typeface is
 * off, the typeface is null and the scale is 1.0.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

public class FontSettings {
  private static FontSettings INSTANCE = new FontSettings();
  
  public boolean useDefaultTypeface = false;
  
  public Typeface typeface = null;
  
  public float fontScale = 1.0F;
  
  private FontSettings() {}
  
  public static FontSettings getInstance() {
    return INSTANCE;
  }
  
  public static void load(Context context, SharedPreferences pref) {
    INSTANCE.typeface = KeyboardPrefs.loadFont(context);
    // This is the inverse of "custom_txt", so when that key is missing (default false) the default
    // typeface is used.
    INSTANCE.useDefaultTypeface = (!pref.getBoolean("custom_txt", false));
    INSTANCE.fontScale = KeyboardPrefs.getKeySizeScale(context);
  }
}
