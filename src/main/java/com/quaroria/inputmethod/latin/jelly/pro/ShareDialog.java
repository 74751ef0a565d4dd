/*
 * Builds a cancelable share and contact dialog with four text items. Taps on items go to
 * ShareDialogItemListener by index, and the OK button has no listener, so it only closes the
 * dialog.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.AlertDialog;
import android.content.Context;

public class ShareDialog {
	public static AlertDialog createShareDialog(Context context) {
		CharSequence[] items = {
				"Share this app",
				"Rating & Reviews",
				"Follow facebook page",
				"Email developer"
		};

		return new AlertDialog.Builder(context)
		.setTitle("Share/Contact")
		.setCancelable(true)
		.setIcon(R.drawable.ic_ime_settings)
		.setItems(items, new ShareDialogItemListener(context))
		.setPositiveButton(context.getString(android.R.string.ok), null)
		.create();
	}
}
