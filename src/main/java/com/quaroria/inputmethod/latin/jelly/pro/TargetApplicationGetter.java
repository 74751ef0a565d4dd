/*
 * Asks PackageManager for a package's ApplicationInfo once per name and answers later calls from a
 * static map. Both methods lock the class, so a lookup and a removal never interleave, and the
 * PackageManager call runs while the lock is held.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

/**
 * A process-wide cache of package name to ApplicationInfo. A package that is not installed is
 * cached as null, until removeFromCache drops it.
 */
public class TargetApplicationGetter {
	private static final HashMap<String, ApplicationInfo> CACHE = new HashMap<String, ApplicationInfo>();

	private TargetApplicationGetter() {
	}

	public static synchronized ApplicationInfo getApplicationInfo(Context context, String packageName) {
		// containsKey, rather than a null check on get, tells a package cached as missing from one
		// never looked up.
		if (CACHE.containsKey(packageName)) {
			return CACHE.get(packageName);
		}
		ApplicationInfo info;
		try {
			info = context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = null;
		}
		CACHE.put(packageName, info);
		return info;
	}

	public static synchronized void removeFromCache(String packageName) {
		CACHE.remove(packageName);
	}
}
