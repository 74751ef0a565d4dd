/*
 * Reacts to license check results for SettingsPro: a() dismisses dialog 128 and b() shows it, each
 * only while the activity is not finishing.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.j;

class SettingsProLicenseCallback implements LicenseCheckerCallback {
	final SettingsPro settingsPro;
	SettingsProLicenseCallback(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public void a() {
		if (!settingsPro.isFinishing()) {
			// Dismissing a dialog id that was never shown throws, so any exception here is
			// swallowed.
			try {settingsPro.dismissDialog(128);} catch (Exception e) { }
		}
	}

	@Override
	public void b() {
		if (!settingsPro.isFinishing()) {
			settingsPro.showDialog(128);
		}
	}

	@Override
	public void a(j error) {
		// applicationError
		System.out.println("applicationError: " + error);
		if (settingsPro.isFinishing()) return;
	}
}
