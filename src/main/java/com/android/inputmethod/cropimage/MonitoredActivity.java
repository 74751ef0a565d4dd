/*
 * Activity that passes its resume, pause and destroy callbacks on to every registered
 * LifeCycleAdapter, in the order they were added. Each listener is told only after the platform's
 * own callback has run.
 */
package com.android.inputmethod.cropimage;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity that tells its registered listeners when it resumes, pauses and is destroyed.
 */
public class MonitoredActivity extends Activity {
    // Copy-on-write, because a listener may remove itself while being told (ActivityTaskRunner
    // does on destroy).
    private final CopyOnWriteArrayList<LifeCycleAdapter> listeners =
            new CopyOnWriteArrayList<LifeCycleAdapter>();

    public void addLifeCycleListener(LifeCycleAdapter listener) {
        listeners.add(listener);
    }

    public void removeLifeCycleListener(LifeCycleAdapter listener) {
        listeners.remove(listener);
    }

    @Override
    protected void onResume() {
        // super runs first, so listeners see the activity already resumed.
        super.onResume();
        for (LifeCycleAdapter listener : listeners) {
            listener.onActivityResumed(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop walks a snapshot, so a listener added or removed during it is not seen until
        // the next callback.
        for (LifeCycleAdapter listener : listeners) {
            listener.onActivityPaused(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners run after the platform's onDestroy has completed.
        super.onDestroy();
        for (LifeCycleAdapter listener : listeners) {
            listener.onActivityDestroyed(this);
        }
    }
}
