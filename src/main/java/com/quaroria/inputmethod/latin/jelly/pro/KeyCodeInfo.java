/*
 * Has no fields; the private constructor makes DEFAULT the only instance.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Extra information that goes with a key code; DEFAULT carries none.
 */
public class KeyCodeInfo {
	public static final KeyCodeInfo DEFAULT = new KeyCodeInfo();

	private KeyCodeInfo() {
	}
}
