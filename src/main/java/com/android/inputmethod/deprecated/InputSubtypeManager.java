/*
 * Keeps one shared instance that serves input subtypes through a LanguageSwitcher. While
 * CompatFlags.DISABLED is set, it does nothing or returns null. init must run first: it builds the
 * switcher from the preferences and the IME's current locale, stores the preferences and the IME,
 * and registers the instance for preference changes. Later changes to the subtype keys reload the
 * locales and notify the IME. setCurrentSubtype writes the selection back to the same preferences.
 */
package com.android.inputmethod.deprecated;

import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.android.inputmethod.compat.CompatFlags;
import com.android.inputmethod.compat.SubtypeSet;
import com.android.inputmethod.deprecated.languageswitcher.LanguageSwitcher;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;

import java.util.List;

public class InputSubtypeManager implements
        SharedPreferences.OnSharedPreferenceChangeListener {

    private static final InputSubtypeManager instance = new InputSubtypeManager();
    private LanguageSwitcher switcher;
    private SharedPreferences prefs;
    private LatinIME ime;

    private SubtypeSet currentSubtype = null;

    public static InputSubtypeManager getInstance() {
        // Callers must handle null, since the instance is withheld while compatibility support is
        // disabled.
        return CompatFlags.DISABLED ? null : instance;
    }

    public static void init(LatinIME latinIME, SharedPreferences prefs) {
        if (CompatFlags.DISABLED)
            return;

        Configuration conf = latinIME.getResources().getConfiguration();
        instance.switcher = new LanguageSwitcher(latinIME);
        instance.switcher.loadLocales(prefs, conf.locale);
        instance.prefs = prefs;
        instance.ime = latinIME;
        instance.currentSubtype = instance.switcher.getCurrentSubtype();
        prefs.registerOnSharedPreferenceChangeListener(instance);
    }

    public static void onConfigurationChanged(Configuration conf) {
        if (CompatFlags.DISABLED)
            return;

        // Depends on init having set the switcher; before that, the switcher field is still null.
        instance.switcher.onConfigurationChanged(conf, instance.prefs);
    }

    public static void reloadSubtypes() {
        if (CompatFlags.DISABLED)
            return;

        instance.switcher.loadLocales(instance.prefs, null);
    }

    public static SubtypeSet getCurrentSubtype() {
        if (CompatFlags.DISABLED) {
            throw new IllegalArgumentException(
                    "Should not be calling this!");
        }

        return instance.switcher.getCurrentSubtype();
    }

    public void releaseSubtypes() {
        switcher.reset();
    }

    public void refreshSubtypes() {
        switcher.reset();
    }

    public int getSubtypeCount() {
        return switcher.getLocaleCount();
    }

    public List getEnabledSubtypes(boolean allowsImplicitlySelected) {
        return switcher.getEnabledSubtypes(allowsImplicitlySelected);
    }

    public void setCurrentSubtype(SubtypeSet subtype) {
        switcher.setCurrentSubtype(subtype);
        switcher.persist(prefs);
        currentSubtype = subtype;
    }

    @Override
    public void onSharedPreferenceChanged(
            SharedPreferences prefs, String key) {
        // Only these two keys reload the locales, and the IME is notified only once init has
        // stored it.
        if (key.equals("selected_subtypes") || key.equals("input_subtype")) {
            switcher.loadLocales(prefs, null);
            if(ime != null) {
                ime.onSubtypeChanged();
            }
        }
    }
}
