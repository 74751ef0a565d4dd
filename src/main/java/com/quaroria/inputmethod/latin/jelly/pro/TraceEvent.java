/*
 * Only sets the eventType field inherited from LogEvent.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * An event written to the trace file by TraceLogger.
 */
public class TraceEvent extends LogEvent {

	public TraceEvent(int eventType) {
		this.eventType = eventType;
	}
}
