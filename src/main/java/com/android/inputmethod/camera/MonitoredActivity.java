/*
 * Activity that passes its start, stop and destroy callbacks on to every registered
 * ActivityLifecycleListener, in the order they were added. Listeners are added and removed at any
 * time. They are told only after the platform's own callback has run.
 */
package com.android.inputmethod.camera;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity that tells its registered listeners when it starts, stops and is destroyed.
 */
public class MonitoredActivity extends Activity {
    // Copy-on-write, because a listener may remove itself while being told (ProgressTask does on destroy).
    private final CopyOnWriteArrayList<ActivityLifecycleListener> listeners =
            new CopyOnWriteArrayList<ActivityLifecycleListener>();

    public void addLifecycleListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeLifecycleListener(ActivityLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onStart() {
        // super runs first, so listeners see the activity already started.
        super.onStart();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onStart(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loop walks a snapshot of the list, so removals during it do not affect this pass.
        for (ActivityLifecycleListener listener : listeners) {
            listener.onStop(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners run after the platform's onDestroy has completed.
        super.onDestroy();
        for (ActivityLifecycleListener listener : listeners) {
            listener.onDestroy(this);
        }
    }
}
