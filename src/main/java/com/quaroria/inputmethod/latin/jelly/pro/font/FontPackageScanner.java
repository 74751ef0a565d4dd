/*
 * Runs as the scan thread's body. For each package it reads the package's assets through
 * PackageManager and records the package through FontPackageContract when FontSearcher.hasFontFile
 * reports a font. After each package it updates the searcher's counters and posts a progress
 * message. scanCancelled is checked before each package, and only a full pass marks the scan
 * finished in KeyboardPrefs and calls finish.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.pm.PackageManager;

import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.io.File;
import java.util.Set;

/**
 * Checks each package's assets for fonts, records the packages that have them, and reports
 * progress after every package.
 */
class FontPackageScanner implements Runnable {
  final FontSearcher searcher;
  
  private final Set packages;
  
  private final PackageManager packageManager;
  
  FontPackageScanner(FontSearcher fontSearcher, Set packages, PackageManager packageManager) {
    this.searcher = fontSearcher;
    this.packages = packages;
    this.packageManager = packageManager;
  }
  
  public void run() {
    // Reset first so that an earlier cancel does not end this scan at once. CancelListener sets it
    // to true to stop at the next package.
    this.searcher.scanCancelled = false;
    int count = 0;
    // The raw set must hold only Strings, because this cast runs outside the try.
    for (String packageName : (Set<String>) this.packages) {
      if (this.searcher.scanCancelled)
        return; 
      try {
        // Remember packages whose assets contain fonts
        if (FontSearcher.hasFontFile(this.packageManager.getResourcesForApplication(packageName).getAssets(), new File(""), 0)) {
          // A rescan records each package once.
          FontPackageContract.removePackage(this.searcher, packageName);
          FontPackageContract.addPackage(this.searcher, packageName);
          // foundCount is not reset by run, so it adds to whatever the searcher already held.
          this.searcher.foundCount = this.searcher.foundCount + 1;
        }
      } catch (Throwable t) {
        // A package that throws, for example one uninstalled during the scan, is skipped but still
        // counted in scannedCount.
        t.printStackTrace();
      } 
      count++;
      this.searcher.scannedCount = count;
      this.searcher.progressHandler.sendEmptyMessage(0);
    } 
    // Reached only when the loop runs to the end, not when it is cancelled.
    KeyboardPrefs.setFontScanFinished(this.searcher, true);
    this.searcher.finish();
  }
}
