/*
 * Static helpers that start activities and read resources without letting common failures crash
 * the caller. A missing activity becomes a toast, and a missing string becomes the caller's
 * default.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.Toast;

/**
 * Small helpers for starting activities and reading resources safely.
 */
public class ActivityLauncher {
	/**
	 * Read once, when the class loads.
	 */
	public static final int sdkVersion = Build.VERSION.SDK_INT;

	/**
	 * Starts the intent; a context that is not an activity gets NEW_TASK added. When nothing can
	 * handle the intent a toast says so instead of crashing.
	 */
	public static void launch(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			// Starting an activity from a non-activity context, such as the IME service, needs
			// FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's intent object itself.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Only a missing handler is caught; other exceptions from startActivity still reach
			// the caller.
			Toast.makeText(context, "No application found to open this", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Returns the string, or the default when the id cannot be resolved.
	 */
	public static String getStringOrDefault(Resources res, int id, String defaultValue) {
		try {
			// Resources.getString throws NotFoundException for an unknown id, which becomes the
			// default.
			return res.getString(id);
		} catch (Resources.NotFoundException e) {
			return defaultValue;
		}
	}

	/**
	 * Loads a typeface from a font file; throws when the file is missing or not a font.
	 */
	public static Typeface createTypeface(String path) {
		return Typeface.createFromFile(path);
	}
}
