/*
 * Reads boolean settings that a separate dictionary-pack package stores, by opening that package's
 * context and then its shared preferences file. If the package is not installed, the preferences
 * stay null and every lookup returns true.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

class DictionaryPackPrefs {
    final SharedPreferences prefs;

    public DictionaryPackPrefs(final Context context) {
        Context dictPackContext;
        try {
            dictPackContext = context.createPackageContext(
                    context.getString(R.string.dictionary_pack_package_name), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(LogTags.TAG, "Could not find a dictionary pack");
            dictPackContext = null;
        }
        // prefs stays null when no package context could be created, and getBooleanPref checks for
        // that null.
        prefs = null != dictPackContext ? dictPackContext.getSharedPreferences(
                "LatinImeDictPrefs", Context.MODE_WORLD_READABLE | Context.MODE_MULTI_PROCESS) : null;
    }

    public boolean getBooleanPref(final String key) {
        // A missing key also yields true, so a missing package and a missing key both read as
        // enabled.
        return null != prefs ? prefs.getBoolean(key, true) : true;
    }
}
