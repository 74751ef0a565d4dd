/*
 * Lists the TTF fonts found in one installed package's assets and saves the one the user taps.
 * `onCreate` needs a "pname" extra and that package's AssetManager, and finishes otherwise. A
 * `FontScanTask` fills the shared file list in the background while dialog 0 shows progress.
 * `FontItemClickListener` then sets the chosen fields and opens dialog 1. `onStop` saves the
 * choice through `KeyboardPrefs.saveFont`, and `onStart` clears `fontChosen`, so only a tap made
 * since the screen last started is saved.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;

import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FontList extends ListActivity {
  /**
   * Written by `FontItemClickListener` and read in `onStop`.
   */
  boolean fontChosen = false;
  String fontPackageName;
  String fontPath;

  @SuppressWarnings("deprecation")
  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
    case 0:
      ProgressDialog pd = new ProgressDialog(this);
      pd.setTitle("Searching for font...");
      pd.setMessage("Please wait...");
      return pd;

    case 1:
      return new AlertDialog.Builder(this).setTitle(R.string.font_set_title)
          .setMessage(R.string.font_set_message).setPositiveButton(R.string.ok, null).create();
    default:
      return super.onCreateDialog(id);
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(android.os.Build.VERSION.SDK_INT > 11) {
      setTheme(android.R.style.Theme_Holo);
    } 
    // Without the package extra there is nothing to scan, so the activity closes at once.
    if (getIntent() == null || !getIntent().hasExtra("pname")) {
      finish();
      return;
    }
    String fontPackageName = getIntent().getStringExtra("pname");

    List<File> fontFiles = new ArrayList<File>();

    @SuppressWarnings("deprecation")
    PackageManager pm = getPackageManager();
    AssetManager amgr = null;
    try {
      amgr = pm.getResourcesForApplication(fontPackageName).getAssets();
    } catch (Exception e) {
      finish();
      return;
    }

    // The list starts empty; the scan task appends to it and attaches this adapter to the list
    // view only after the scan ends.
    FontFileAdapter fontAdapter = new FontFileAdapter(this, this, R.layout.item, fontFiles, fontFiles, amgr);
    FontScanTask scanTask = new FontScanTask(this, amgr, fontFiles, fontAdapter, fontPackageName);
    scanTask.execute();
  }
  @Override
  protected void onStop() {
    super.onStop();
    if(fontChosen){
      // Saves only when both the package and the path were recorded by a tap.
      if(fontPath!=null&&fontPackageName!=null){
      KeyboardPrefs.saveFont(this, fontPackageName, fontPath);
      }
    }
  }
  @Override
  protected void onStart() {
    super.onStart();
    fontChosen=false;
  }
}
