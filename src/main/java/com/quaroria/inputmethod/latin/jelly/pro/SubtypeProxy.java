/*
 * Forwards a SubtypePreference's save and remove requests to the AdditionalSubtypeSettings it was
 * built with, adding no logic of its own, so the preference never calls the settings screen
 * directly.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * The way back from a SubtypePreference's dialog to the screen that holds it.
 */
final class SubtypeProxy {
	final AdditionalSubtypeSettings settings;

	SubtypeProxy(AdditionalSubtypeSettings settings) {
		this.settings = settings;
	}

	/** The preference's dialog was confirmed with a new locale and layout. */
	void onSaveSubtype(SubtypePreference pref) {
		settings.onSubtypeSaved(pref);
	}

	/** The preference's dialog asked to delete its style. */
	void onRemoveSubtype(SubtypePreference pref) {
		settings.onSubtypeRemoved(pref);
	}
}
