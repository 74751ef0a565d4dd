/*
 * Stores and reads the keyboard's user settings as static helpers over the app's default
 * SharedPreferences. Each getter supplies its own default when a key is missing, and each setter
 * commits synchronously before returning. Theme, font and layout choices saved here are read back
 * by the keyboard code, and `loadFont` turns the saved font choice into a Typeface. Three
 * process-wide static flags override the stored split-layout setting in `getSplitLayoutSuffix`.
 * Most string constants are the values stored under the view and gesture keys.
 */
package com.quaroria.inputmethod.latin.jelly.pro.customization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.quaroria.inputmethod.latin.jelly.pro.ActivityLauncher;
import com.quaroria.inputmethod.latin.jelly.pro.R;

public class KeyboardPrefs {
  public static final String KEY_HEIGHT = "keyheight";
  public static final String FONT_SIZE = "font_size";

  /**
   * String values stored under "default_view" and "secondary_view", and tested by
   * `isNotQwertyView` and `isT9View`.
   */
  public static final String QWERTY_VIEW = "qwerty";
  public static final String CQWERTY_VIEW = "cqwerty";
  public static final String T9_VIEW = "t9";
  public static final String DPAD_VIEW = "dpad";
  
  /**
   * Gesture action values stored under the "gesture_*" keys; `NONE_ACTION` and `SYMBOL_ACTION` are
   * also the getters' defaults.
   */
  public static final String NONE_ACTION = "none";
  public static final String VOICE_ACTION = "voice";
  public static final String NEXT_LANG_ACTION = "nextlang";
  public static final String PREV_LANG_ACTION = "prevlang";
  
  public static final String SECONDARY_VIEW= "secondary";
  public static final String T9_MODE="t9";
  public static final String SHIFT_ACTION = "shift";
  public static final String SYMBOL_ACTION = "symbol";
  public static final String DISMISS_ACTION = "dismiss";
  public static final String BACKSPACE_ACTION = "backspace";
  public static final String DELETE_WORD_ACTION = "deleteword";
  public static final String RIGHT_ACTION = "right";
  public static final String LEFT_ACTION = "left";
  public static final String UP_ACTION = "up";
  public static final String DOWN_ACTION = "down";
  public static final String SPACE_ACTION = "space";
  public static final String DPAD_MODE = "dpad";
  
  /**
   * Process-wide mutable flags that are not persisted. `getSplitLayoutSuffix` checks them in the
   * order compact, T9, plain, and the first one set wins over the stored split layout.
   */
  public static boolean COMPACT_LAYOUT = false;
  public static boolean PLAIN_LAYOUT = false;
  public static boolean T9_LAYOUT = false;

