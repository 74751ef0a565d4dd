/*
 * A plain holder that its users fill in. Rows that are not built in must have applicationInfo set,
 * because the adapter reads their label and icon from it.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.pm.ApplicationInfo;

/**
 * One row of the theme list. A built-in theme (sourceType ThemeList.MODE_BUILTIN) has no
 * applicationInfo and is known by builtInIndex, its position in the buildin_themes array.
 */
class ThemeInfo {
  ApplicationInfo applicationInfo;
  
  int sourceType;
  
  int builtInIndex;
}
