/*
 * Reads and writes a list of font package names through a content provider at CONTENT_URI. Each
 * row holds one name in the "pname" column, and the static helpers insert, delete and list those
 * rows through the caller's ContentResolver.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

public class FontPackageContract implements BaseColumns {
  public static final String COLUMN_PNAME = "pname";
  
  public static final Uri CONTENT_URI = Uri.parse("content://com.quaroria.inputmethod.latin.jelly.pro.font.packages/fontpackage");
  
  private static final String[] PROJECTION = new String[] { "pname" };
  
  /**
   * A null or empty name is silently ignored, so no blank row is ever inserted.
   */
  public static void addPackage(Context context, String packageName) {
    ContentResolver resolver = context.getContentResolver();
    if (!TextUtils.isEmpty(packageName)) {
      ContentValues values = new ContentValues(2);
      values.put("pname", packageName);
      resolver.insert(CONTENT_URI, values);
    } 
  }
  
  /**
   * Deletes every row whose pname equals the name, bound as a selection argument; null or empty
   * names are ignored.
   */
  public static void removePackage(Context context, String packageName) {
    ContentResolver resolver = context.getContentResolver();
    if (!TextUtils.isEmpty(packageName))
      resolver.delete(CONTENT_URI, "pname=?", new String[] { packageName }); 
  }
  
  /**
   * Returns names in the order the provider's cursor gives them, or an empty array when the query
   * returns no cursor.
   */
  public static String[] queryPackages(Context context) {
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor = resolver.query(CONTENT_URI, PROJECTION, null, null, null);
    if (cursor == null)
      return new String[0];
    // The array is sized from the cursor's row count, so each moveToNext step fills exactly one
    // slot.
    String[] names = new String[cursor.getCount()];
    int columnIndex = cursor.getColumnIndex("pname");
    int i = 0;
    while (cursor.moveToNext()) {
      names[i] = cursor.getString(columnIndex);
      i++;
    } 
    cursor.close();
    return names;
  }
}
