/*
 * Content provider over one SQLite table of font package names, exposing query, insert and delete
 * under `AUTHORITY`. The database is opened through `FontPackageDbHelper`, created in `onCreate`,
 * and each call gets a readable or writable handle from it. Inserts notify observers of the new
 * row's URI, while queries register their cursor on the URI they were given.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.HashMap;

public class FontPackageProvider extends ContentProvider {

  public static final String AUTHORITY = "com.quaroria.inputmethod.latin.jelly.pro.font.packages";
  
  /**
   * Maps the column "pname" to itself; it is the only column the query builder is given.
   */
  private static HashMap<String, String> PROJECTION_MAP;

  private static final String TAG = "UserDictionaryProvider";
  
  static final String DATABASE_NAME="font_pname.db";
  static final int DATABASE_VERSION=2;
  static final String TABLE_NAME="font_pname";
  
  private static final int ITEM_CODE = 3;

  static {
    
    PROJECTION_MAP = new HashMap<String, String>();
    PROJECTION_MAP.put("pname", "pname");
  }
  
  private FontPackageDbHelper dbHelper;
  
  @Override
  public boolean onCreate() {
    dbHelper = new FontPackageDbHelper(getContext());
    return true;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {

    // Selection and arguments are passed straight to the builder, with no grouping or having
    // clause.
    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
    qb.setTables(TABLE_NAME);
    qb.setProjectionMap(PROJECTION_MAP);

    SQLiteDatabase db = dbHelper.getReadableDatabase();

    Cursor c = qb.query(db, projection, selection, selectionArgs, null, null,
        null);

    // Tells the Cursor what URI to watch, so it knows when its source data
    // changes
    c.setNotificationUri(getContext().getContentResolver(), uri);
    return c;
  }

  @Override
  public String getType(Uri uri) {
    return null;
  }

  @Override
  public Uri insert(Uri uri, ContentValues initialValues) {

    ContentValues values = new ContentValues(initialValues);

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // `insert` returns -1 on failure, so the row-id check leaves `null` as the result when no row
    // was added.
    long rowId = db.insert(TABLE_NAME, "", values);

    if (rowId > 0) {
      // The returned URI appends the new row id to `FontPackageContract.CONTENT_URI`, and
      // observers of that URI are notified.
      Uri uItem = ContentUris.withAppendedId(FontPackageContract.CONTENT_URI, rowId);
      getContext().getContentResolver().notifyChange(uItem, null);
      return uItem;
    }
    return null;
  }

  @Override
  public int delete(Uri uri, String where, String[] whereArgs) {

    SQLiteDatabase db = dbHelper.getWritableDatabase();
    // Returns the number of rows deleted; the `uri` argument does not narrow which rows are
    // affected.
    return db.delete(TABLE_NAME, where, whereArgs);
  }

  @Override
  public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {
    // Rows cannot be changed in place; callers must delete and insert instead.
    throw new UnsupportedOperationException();
  }

  
}
