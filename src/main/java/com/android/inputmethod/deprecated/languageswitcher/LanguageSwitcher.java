/*
 * Tracks the enabled locales and the current one as plain locale strings, and builds keyboard-mode
 * SubtypeSet objects from them on demand. loadLocales must run before any getter, because until
 * then the list is empty and getCurrentSubtype would fail. After loadLocales the list always holds
 * at least one entry, so currentIndex is always valid. persist writes the current locale back to
 * the pref that loadLocales reads.
 */
package com.android.inputmethod.deprecated.languageswitcher;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.compat.SharedPreferencesCompat;
import com.android.inputmethod.compat.SubtypeSet;
import com.quaroria.inputmethod.latin.jelly.pro.KeyboardConstants;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The keyboard's own language list, for platforms without input method subtypes. The enabled
 * locales come from the "selected_subtypes" pref (comma-separated locale strings such as
 * "en_US,de"), the current one from "input_subtype".
 */
public class LanguageSwitcher {
    private final List<String> locales = new ArrayList<String>();
    /**
     * True when no locale was selected and the system locale stands in.
     */
    private boolean implicit;
    private int currentIndex;
    private Locale systemLocale;

    @SuppressWarnings("deprecation")
    public LanguageSwitcher(LatinIME ime) {
        // The constructor only captures the system locale; the list stays empty until loadLocales.
        systemLocale = ime.getResources().getConfiguration().locale;
    }

    /**
     * A null systemLocale keeps the one already known.
     */
    public void loadLocales(SharedPreferences prefs, Locale systemLocale) {
        if (systemLocale != null) {
            this.systemLocale = systemLocale;
        }
        // The list is rebuilt from scratch each time, so locales removed from the pref disappear.
        locales.clear();
        for (String locale : prefs.getString("selected_subtypes", "").split(",")) {
            // Empty pieces are dropped, so "en_US,,de" gives two locales and an empty pref gives
            // none.
            if (locale.length() > 0) {
                locales.add(locale);
            }
        }
        implicit = locales.isEmpty();
        if (implicit) {
            // Uses the field and not the parameter, because the parameter may be null.
            locales.add(this.systemLocale.toString());
        }
        // A current locale that is no longer enabled falls back to the first one.
        currentIndex = Math.max(0, locales.indexOf(prefs.getString("input_subtype", null)));
    }

    public SubtypeSet getCurrentSubtype() {
        // Each call builds a new subtype object from the locale string.
        return createSubtype(locales.get(currentIndex));
    }

    /**
     * A subtype whose locale is not enabled leaves the current one unchanged.
     */
    public void setCurrentSubtype(SubtypeSet subtype) {
        // Matches by exact locale string, so "en" does not match "en_US".
        int index = locales.indexOf(subtype.getLocale());
        if (index >= 0) {
            currentIndex = index;
        }
    }

    public void persist(SharedPreferences prefs) {
        // Writes the locale string itself, not the index, so a reorder of the enabled list keeps
        // the choice.
        SharedPreferencesCompat.apply(prefs.edit().putString("input_subtype", locales.get(currentIndex)));
    }

    public void reset() {
        // Index 0 is always valid because loadLocales leaves at least one locale.
        currentIndex = 0;
    }

    public int getLocaleCount() {
        return locales.size();
    }

    /**
     * Without allowsImplicitlySelected, the system locale standing in for an empty selection is
     * left out.
     */
    public List<SubtypeSet> getEnabledSubtypes(boolean allowsImplicitlySelected) {
        List<SubtypeSet> subtypes = new ArrayList<SubtypeSet>();
        // An implicit list is the system locale alone, so it is returned empty here.
        if (implicit && !allowsImplicitlySelected) {
            return subtypes;
        }
        for (String locale : locales) {
            subtypes.add(createSubtype(locale));
        }
        return subtypes;
    }

    @SuppressWarnings("deprecation")
    public void onConfigurationChanged(Configuration conf, SharedPreferences prefs) {
        // Reloads only when the system locale actually changed, which also refreshes the implicit
        // entry.
        if (!conf.locale.equals(systemLocale)) {
            loadLocales(prefs, conf.locale);
        }
    }

    private static SubtypeSet createSubtype(String locale) {
        // Only the locale and the keyboard mode are set, so the subtype's layout extra is null.
        return new SubtypeSet(new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(locale)
                .setSubtypeMode(KeyboardConstants.KEYBOARD)
                .build());
    }
}
