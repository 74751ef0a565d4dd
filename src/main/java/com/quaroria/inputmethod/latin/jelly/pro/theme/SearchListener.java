/*
 * Opens a market search for theme packages as an ACTION_VIEW intent, handing the intent to
 * ActivityLauncher.launch instead of starting it directly.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quaroria.inputmethod.latin.jelly.pro.ActivityLauncher;

/**
 * Searches the market for theme packages, the same prefix ThemeList.findInstalledThemes looks for.
 */
class SearchListener implements View.OnClickListener {
  final ThemeList activity;
  
  SearchListener(ThemeList activity) {
    this.activity = activity;
  }
  
  public void onClick(View view) {
    // The query is fixed, so changing its prefix changes which packages the search returns.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=com.jb.gokeyboard.theme"));
    ActivityLauncher.launch(this.activity, intent);
  }
}
