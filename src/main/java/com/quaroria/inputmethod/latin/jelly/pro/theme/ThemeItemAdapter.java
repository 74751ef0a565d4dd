/*
 * Draws each ThemeInfo in the theme list. A raw ArrayAdapter inflates or recycles each row, and
 * then the row's text and left icon are replaced. Built-in rows read names and icons; other rows
 * ask PackageManager for the application's label and icon.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each theme as a TextView row with its icon on the left. names and icons are indexed by
 * ThemeInfo.builtInIndex.
 */
class ThemeItemAdapter extends ArrayAdapter {
  final ThemeList activity;
  
  private final String[] names;
  
  private final int[] icons;
  
  ThemeItemAdapter(ThemeList activity, Context context, int resource, List themes, String[] names, int[] icons) {
    super(context, resource, themes);
    this.activity = activity;
    this.names = names;
    this.icons = icons;
  }
  
  public View getView(int position, View convertView, ViewGroup parent) {
    // The row resource is a single TextView.
    TextView row = (TextView) super.getView(position, convertView, parent);
    ThemeInfo themeInfo = (ThemeInfo) getItem(position);
    CharSequence label;
    Drawable icon;
    if (themeInfo.sourceType == ThemeList.MODE_BUILTIN) {
      label = this.names[themeInfo.builtInIndex];
      icon = getContext().getResources().getDrawable(this.icons[themeInfo.builtInIndex]);
    } else {
      PackageManager pm = getContext().getPackageManager();
      label = pm.getApplicationLabel(themeInfo.applicationInfo);
      icon = pm.getApplicationIcon(themeInfo.applicationInfo);
    }
    row.setText(label);
    // Text and icon are set on every call because a recycled row still shows the previous theme.
    row.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    // The padding is in raw pixels, not dip, so it looks smaller on dense screens.
    row.setCompoundDrawablePadding(8);
    return row;
  }
}
