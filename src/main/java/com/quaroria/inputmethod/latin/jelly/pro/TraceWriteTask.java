/*
 * Runnable that formats one trace event as a tab-separated line and writes it through the owning
 * logger's trace writer, reopening the writer and retrying once if the first write reports
 * failure.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.os.SystemClock;
import android.preference.PreferenceManager;

import java.io.IOException;

/**
 * 写入一条跟踪记录的任务
 */
class TraceWriteTask implements Runnable {
    final TraceLogger owner;

    private final TraceEvent entry;
    private final String tag;

    TraceWriteTask(TraceLogger owner, TraceEvent entry, String tag) {
        this.owner = owner;
        this.entry = entry;
        this.tag = tag;
    }

    @Override
    public void run() {
        // Columns are wall-clock millis, uptime millis since boot, event type and tag, ending in a
        // newline.
        String line = "" + System.currentTimeMillis() + "\t" + SystemClock.uptimeMillis() + "\t"
                + entry.eventType + "\t" + tag + "\n";
        if (!owner.traceWriter.write(line)) {
            try { // 写入失败，重新打开后再写一次
                // Reopening reads the default shared preferences; an IOException is only printed,
                // so the line is not written.
                owner.traceWriter.open(PreferenceManager.getDefaultSharedPreferences(owner.context));
                owner.traceWriter.write(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
