/*
 * Wraps one theme package's resources for lookup by name. getIdentifier maps a name and resource
 * type to an id, giving 0 both for an unknown name and for a package whose resources could not be
 * loaded. getDrawable and getColor turn that 0 into their fallbacks, null and white. The theme
 * type and whether the package is this app's own are kept for callers to read.
 */
package com.quaroria.inputmethod.latin.jelly.pro.theme;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Looks up a theme's drawables and colours by name in the theme package's resources. The
 * resources are loaded once; a missing package leaves them null and every lookup misses.
 */
public class ThemeResolver {
  private final String packageName;
  
  private final int themeType;
  
  private final boolean ownPackage;
  
  private final Resources resources;
  
  public ThemeResolver(Context context, String packageName, int themeType) {
    this.packageName = packageName;
    this.themeType = themeType;
    // True only when the theme package is this app's own package.
    this.ownPackage = context.getPackageName().equals(packageName);
    Resources res = null;
    try {
      res = context.getPackageManager().getResourcesForApplication(packageName);
    } catch (PackageManager.NameNotFoundException e) {
      // Theme package not installed.
    }
    this.resources = res;
  }
  
  public boolean isOwnPackage() {
    return this.ownPackage;
  }
  
  public int getThemeType() {
    return this.themeType;
  }
  
  /**
   * Returns null when the package or the drawable is missing.
   */
  public Drawable getDrawable(String name) {
    int id = getIdentifier(name, "drawable");
    if (id == 0)
      return null;
    return this.resources.getDrawable(id);
  }
  
  /**
   * Returns white, readable on the dark keyboard, when the package or the colour is missing.
   */
  public int getColor(String name) {
    int id = getIdentifier(name, "color");
    if (id == 0)
      return Color.WHITE;
    return this.resources.getColor(id);
  }
  
  private int getIdentifier(String name, String type) {
    if (this.resources == null)
      return 0;
    // For example, getColor("x") on a package with no colour x gets 0 here and returns
    // Color.WHITE.
    return this.resources.getIdentifier(name, type, this.packageName);
  }
}
