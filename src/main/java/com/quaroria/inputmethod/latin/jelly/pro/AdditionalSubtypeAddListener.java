/*
 * Handles a click on the add preference by creating a new subtype preference, adding it to the
 * settings screen and opening it for editing.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.preference.Preference;

class AdditionalSubtypeAddListener implements Preference.OnPreferenceClickListener {
	final AdditionalSubtypeSettings subtypeSettings;
	AdditionalSubtypeAddListener(AdditionalSubtypeSettings as) {
		subtypeSettings = as;
	}
	@Override
	public boolean onPreferenceClick(Preference pref) {
		final SubtypePreference subtypePref = SubtypePreference.newInstance(
				subtypeSettings.getHostContext(), subtypeSettings.subtypeProxy);
		subtypeSettings.getPreferenceScreen().addPreference(subtypePref);
		subtypePref.show();
		// Records on the shared settings object that a new subtype is being added; returning true
		// reports the click as handled.
		subtypeSettings.isAddingNewSubtype = true;
		return true;
	}
}
