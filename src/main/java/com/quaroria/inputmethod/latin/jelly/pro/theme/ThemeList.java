/*
 * Lists keyboard themes in a screen and saves the one the user picks, then shows a confirmation
 * dialog with a preview option. Themes are ThemeInfo entries tagged with a sourceType from the
 * MODE constants. loadThemes creates a new theme list and an adapter over it, then starts a
 * ThemeLoadTask, and a flag makes sure this happens only once per instance. Tapping a row writes
 * that theme through KeyboardPrefs and shows dialog 1.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.util.ArrayList;
import java.util.List;

public class ThemeList extends ListActivity implements AdapterView.OnItemClickListener {
  public static final int MODE_INSTALLED = 0;
  
  public static final int MODE_BUILTIN = 1;
  
  public static final int MODE_INTENT = 2;
  
  public static final int MODE_PREVIEW = 3;
  
  public static final int MODE_DEFAULT = 4;
  
  static final int REQUEST_CODE = 124;
  
  /**
   * This set-once guard is needed because onCreate and onResume both call loadThemes; without it,
   * the first resume would rebuild the list and start a second task.
   */
  boolean builtInLoaded = false;
  
  /**
   * The same list object is handed to the adapter, so onItemClick can index it by the clicked
   * row's position.
   */
  List themes = new ArrayList();
  
  boolean busy = false;
  
  private CheckBox notifyCheckBox = null;
  
  PackageManager packageManager = null;
  
  /**
   * dismissDialog throws when dialog 1 was never shown, and that exception is swallowed here.
   */
  protected void onStop() {
    super.onStop();
    try {
      dismissDialog(1);
    } catch (Exception exception) {}
  }
  
  protected Dialog onCreateDialog(int id) {
    // Dialog 1 confirms that the theme is set; "Preview" is handled by ThemeDialogListener, and OK
    // has no listener, so it only closes the dialog.
    if (id == 1)
      return (new AlertDialog.Builder(this))
        .setTitle(R.string.theme_set_title)
        .setMessage(R.string.theme_set_message)
        .setNegativeButton("Preview", new ThemeDialogListener(this))
        .setPositiveButton(R.string.ok, null)
        .create(); 
    return super.onCreateDialog(id);
  }
  
  /**
   * Makes one entry per resolved activity, tagged with the given source, so an app with two
   * matching activities appears twice.
   */
  private List queryActivityThemes(String action, int sourceType) {
    List<ThemeInfo> themes = new ArrayList();
    Intent intent = new Intent(action);
    List<ResolveInfo> resolveInfos = this.packageManager.queryIntentActivities(intent, 0);
    for (ResolveInfo resolveInfo : resolveInfos) {
      ThemeInfo themeInfo = new ThemeInfo();
      themeInfo.applicationInfo = resolveInfo.activityInfo.applicationInfo;
      themeInfo.sourceType = sourceType;
      themes.add(themeInfo);
    } 
    return themes;
  }
  
  /**
   * Keeps only installed apps whose package name begins with the given prefix and tags each one
   * MODE_INSTALLED.
   */
  final List findInstalledThemes() {
    List<ThemeInfo> themes = new ArrayList();
    List<ApplicationInfo> applicationInfos = this.packageManager.getInstalledApplications(0);
    for (ApplicationInfo applicationInfo : applicationInfos) {
      if (applicationInfo.packageName.startsWith("com.jb.gokeyboard.theme")) {
        ThemeInfo themeInfo = new ThemeInfo();
        themeInfo.applicationInfo = applicationInfo;
        themeInfo.sourceType = MODE_INSTALLED;
        themes.add(themeInfo);
      } 
    } 
    return themes;
  }
  
  private void loadThemes() {
    if (!this.builtInLoaded) {
      this.themes = new ArrayList();
      Resources res = getResources();
      String[] themeNames = res.getStringArray(R.array.buildin_themes);
      // The flag is set before the task starts, so a resume that arrives while the task is still
      // running does not start another.
      this.builtInLoaded = true;
      // The five drawable ids are passed in the same order as the buildin_themes string array.
      ThemeItemAdapter arrayAdapter = new ThemeItemAdapter(this, this, android.R.layout.simple_list_item_1, this.themes, themeNames, new int[] { R.drawable.ic_highcontrast, R.drawable.ic_stone, R.drawable.ic_stonebold, R.drawable.ic_gingerbread, R.drawable.ic_ics });
      ThemeLoadTask loadTask = new ThemeLoadTask(this, arrayAdapter);
      loadTask.execute(new String[0]);
    } 
  }
  
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The Holo theme is applied only on API levels above 11.
    if (Build.VERSION.SDK_INT > 11)
      setTheme(android.R.style.Theme_Holo); 
    setContentView(R.layout.themelist);
    this.notifyCheckBox = (CheckBox)findViewById(R.id.notify);
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // The notify option is checked by default when "NOTIFY_NEW_SKIN" has never been saved.
    this.notifyCheckBox.setChecked(prefs.getBoolean("NOTIFY_NEW_SKIN", true));
    this.notifyCheckBox.setOnCheckedChangeListener(new NotifyPreferenceListener(this, prefs));
    findViewById(R.id.back).setOnClickListener(new ThemeCloseListener(this));
    findViewById(R.id.search).setOnClickListener(new SearchListener(this));
    // packageManager must be set before loadThemes runs, since the query methods read this field.
    this.packageManager = getPackageManager();
    loadThemes();
  }
  
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    ThemeInfo themeInfo = (ThemeInfo) this.themes.get(position);
    // A built-in theme lives in this app and is chosen by its layout number (index + 1).
    if (themeInfo.sourceType == MODE_BUILTIN) {
      KeyboardPrefs.saveTheme(this, getPackageName(), themeInfo.sourceType, String.valueOf(themeInfo.builtInIndex + 1));
    } else {
      // Themes from other packages are saved under their own package name, always with layout "1".
      KeyboardPrefs.saveTheme(this, themeInfo.applicationInfo.packageName, themeInfo.sourceType, "1");
    }
    showDialog(1);
  }
  
  protected void onPause() {
    super.onPause();
  }
  
  protected void onResume() {
    super.onResume();
    loadThemes();
  }
  
  /**
   * Only installed themes are looked up; the "preview_img" drawable comes from the theme package's
   * resources, and any failure returns null.
   */
  private Drawable loadPreview(ApplicationInfo applicationInfo, int sourceType) {
    Drawable drawable = null;
    if (sourceType == MODE_INSTALLED)
      try {
        Resources res = this.packageManager.getResourcesForApplication(applicationInfo);
        drawable = res.getDrawable(res.getIdentifier("preview_img", "drawable", applicationInfo.packageName));
      } catch (Throwable  throwable) {} 
    return drawable;
  }
}
