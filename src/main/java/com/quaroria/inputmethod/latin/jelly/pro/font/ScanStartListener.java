/*
 * Opens the FontSearcher activity on top of the package list, whichever dialog button fired the
 * click.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.DialogInterface;
import android.content.Intent;

class ScanStartListener implements DialogInterface.OnClickListener {
  final FontPackageList packageList;
  
  ScanStartListener(FontPackageList packageList) {
    this.packageList = packageList;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    this.packageList.startActivity(new Intent(this.packageList, FontSearcher.class));
  }
}
