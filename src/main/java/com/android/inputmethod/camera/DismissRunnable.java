/*
 * Closes a ProgressTask's dialog by removing the task from its activity's lifecycle listeners,
 * then dismissing the dialog if it still has a window.
 */
package com.android.inputmethod.camera;

class DismissRunnable implements Runnable {
    final ProgressTask owner;

    DismissRunnable(ProgressTask progressTask) {
        owner = progressTask;
    }

    @Override
    public void run() {
        owner.activity.removeLifecycleListener(owner);
        if (owner.dialog.getWindow() != null) {
            owner.dialog.dismiss();
        }
    }
}
