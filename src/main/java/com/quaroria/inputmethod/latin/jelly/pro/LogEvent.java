/*
 * Mutable holder with one public field and no behaviour.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * A logged event; eventType tells what happened.
 */
public class LogEvent {
	public int eventType;
}
