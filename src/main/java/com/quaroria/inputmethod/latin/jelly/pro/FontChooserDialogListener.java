/*
 * Acts on the font source picked in a three-item dialog. Index 0 saves an empty font type and name
 * and shows a notice. Index 1 starts a file chooser whose result comes back to SettingsPro under
 * REQUEST_FONT_FILE. Index 2 opens the font package list, and any other index does nothing.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ipaulpro.afilechooser.FileChooserActivity;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;
import com.quaroria.inputmethod.latin.jelly.pro.font.FontPackageList;

class FontChooserDialogListener implements DialogInterface.OnClickListener {
	final SettingsPro settingsPro;
	FontChooserDialogListener(SettingsPro me) {
		settingsPro = me;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			KeyboardPrefs.saveFont(settingsPro, "", "");
			Toast.makeText(settingsPro, "Keyboard will use system default font", Toast.LENGTH_SHORT).show();
		} else if (which == 1) {
			try {
				Intent intent = new Intent(settingsPro, FileChooserActivity.class);
		        intent.setType("file/*");
		        // request code for picking a custom font file
		        settingsPro.startActivityForResult(intent, SettingsPro.REQUEST_FONT_FILE);
			} catch (Exception e) {
				// If starting the chooser throws, the user sees a toast, a store search for a file
				// manager is launched, and the settings activity finishes.
				e.printStackTrace();
				Toast.makeText(settingsPro, "No file manager found, download one first", Toast.LENGTH_LONG).show();
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("market://search?q=File Manager"));
				ActivityLauncher.launch(settingsPro, i);
				settingsPro.finish();
			}
		} else if (which == 2) {
			Intent intent = new Intent(settingsPro, FontPackageList.class);
			settingsPro.startActivity(intent);
		}
	}
}