  public static void setFontScanFinished(Context context, boolean finished) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    Editor edit = prefs.edit();
    edit.putBoolean("font_scan_finished", finished);
    edit.commit();
  }

  public static boolean isFontScanFinished(Context context) {

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("font_scan_finished", false);
  }

  /**
   * Writes the package name, the type and the asset name in a single commit. The asset name goes
   * under the key that `getKeyboardLayout` reads, so saving a theme also changes the layout that
   * method returns.
   */
  public static void saveTheme(Context context, String pname, int type, String assetName) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    Editor edit = prefs.edit();
    edit.putString("theme_pname", pname);
    edit.putInt("theme_type", type);
    edit.putString("pref_keyboard_layout_20110916", assetName);
    edit.commit();
  }

  public static String getKeyboardLayout(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Returns "1" until `saveTheme` has stored an asset name.
    return prefs.getString("pref_keyboard_layout_20110916", "1");
  }

  public static String getThemePackageName(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // With no saved theme, this app's own package name is returned.
    return prefs.getString("theme_pname", context.getPackageName());
  }

  /**
   * The pair is read back by `loadFont`: `pname` "file" means `path` is handed to
   * `ActivityLauncher.createTypeface`; any other value is treated as an installed package whose
   * assets contain `path`.
   */
  public static void saveFont(Context context, String pname, String path) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    Editor edit = prefs.edit();
    edit.putString("font_pname", pname);
    edit.putString("font_path", path);
    edit.commit();
  }

  /**
   * Returns null when nothing usable is stored or loading throws, because both branches swallow
   * their exceptions; callers must handle a null Typeface.
   */
  public static Typeface loadFont(Context context) {

    Typeface font = null;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pname = prefs.getString("font_pname", "");
    String path = prefs.getString("font_path", "");
    if ("file".equals(pname)) {
      try {
    	  font=ActivityLauncher.createTypeface(path);

      } catch (Exception e) {
        e.printStackTrace();
      }

    } else {
      try {
        // Reads the asset from the other package's resources, so an uninstalled package makes this
        // throw and leaves `font` null.
        Resources res = context.getPackageManager().getResourcesForApplication(pname);
        font = Typeface.createFromAsset(res.getAssets(), path);
      } catch (Exception e) {
      }
    }

    return font;
  }

  public static boolean isIgnoreHardKeyboard(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("ignore_hard_kb", false);
  }

  public static boolean isHideInPortrait(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("hide_in_portrait", false);
  }

  public static int getAlpha(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // The 255 defaults mean fully opaque for the general, background and text alphas, while the
    // outline alpha defaults to 0.
    return prefs.getInt("alpha", 255);
  }

  public static int getBackgroundAlpha(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getInt("bg_alpha", 255);
  }

  public static int getTextAlpha(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getInt("txt_alpha", 255);
  }

  public static int getOutlineAlpha(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getInt("outline_alpha", 0);
  }

  public static void setAlpha(Context context, int value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("alpha", value).commit();
  }

  public static void setSecondaryColor(Context context, int value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("s_color", value).commit();
  }
  public static void setBackgroundAlpha(Context context, int value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("bg_alpha", value).commit();
  }

  public static void setTextAlpha(Context context, int value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("txt_alpha", value).commit();
  }

  public static void setOutlineAlpha(Context context, int value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("outline_alpha", value).commit();
  }

  /**
   * Overloads taking SharedPreferences read the same keys with the same defaults as the Context
   * versions; a changed key or default must be changed in both.
   */
  public static boolean isGestureEnabled(SharedPreferences prefs) {
    return prefs.getBoolean("enable_gesture", false);
  }

  public static boolean isGestureEnabled(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("enable_gesture", false);
  }

  public static String getGestureLeft(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString("gesture_left", NONE_ACTION);
  }

  public static String getGestureRight(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // Only a right swipe has a default action, the symbol switch; the other directions default to
    // `NONE_ACTION`.
    return prefs.getString("gesture_right", SYMBOL_ACTION);
  }

  public static String getGestureUp(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString("gesture_up", NONE_ACTION);
  }

  public static String getGestureDown(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString("gesture_down", NONE_ACTION);
  }
  
  public static String getGestureLeft(SharedPreferences prefs) {
    return prefs.getString("gesture_left", NONE_ACTION);
  }

  public static String getGestureRight(SharedPreferences prefs) {
    return prefs.getString("gesture_right", SYMBOL_ACTION);
  }

  public static String getGestureUp(SharedPreferences prefs) {
    return prefs.getString("gesture_up", NONE_ACTION);
  }

  public static String getGestureDown(SharedPreferences prefs) {
    return prefs.getString("gesture_down", NONE_ACTION);
  }

  public static String getDefaultView(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString("default_view", QWERTY_VIEW);
  }

  public static boolean hasNoIcon(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getBoolean("no_icon", false);
  }

  /**
   * A null or unknown view counts as not QWERTY, because `equals` is called on the constant.
   */
  public static boolean isNotQwertyView(String view) {
    return !QWERTY_VIEW.equals(view);
  }

  public static boolean isT9View(String view) {
    return T9_VIEW.equals(view);
  }

  public static String getSecondaryView(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return prefs.getString("secondary_view", CQWERTY_VIEW);
  }

  /**
   * Portrait or undefined orientation falls back to the portrait key. The stored value is offset
   * by 50, so the default 50 gives 1.0, 0 gives 0.5 and 100 gives 1.5; the next three scale
   * getters use the same formula.
   */
  public static float getKeyGapScale(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pref = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "kgaplandscape"
        : "kgapportrait";

    int value = prefs.getInt(pref, 50);
    return (50 + value) / 100f;
  }

  public static float getKeySizeScale(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pref = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "ksizelandscape" : "ksizeportrait";

    int value = prefs.getInt(pref, 50);
    return (50 + value) / 100f;
  }

  public static float getRowGapScale(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pref = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "krowgaplandscape" : "krowgapportrait";

    int value = prefs.getInt(pref, 50);
    return (50 + value) / 100f;
  }

  public static float getKeyScale(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pref = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "klandscape" : "kportrait";

    int value = prefs.getInt(pref, 50);
    return (50 + value) / 100f;
  }
  public static float getPopupScale(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String pref = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? "phlandscape" : "phportrait";

    int value = prefs.getInt(pref, 50);
    // Unlike the other scales this one has no offset, so the default 50 gives 0.5 and 100 gives
    // 1.0.
    return (value) / 100f;
  }
  /**
   * The keys "cqwerty" and "t9" are boolean flags that happen to share their spelling with
   * `CQWERTY_VIEW` and `T9_VIEW`.
   */
  public static void setCqwertyEnabled(Context context, boolean set) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("cqwerty", set).commit();
  }

  public static void setT9Enabled(Context context, boolean set) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("t9", set).commit();
  }
  
  public static void setDefaultView(Context context, String value){
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("default_view", value).commit();
  }
  
  public static void setSecondaryView(Context context, String value){
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("secondary_view", value).commit();
  }

  public static boolean isCursorVolumeEnabled(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("cursor_volume", false);
  }

  public static boolean isCursorVolumeEnabled(SharedPreferences prefs) {
    return prefs.getBoolean("cursor_volume", false);
  }

  public static boolean isAlienTextEnabled(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("alien_text_enabled", false);
  }

  public static void setAlienTextEnabled(Context context, boolean value) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("alien_text_enabled", value).commit();
  }

  public static void setExpired(Context context, boolean expired) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_expired", expired).commit();
  }

  public static boolean isExpired(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_expired", false);
  }

  /**
   * The stored id defaults to 0, so an id of 0 counts as not new until a different id has been
   * saved.
   */
  public static boolean isNewNotification(Context context, int id) {
    int last = PreferenceManager.getDefaultSharedPreferences(context).getInt("last_notification_id", 0);
    return id != last;
  }

  public static void setLastNotificationId(Context context, int id) {
    SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
    Editor editor = shared.edit();
    editor.putInt("last_notification_id", id);
    editor.commit();
  }

  public static void setLocked(Context context, boolean flag) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("is_locked", flag).commit();
    // Only a true flag triggers `commitPreferences`, which commits an editor with no pending
    // changes.
    if(flag){
      commitPreferences(context);
    }
  }

  public static boolean isLocked(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_locked", false);
  }
  
  public static void commitPreferences(Context context){
    PreferenceManager.getDefaultSharedPreferences(context).edit().commit();
  }
  
  /**
   * Picks the layout file suffix. For example, with no static flag set in portrait and
   * "split_layout_port" holding "Normal", the case-insensitive match turns it into ""; any other
   * stored string is returned as the suffix unchanged.
   */
  public static String getSplitLayoutSuffix(Context context){
    String suffix = "";
    if(COMPACT_LAYOUT){
      suffix="_compact";
    }
    else if(T9_LAYOUT){
      suffix="_t9";
    }
    else if(PLAIN_LAYOUT){
      suffix="";
    }
    else{
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      // Here the check is for portrait, so landscape and undefined orientation both read the
      // landscape key.
      String pref=context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT?"split_layout_port":"split_layout_land";
      suffix = prefs.getString(pref, "normal");
      if("normal".equalsIgnoreCase(suffix)){
        suffix="";
      }
    }
    return suffix;
  }
  public static boolean isColoredKeyblocks(Context context) {
	    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("colored_keyblocks", false);
	  }
  public static boolean isAntiLagKeyEnabled(Context context){
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_anti_lag_key2", true);
  }
  public static boolean isUserHistoryDictionary(Context context){
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_user_history_dictionary", true);
  }
  
  public static int getLongPressDuration(Context context){
    int resId = R.integer.config_long_press_key_timeout;
    // The value is stored as a string and parsed, with the default taken from the
    // config_long_press_key_timeout integer resource; a stored string that is not a number makes
    // `parseInt` throw NumberFormatException.
    return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_long_press_duration_settings", String.valueOf(context.getResources().getInteger(resId))));
  }
  public static boolean isNotifyDictionary(Context context){
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_notify_dictionary", true);
  }
}
