package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Utilities for common locale operations
 */
public class LocaleUtils {
	/**
	 * No match
	 */
	public static final int MATCH_NONE = 0;
	/**
	 * Same language, country differs or is missing
	 */
	public static final int MATCH_LOW = 3;
	/**
	 * Same language and country, variant differs or is missing
	 */
	public static final int MATCH_MEDIUM = 6;
	/**
	 * Lowest level that is still acceptable
	 */
	public static final int MATCH_HIGH = 10;
	/**
	 * Same language, the other locale is more specific
	 */
	public static final int MATCH_VERY_HIGH = 15;
	/**
	 * Anything but the variant
	 */
	public static final int MATCH_NEAR_EXACT = 20;
	/**
	 * Exact match
	 */
	public static final int MATCH_EXACT = 30;

	// Minimum match to consider this an assignable fallback
	static private final int MATCH_FALLBACK = MATCH_HIGH;
	/**
	 * formatMatchScore measures distance from this value, so an exact match prints as "00".
	 */
	static private final int MATCH_BEST = MATCH_EXACT;

	/**
	 * Shared with LocaleAwareLoader, which holds it while temporarily swapping a Resources locale;
	 * swapLocale does not take it.
	 */
	static final Object LOCK = new Object();
	/**
	 * Guarded by synchronizing on the map itself, not on LOCK. Entries are never removed, so it
	 * keeps one Locale per distinct string ever parsed.
	 */
	private static final HashMap LOCALE_CACHE = new HashMap<String, Locale>();
	
	/**
	 * Compute a rating that identifies how similiar two locales are
	 * @param locale1 locale to compare
	 * @param locale2 locale to compare
	 * @return a score, higher is better
	 */
	public static int getMatchLevel(String locale1, String locale2) {
		// Empty first locale
		if (TextUtils.isEmpty(locale1)) {
			// A null or empty first locale matches a null or empty second one exactly, and
			// anything else at exactly the fallback level, which isAcceptableLevel still accepts.
			return TextUtils.isEmpty(locale2) ? MATCH_EXACT : MATCH_FALLBACK;
		}
		
		// A null second locale matches nothing
		if (locale2 == null) return MATCH_NONE;
		
		// The limit of 3 keeps further underscores inside the variant, and trailing empty tokens
		// survive: "en_" splits to ["en", ""], length 2.
		final String[] l1Tokens = locale1.split("_", 3);
		final String[] l2Tokens = locale2.split("_", 3);

		// Different languages
		if (!l1Tokens[0].equals(l2Tokens[0])) return MATCH_NONE;
		
		// Evaluate remaining tokens
		switch (l1Tokens.length) {
			// The score is not symmetric: ("en", "en_US") gives MATCH_VERY_HIGH (15), while
			// ("en_US", "en") gives MATCH_LOW (3).
			case 1:
				// Only language given
				return l1Tokens.length != l2Tokens.length ? MATCH_VERY_HIGH : MATCH_EXACT;

			case 2:
				if (l2Tokens.length == 1) return MATCH_LOW; //No country to compare
				if (!l1Tokens[1].equals(l2Tokens[1])) return MATCH_LOW; //Countries differ
				// Example: "en_US" against "en_US_POSIX" gives MATCH_NEAR_EXACT (20); against
				// "en_US" it gives MATCH_EXACT (30).
				return l2Tokens.length == 3 ? MATCH_NEAR_EXACT : MATCH_EXACT;

			case 3:
				if (l2Tokens.length == 1) return MATCH_LOW; //No country to compare
				if (!l1Tokens[1].equals(l2Tokens[1])) return MATCH_LOW; //Countries differ
				// A variant on the first locale that the second lacks or differs in drops the
				// score to 6, below the acceptable level of 10.
				if (l2Tokens.length == 2) return MATCH_MEDIUM; //Language + country match
				return l1Tokens[2].equals(l2Tokens[2]) ? MATCH_EXACT : MATCH_MEDIUM;
		}

		return MATCH_NONE;
	}
	
	/**
	 * Display the distance from an exact match as a two-digit string
	 */
	public static String formatMatchScore(int match) {
		// Example: MATCH_VERY_HIGH prints "15" and MATCH_NONE prints "30"; smaller numbers mean
		// closer matches.
		return String.format("%02d", MATCH_BEST - match);
	}
	
	/**
	 * Test to see if we consider this an acceptable match that should be updated
	 */
	public static boolean isAcceptableLevel(int match) {
		// Levels 10, 15, 20 and 30 pass; MATCH_LOW (3), MATCH_MEDIUM (6) and MATCH_NONE fail.
		return MATCH_FALLBACK <= match;
	}
	
	/**
	 * Swap the locale of a config and return the original 
	 */
	public static Locale swapLocale(Resources res, Locale locale) {
		// The Configuration from getConfiguration is changed in place; callers restore it by
		// passing the returned locale back in.
		Configuration config = res.getConfiguration();
		Locale ret = config.locale;
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
		return ret;
	}
	
	/**
	 * Parse strings in one of the following formats: Language Language_Country Language_Country_Variant
	 */
	public static Locale parseLocale(String localeString) {
		Locale result = null;
		if (localeString != null) {
			// Lookup, parse and insert happen under one lock, so threads parsing the same string
			// share one cached instance.
			synchronized (LOCALE_CACHE) {
				if (LOCALE_CACHE.containsKey(localeString)) {
					result = (Locale)LOCALE_CACHE.get(localeString);
				} else {
					// A non-null string always splits into one to three tokens, so null comes back
					// only for null input. Example: "en_US_POSIX_x" gives variant "POSIX_x".
					String[] tokens = localeString.split("_", 3);
					if (tokens.length == 1) {
						result = new Locale(tokens[0]);
					} else if (tokens.length == 2) {
						result = new Locale(tokens[0], tokens[1]);
					} else if (tokens.length == 3) {
						result = new Locale(tokens[0], tokens[1], tokens[2]);
					}
					
					if (result != null) LOCALE_CACHE.put(localeString, result);
				}
			}
		}
		
		return result;
	}
	
	private LocaleUtils() {}
}
