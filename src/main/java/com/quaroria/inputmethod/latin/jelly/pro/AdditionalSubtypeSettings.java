/*
 * Settings screen for user-defined input styles. onCreate rebuilds one SubtypePreference per
 * stored locale:layout entry, after an "Add style" entry. When a style is saved or removed,
 * storeSubtypes rewrites the pref from whatever preferences are on the screen and hands the same
 * list to InputMethodManager. The screen is therefore the single source of truth. Saving a newly
 * added style also prompts the user to enable it in the system settings.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.quaroria.inputmethod.latin.jelly.pro.inputmethodcommon.InputMethodSettingsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's additional input styles. Each is stored as locale:layout in the pref
 * custom_input_styles (entries joined by ';') and handed to the system as an extra subtype.
 */
public class AdditionalSubtypeSettings extends InputMethodSettingsFragment {

	/**
	 * Example value: "en_US:qwerty;de:qwertz".
	 */
	static final String PREF_CUSTOM_INPUT_STYLES = "custom_input_styles"; //$NON-NLS-1$

	/**
	 * Shared by every SubtypePreference built here.
	 */
	final SubtypeProxy subtypeProxy = new SubtypeProxy(this);
	/** Set while the style just added by AdditionalSubtypeAddListener has not been saved yet. */
	boolean isAddingNewSubtype;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = getPreferenceScreen();

		// Added before the stored styles, so it stays the first item on the screen.
		Preference add = new Preference(this);
		add.setTitle("Add style"); //$NON-NLS-1$
		add.setOnPreferenceClickListener(new AdditionalSubtypeAddListener(this));
		screen.addPreference(add);

		String stored = PreferenceManager.getDefaultSharedPreferences(this).getString(PREF_CUSTOM_INPUT_STYLES, ""); //$NON-NLS-1$
		// An empty pref splits to one empty entry, which has no colon and is skipped.
		for (String entry : stored.split(";")) { //$NON-NLS-1$
			// The limit of 2 splits at the first colon only, so a layout that contains a colon
			// stays whole.
			String[] parts = entry.split(":", 2); //$NON-NLS-1$
			if (parts.length == 2)
				screen.addPreference(new SubtypePreference(this, parts[0], parts[1], subtypeProxy));
		}
	}

	Context getHostContext() {
		return this;
	}

	void onSubtypeSaved(SubtypePreference pref) {
		// Stores first, so the system already has the new style when the prompt points to its
		// settings.
		storeSubtypes();
		if (isAddingNewSubtype) {
			new AlertDialog.Builder(this)
					.setMessage("Enable the new style in the system's input language settings to use it.") //$NON-NLS-1$
					.setPositiveButton("Settings", new SubtypeSettingsClickListener(this)) //$NON-NLS-1$
					.setNegativeButton(R.string.cancel, null)
					.show();
			// Cleared after the prompt, so later edits of the same style save silently.
			isAddingNewSubtype = false;
		}
	}

	void onSubtypeRemoved(SubtypePreference pref) {
		// Removing the style being added ends the add, so no prompt follows for it.
		isAddingNewSubtype = false;
		getPreferenceScreen().removePreference(pref);
		storeSubtypes();
	}

	/**
	 * Writes every style on the screen to the pref and gives them to the system. A new style whose
	 * dialog was cancelled has no locale yet and is left out.
	 */
	private void storeSubtypes() {
		PreferenceScreen screen = getPreferenceScreen();
		StringBuilder stored = new StringBuilder();
		List<InputMethodSubtype> subtypes = new ArrayList<InputMethodSubtype>();
		// Screen order decides the stored order. The "Add style" entry is skipped because it is
		// not a SubtypePreference.
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			if (!(screen.getPreference(i) instanceof SubtypePreference))
				continue;
			SubtypePreference p = (SubtypePreference) screen.getPreference(i);
			if (p.getLocale() == null)
				continue;
			// The separator goes only between entries, so the value has no leading or trailing
			// ';'.
			if (stored.length() > 0)
				stored.append(';');
			stored.append(p.getLocale()).append(':').append(p.getLayout());
			subtypes.add(createSubtype(p.getLocale(), p.getLayout()));
		}

		SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(this).edit();
		e.putString(PREF_CUSTOM_INPUT_STYLES, stored.toString());
		// commit writes before returning, so the pref is on disk before the system gets the
		// subtypes.
		e.commit();

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The call passes the complete list of additional subtypes for this IME, so one left out
		// here is no longer given to the system.
		imm.setAdditionalInputMethodSubtypes(ImeUtils.getImeId(this),
				subtypes.toArray(new InputMethodSubtype[subtypes.size()]));
	}

	private static InputMethodSubtype createSubtype(String locale, String layout) {
		// The extra value lists the layout as KEYBOARD_LAYOUT_SET=layout, followed by the two flag
		// keys, separated by commas; SubtypeSet.getKeyboardLayoutSet reads the layout back from
		// it.
		String extraValue = SubtypeExtraValues.KEYBOARD_LAYOUT_SET + "=" + layout //$NON-NLS-1$
				+ "," + SubtypeExtraValues.ASCII_CAPABLE //$NON-NLS-1$
				+ "," + SubtypeExtraValues.IS_ADDITIONAL_SUBTYPE; //$NON-NLS-1$
		return new InputMethodSubtype.InputMethodSubtypeBuilder()
				.setSubtypeLocale(locale)
				.setSubtypeMode(KeyboardConstants.KEYBOARD)
				.setSubtypeNameResId(R.string.subtype_generic)
				.setIsAuxiliary(false)
				.setSubtypeExtraValue(extraValue)
				.setIsAsciiCapable(true)
				.build();
	}
}
