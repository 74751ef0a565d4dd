/*
 * Runnable that flushes the trace writer of the TraceLogger given at construction.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * 刷新跟踪记录写入器的任务
 */
class FlushTask implements Runnable {
    final TraceLogger owner;

    FlushTask(TraceLogger owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.traceWriter.flush();
    }
}
