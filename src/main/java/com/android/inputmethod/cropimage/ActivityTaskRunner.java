/*
 * Runs a task, then posts a DismissRunnable to the given handler, which unregisters this runner
 * and dismisses the progress dialog. The constructor registers the runner for activity lifecycle
 * events. While the task is pending, pausing the activity hides the dialog and resuming shows it
 * again. Destroying the activity runs the cleanup at once.
 */
package com.android.inputmethod.cropimage;

import android.app.ProgressDialog;
import android.os.Handler;

class ActivityTaskRunner extends LifeCycleAdapter implements Runnable {
    final MonitoredActivity activity;
    final ProgressDialog progressDialog;

    private final Runnable task;
    private final Runnable cleanup;
    private final Handler handler;

    /*
     * The order is always: task.run(),
     * handler.post(cleanup).
     */
    public ActivityTaskRunner(MonitoredActivity activity, 
            Runnable task, ProgressDialog progressDialog, Handler handler) {
        cleanup = new DismissRunnable(this);
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.task = task;
        this.activity.addLifeCycleListener(this);
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            // The finally block posts cleanup even when the task throws, so the dialog is
            // dismissed either way.
            handler.post(cleanup);
        }
    }

    @Override
    public void onActivityDestroyed(MonitoredActivity activity) {
        // Remove the cleanup runnable from the handler so that we do not
        // call it twice.
        cleanup.run();
        handler.removeCallbacks(cleanup);
    }

    @Override
    public void onActivityPaused(MonitoredActivity activity) {
        progressDialog.hide();
    }

    @Override
    public void onActivityResumed(MonitoredActivity activity) {
        progressDialog.show();
    }
}
