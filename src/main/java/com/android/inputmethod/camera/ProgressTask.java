/*
 * Runs a wrapped task while a progress dialog stays in step with the owning activity's lifecycle.
 * Construction registers the task as a lifecycle listener, and DismissRunnable later unregisters
 * it. Stopping the activity hides the dialog, and starting shows it again. Destroying dismisses at
 * once and drops any queued dismissal.
 */
package com.android.inputmethod.camera;

import android.app.ProgressDialog;
import android.os.Handler;

class ProgressTask extends ActivityLifecycleListener implements Runnable {
    final MonitoredActivity activity;
    private final Runnable dismissTask = new DismissRunnable(this);
    final ProgressDialog dialog;
    private final Handler handler;
    private final Runnable task;

    public ProgressTask(MonitoredActivity activity, Runnable task, ProgressDialog dialog, Handler handler) {
        this.activity = activity;
        this.dialog = dialog;
        this.task = task;
        this.activity.addLifecycleListener(this);
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            // Posting from finally queues the dismissal on the handler's thread even when the task
            // throws.
            this.handler.post(this.dismissTask);
        }
    }

    @Override
    public void onDestroy(MonitoredActivity activity) {
        this.dismissTask.run();
        this.handler.removeCallbacks(this.dismissTask);
    }

    @Override
    public void onStop(MonitoredActivity activity) {
        this.dialog.hide();
    }

    @Override
    public void onStart(MonitoredActivity activity) {
        this.dialog.show();
    }
}
