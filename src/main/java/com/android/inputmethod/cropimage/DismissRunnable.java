/*
 * Cleanup for an ActivityTaskRunner: it stops the runner's lifecycle callbacks, and it dismisses
 * the dialog only while the dialog still has a window.
 */
package com.android.inputmethod.cropimage;

class DismissRunnable implements Runnable {
    final ActivityTaskRunner owner;

    DismissRunnable(ActivityTaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.removeLifeCycleListener(owner);
        if (owner.progressDialog.getWindow() != null) {
            owner.progressDialog.dismiss();
        }
    }
}
