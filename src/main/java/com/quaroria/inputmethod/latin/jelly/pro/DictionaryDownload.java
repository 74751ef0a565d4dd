/*
 * Lists downloadable dictionaries as preferences, one per language code in
 * R.array.external_languages. Each entry shows whether the package
 * com.quaroria.dictionary.jelly.<code> is installed and hands its click to DictionaryClickListener
 * with that code. onStart rebuilds the whole list, so the status is current after returning from
 * the store. marketIntent builds the store link for a code.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.android.inputmethod.compat.SubtypeSet;
import com.android.inputmethod.compat.SubtypeSwitcher;

import java.util.List;
import java.util.Locale;

public class DictionaryDownload extends PreferenceActivity {
	
	AlertDialog dialog = null;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onStop() {
		super.onStop();
		// Closes any open dialog once the activity is no longer visible; exceptions from dismiss
		// are ignored.
		dismissDialog();
	}
	
	final void dismissDialog() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			}
			catch (Exception e) {
				
			}
		}
	}
	
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (Build.VERSION.SDK_INT > 11) {
    		setTheme(android.R.style.Theme_Holo);
    	}
		
		addPreferencesFromResource(R.xml.dictionary_prefs);
	}

	@SuppressWarnings({ "deprecation", "unchecked" })
	@Override
	protected void onStart() {
		super.onStart();

		((PreferenceCategory) findPreference("external_dictionary")).removeAll();
		String[] languages = getResources().getStringArray(R.array.external_languages);
		// A failed SubtypeSwitcher.init is only logged, and the loop below still runs.
		try {
			SubtypeSwitcher.init(this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		DictionaryInitializer.init(this);
		
		for (String s : languages) {
			Preference p = new Preference(this);
			// The title starts as the locale's name in the device language. It is replaced by a
			// subtype's display name when that subtype's lowercased locale equals the code.
			CharSequence title = new Locale(s).getDisplayName(Locale.getDefault());
			for (SubtypeSet ss : (List<SubtypeSet>) SubtypeSwitcher.getInstance().getSubtypes()) {
				if (ss.getLocale().toLowerCase().equals(s)) {
					title = ss.getDisplayName(this, getPackageName(), getApplicationInfo());
					break;
				}
			}
			p.setTitle(title);
			// When "(Taiwan) " appears after the first character, the word Taiwan and every
			// bracket are stripped from the title.
			if (title.toString().indexOf("(Taiwan) ") > 0) //$NON-NLS-1$
				p.setTitle(title.toString().replace("Taiwan", "").replace("(", "").replace(")", ""));  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$ //$NON-NLS-5$

			if (isDictionaryInstalled(s))
				p.setSummary("Available, click to remove"); //$NON-NLS-1$
			else
				p.setSummary("Not found, click to download"); //$NON-NLS-1$
			// The listener receives the bare language code, the same one used for the package
			// check and marketIntent.
			p.setOnPreferenceClickListener(new DictionaryClickListener(this, s));
			((PreferenceCategory) findPreference("external_dictionary")).addPreference(p); //$NON-NLS-1$
		}
	}

	/**
	 * The market link names the package com.quaroria.dictionary.jelly.<code>. NEW_TASK lets it start
	 * from a non-Activity context.
	 */
	public static Intent marketIntent(String dictionaryCode) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW,
			    Uri.parse("market://details?id=com.quaroria.dictionary.jelly." + dictionaryCode)); //$NON-NLS-1$
		marketIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		return marketIntent;
	}

	/**
	 * getPackageInfo throws when the package is absent, and any exception counts as not installed.
	 */
	final boolean isDictionaryInstalled(String lang) {
		boolean installed = false;
	
		try {
			PackageInfo p = getPackageManager().getPackageInfo(
				"com.quaroria.dictionary.jelly." + lang, 0); //$NON-NLS-1$
			installed = (p != null);
		} catch (Exception e) { }
	
		return installed;
	}
}
