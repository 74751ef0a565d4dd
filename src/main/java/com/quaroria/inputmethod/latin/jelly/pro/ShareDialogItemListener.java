/*
 * Maps the tapped item index of the share dialog to an action. Indexes 0 to 2 call static Settings
 * helpers, 3 opens an email compose intent, and any other index is ignored.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class ShareDialogItemListener implements DialogInterface.OnClickListener {
	private final Context context;
	ShareDialogItemListener(Context ctx) {
		context = ctx;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) { 
		switch (which) {
		case 0: Settings.shareApp(context);
			break;

		case 1: Settings.openRatingPage(context);
			break;

		case 2: Settings.openFacebookPage(context);
			break;
			
		case 3:
			// The address goes in EXTRA_EMAIL as a String array, the form ACTION_SEND reads.
			Intent i = new Intent(android.content.Intent.ACTION_SEND);
			i.setType("plain/text");
			i.putExtra(android.content.Intent.EXTRA_EMAIL , new String[]{"developer@mail.example"});
			ActivityLauncher.launch(context, i);
			break;

		default:
			break;
		}
	}
}
