/*
 * When any dialog button is pressed, saves the font file captured at construction as the keyboard
 * font with type "file", then shows SettingsPro dialog 127.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;

import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

class FontFileDialogListener implements DialogInterface.OnClickListener {
	final SettingsPro settingsPro;
	private final String fileName;
	FontFileDialogListener(SettingsPro me, String filename) {
		settingsPro = me;
		fileName = filename;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		KeyboardPrefs.saveFont(settingsPro, "file", fileName);
		settingsPro.showDialog(127);
	}
}
