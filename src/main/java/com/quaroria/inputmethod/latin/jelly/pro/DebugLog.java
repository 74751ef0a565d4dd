/*
 * Offers logging entry points and a SharedPreferences change listener, but every method body is
 * empty, so calls return immediately, ignore all arguments including null, and change no state.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.SharedPreferences;
import android.view.inputmethod.EditorInfo;

/**
 * Logging hooks; all methods are no-ops.
 */
public class DebugLog implements SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * No method here reads or sets these public flags, so toggling them changes nothing inside
	 * this class.
	 */
	public static boolean debugEnabled = false;
	public static boolean verboseEnabled = false;
	public static boolean traceEnabled = false;
	
	public static void initFromPreferences(LatinIME ime, SharedPreferences prefs) {
	}

	/**
	 * An instance can be registered as a preference listener, but this callback does nothing for
	 * any key.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
	}
	
	public static void enableLogging() {
	}
	
	public static void disableLogging() {
	}
	
	public static void logEvent(String tag, String message, int loglevel, LogEvent event) {
	}
	
	public static void logEventLevel(String tag, String message, int loglevel) {
	}
	
	public static void logSessionStart() {
	}
	
	public static void logCounter(int id, int value) {
	}
	
	public static void logSessionEnd() {
	}
	
	public static void logFlush() {
	}
	
	public static void logException(String message, Throwable e) {
	}

	public static void logDebug(String format) {
	}
	
	public static void logEditorInfo(EditorInfo editorInfo) {
	}
	
	public static void logText(CharSequence text) {
	}
    
	public static void logRange(String range, int codeBegin, int codeEnd) {
	}
	
	public static void logKeyboard(com.android.inputmethod.keyboard.LatinKeyboard keyboard) {
	}
	
	public static void logCurrentState() {
	}
}
