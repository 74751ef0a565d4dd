/*
 * Static helpers for the display density, for converting dip to pixels, and for checking whether a
 * package is installed.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

	private Utils() {
	}

	public static float getDensity(Context context) {
		return context.getResources().getDisplayMetrics().density;
	}

	/**
	 * Rounds to the nearest pixel, e.g. density 1.5 and 3 dip give 5.
	 */
	public static int dipToPixels(float density, int dip) {
		// Math.round rounds halves upward, so density 0.75 with 2 dip gives 1.5 and then 2.
		return Math.round(density * dip);
	}

	public static boolean isPackageInstalled(String packageName, PackageManager pm) {
		try {
			// Only NameNotFoundException maps to false; any other exception reaches the caller.
			pm.getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
