/*
 * Base class for objects that a cropimage MonitoredActivity calls on resume, pause and destroy;
 * subclasses override only what they need.
 */
package com.android.inputmethod.cropimage;

/**
 * Receives the lifecycle of a MonitoredActivity; every callback does nothing unless overridden.
 */
public abstract class LifeCycleAdapter {
    public void onActivityResumed(MonitoredActivity activity) {
    }

    public void onActivityPaused(MonitoredActivity activity) {
    }

    public void onActivityDestroyed(MonitoredActivity activity) {
    }
}
