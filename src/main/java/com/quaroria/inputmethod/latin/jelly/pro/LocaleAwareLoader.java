package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * This abstract class is expected to be used to initialize a resource for a locale in a
 * thread-safe way.
 */
public abstract class LocaleAwareLoader {

	/**
	 * Initialize a resource for a locale
	 */
	protected abstract Object loadFromResources(Resources res);
	
	/**
	 * Create a new resource using a temporary locale to override the default
	 */
	public Object getWithLocale(Resources res, Locale locale) {
		// Holding LOCK keeps concurrent getWithLocale calls from seeing each other's temporary
		// locale. A null locale loads with the current one.
		synchronized (LocaleUtils.LOCK) {
			Configuration config = res.getConfiguration();
			Locale oldLocale = config.locale;
			try {
				if (null != locale && !locale.equals(oldLocale)) {
					config.locale = locale;
					res.updateConfiguration(config, null);
				}
				return loadFromResources(res);
			} finally {
				// Runs even when loadFromResources throws. Repeating the earlier test restores the
				// locale only when it was actually swapped.
				if (null != locale && !locale.equals(oldLocale)) {
					// put back the original locale
					config.locale = oldLocale;
					res.updateConfiguration(config, null);
				}
			}
		}
	}
}
