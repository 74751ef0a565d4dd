/*
 * Creates the font package table: one row per package, with an integer _id key and the package
 * name in pname. The database name, version and table name come from FontPackageProvider. Raising
 * DATABASE_VERSION empties the table through onUpgrade.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the provider's database. Its one table holds a row per font package.
 */
class FontPackageDbHelper extends SQLiteOpenHelper {

  FontPackageDbHelper(Context context) {
    super(context, FontPackageProvider.DATABASE_NAME, null, FontPackageProvider.DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE " + FontPackageProvider.TABLE_NAME + " (_id INTEGER PRIMARY KEY, pname TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The recorded packages are dropped; a new scan fills the table again.
    db.execSQL("DROP TABLE IF EXISTS " + FontPackageProvider.TABLE_NAME);
    onCreate(db);
  }
}
