/*
 * Supplies list rows that show each package's application icon and label, looked up through the
 * PackageManager. The adapter's strings array sets the row count, while packageNames is a parallel
 * array read at the same position.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.R;

class PackageAdapter extends ArrayAdapter {
  final FontPackageList packageList;
  
  private final String[] packageNames;
  
  private final PackageManager packageManager;
  
  PackageAdapter(FontPackageList packageList, Context context, int resource, String[] strings, String[] packageNames, PackageManager packageManager) {
    super(context, resource, strings);
    this.packageList = packageList;
    this.packageNames = packageNames;
    this.packageManager = packageManager;
  }
  
  public View getView(int position, View view, ViewGroup parent) {
    // A recycled row is reused, and a new one is inflated only when none is passed in.
    if (view == null)
      view = packageList.getLayoutInflater().inflate(R.layout.application_list, null); 
    String packageName = this.packageNames[position];
    // Any lookup failure, such as a package that is no longer installed, is printed, and the row
    // is still returned.
    try {
      ((ImageView)view.findViewById(R.id.icon)).setImageDrawable(this.packageManager.getApplicationIcon(packageName));
      ((TextView)view.findViewById(R.id.name)).setText(this.packageManager.getApplicationLabel(this.packageManager.getApplicationInfo(packageName, 0)));
    } catch (Exception e) {
      e.printStackTrace();
    } 
    return view;
  }
}
