/*
 * Starts FontList for the clicked row's package, passing its name under the extra pname. The array
 * must follow the adapter's row order, or a click opens another package's fonts.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the fonts of the clicked package. packages is indexed by list position.
 */
class PackageClickListener implements AdapterView.OnItemClickListener {
  final FontPackageList packageList;
  
  private final String[] packages;
  
  PackageClickListener(FontPackageList packageList, String[] packages) {
    this.packageList = packageList;
    this.packages = packages;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(this.packageList, FontList.class);
    intent.putExtra("pname", this.packages[position]);
    this.packageList.startActivity(intent);
  }
}
