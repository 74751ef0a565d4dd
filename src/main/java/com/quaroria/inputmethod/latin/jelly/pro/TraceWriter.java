/*
 * Holds at most one buffered UTF-8 writer on a file under the app's files directory. write returns
 * false and flush does nothing until open has succeeded.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Appends trace lines to a file in the app's files directory. Used only from TraceLogger's thread.
 */
class TraceWriter {
	private final Context context;
	private Writer writer;

	TraceWriter(Context context) {
		this.context = context;
	}

	/**
	 * Opens, for appending, the file named by the trace_file preference. A writer opened earlier
	 * is closed first.
	 */
	void open(SharedPreferences prefs) throws IOException {
		if (writer != null) {
			try {
				writer.close();
			} catch (IOException e) {
				// The old writer is dropped anyway.
			}
			writer = null;
		}
		File file = new File(context.getFilesDir(), prefs.getString("trace_file", "trace.log"));
		// Append mode keeps earlier traces. Output is buffered, so lines reach the file only when
		// flush runs or the buffer fills.
		writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8"));
	}

	/**
	 * Returns false when the writer is not open or the write failed.
	 */
	boolean write(String line) {
		if (writer == null) {
			return false;
		}
		try {
			// No line separator is added here, so each line must carry its own.
			writer.write(line);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	void flush() {
		if (writer != null) {
			try {
				writer.flush();
			} catch (IOException e) {
				// A failed flush is only printed; the writer stays open.
				e.printStackTrace();
			}
		}
	}
}
