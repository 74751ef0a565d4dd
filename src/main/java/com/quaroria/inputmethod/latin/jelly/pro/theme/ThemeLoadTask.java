/*
 * Builds the theme list on a background thread, then on the UI thread appends it to
 * activity.themes, refreshes and attaches the adapter, and registers the activity as the list's
 * click listener last.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the theme list off the UI thread: the five built-in themes first, then the installed
 * theme packages.
 */
class ThemeLoadTask extends AsyncTask<String, Void, List> {
  private static final int BUILTIN_COUNT = 5;
  
  final ThemeList activity;
  
  private final ThemeItemAdapter adapter;
  
  ThemeLoadTask(ThemeList activity, ThemeItemAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }
  
  protected List doInBackground(String... params) {
    List<ThemeInfo> result = new ArrayList<ThemeInfo>();
    for (int i = 0; i < BUILTIN_COUNT; i++) {
      ThemeInfo themeInfo = new ThemeInfo();
      themeInfo.sourceType = ThemeList.MODE_BUILTIN;
      // builtInIndex runs 0 to 4, one per built-in theme, and all of them come before any
      // installed theme.
      themeInfo.builtInIndex = i;
      result.add(themeInfo);
    } 
    result.addAll(this.activity.findInstalledThemes());
    return result;
  }
  
  protected void onPostExecute(List result) {
    // The adapter was built over activity.themes, so filling that list fills the adapter too.
    this.activity.themes.addAll(result);
    this.adapter.notifyDataSetChanged();
    this.activity.setListAdapter(this.adapter);
    // Set last, after themes and the adapter already hold the loaded entries.
    this.activity.getListView().setOnItemClickListener(this.activity);
  }
}
