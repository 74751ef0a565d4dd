/*
 * Both log and flush queue tasks on one single-thread executor. A flush therefore runs after every
 * event logged before it, and callers never wait for file I/O. Each task gets this logger and,
 * through it, the shared TraceWriter.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes trace events on one background thread, in the order they were logged.
 */
class TraceLogger {
	final Context context;
	final TraceWriter traceWriter;

	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	TraceLogger(Context context) {
		this.context = context;
		this.traceWriter = new TraceWriter(context);
	}

	void log(TraceEvent event, String tag) {
		executor.execute(new TraceWriteTask(this, event, tag));
	}

	void flush() {
		executor.execute(new FlushTask(this));
	}
}
