/*
 * Does all its work in onCreate with no layout: builds a market details link from the plugin
 * package, hands it to ActivityLauncher and calls finish as soon as that call returns.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.android.inputmethod.deprecated.EmojiPanel;

/**
 * Opened from the emoji plugin notification: shows the plugin's market page and closes at once.
 */
public class PluginDownload extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + EmojiPanel.EMOJI_PLUGIN_PACKAGE));
		ActivityLauncher.launch(this, intent);
		finish();
	}
}
