/*
 * Guards the native library load with a static flag set under the class lock, so later init calls
 * do nothing.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;

/**
 * Loads the native dictionary library, once per process.
 */
public class DictionaryInitializer {
	private static boolean loaded;

	private DictionaryInitializer() {
	}

	public static synchronized void init(Context context) {
		if (!loaded) {
			NativeLibraryLoader.loadLibrary();
			loaded = true;
		}
	}
}
