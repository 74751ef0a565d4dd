/*
 * Scans every installed package for bundled TTF fonts while showing progress. `onCreate` collects
 * the package names into a set, sizes the progress bar to that count, and runs a
 * `FontPackageScanner` on its own thread, or first asks whether to rescan if an earlier scan
 * finished. The package-visible counters and the cancel flag are shared with the other scan
 * classes, and `updateProgress` copies the counters into the views. `hasFontFile` is a static
 * check for whether an asset tree holds any TTF file.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FontSearcher extends Activity {

  private SeekBar progressBar = null;
  private TextView statusText = null;
  private TextView foundText = null;
  private int totalPackages = 0;
  /**
   * Counters and cancel flag are package-visible so the scan classes in this package can update
   * them; `updateProgress` reads the counters.
   */
  int scannedCount = 0;
  int foundCount = 0;
  boolean scanCancelled = false;
  
  /**
   * Built with this activity, so progress messages can reach `updateProgress` on the UI thread.
   */
  Handler progressHandler = new SearchProgressHandler(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(android.os.Build.VERSION.SDK_INT > 11) {
      setTheme(android.R.style.Theme_Holo);
    } 
    setContentView(R.layout.searchfonts);

    statusText = (TextView) findViewById(R.id.txt);
    progressBar = (SeekBar) findViewById(R.id.progress);
    foundText = (TextView) findViewById(R.id.foundtxt);

    @SuppressWarnings("deprecation")
    PackageManager pm = getPackageManager();
    // A set holds each package name once, and its size is the total shown as "scanned / total".
    Set<String> packagesSet = new HashSet<String>();

    List<PackageInfo> infos = pm.getInstalledPackages(0);

    for (PackageInfo info : infos) {
      packagesSet.add(info.packageName);
      
    }
    totalPackages = packagesSet.size();
    progressBar.setMax(packagesSet.size());

    Thread scanThread = new Thread(new FontPackageScanner(this, packagesSet, pm));
    // After an earlier finished scan, the thread is not started here. It is handed to
    // RescanListener and runs only if the user confirms.
    if(KeyboardPrefs.isFontScanFinished(this)){
      AlertDialog dialog = new AlertDialog.Builder(this).setTitle("Rescan?")
      .setMessage("Looks like you have previously scanned your phone for fonts. Normally you only scan once, then the app will automatically checks newly installed packages. Are you sure you want to re-scan?")
      .setPositiveButton(R.string.ok, new RescanListener(this, scanThread)).setNegativeButton(R.string.cancel, new FinishListener(this)).create();
      dialog.show();
    }else{
      scanThread.start();
    }
    View cancel = findViewById(R.id.cancel);
    cancel.setOnClickListener(new CancelListener(this));
    
  }

  /**
   * Uses the same depth limit and name rules as the `FontScanTask` walk, but stops at the first
   * ".ttf". For example, a root holding only "fonts" with "a.ttf" inside recurses once at depth 1,
   * finds the file and returns true up the chain. Any Throwable, or an empty or unreadable
   * listing, yields false.
   */
  public static boolean hasFontFile(AssetManager assets, File file, int depth) {
    if (depth > 5) {
      return false;
    }

    try {
      String[] list = assets.list(file.getPath());
      if (list == null || list.length == 0) {
        return false;
      }
      boolean ret = false;
      for (String name : list) {
        if (name.endsWith(".ttf")) {
          ret = true;

        } else if (!name.contains(".")) {
          ret = hasFontFile(assets, new File(file, name), depth + 1);
        }
        if (ret) {
          return true;
        }
      }
    } catch (Throwable t) {
      // IGNORE
    }

    return false;
  }

  /**
   * Updates views, so it must run on the UI thread.
   */
  final void updateProgress() {
    progressBar.setProgress(scannedCount);
    statusText.setText("" + scannedCount + " / " + totalPackages);
    foundText.setText("Found: " + foundCount);
  }
}
