/*
 * Base class for objects that a camera MonitoredActivity calls on start, stop and destroy;
 * subclasses override only the callbacks they need.
 */
package com.android.inputmethod.camera;

/**
 * Receives the lifecycle of a MonitoredActivity; every callback does nothing unless overridden.
 */
public abstract class ActivityLifecycleListener {
    public void onStart(MonitoredActivity activity) {
    }

    public void onStop(MonitoredActivity activity) {
    }

    public void onDestroy(MonitoredActivity activity) {
    }
}
