/*
 * A singleton that remembers the activity last passed to setCurrentActivity. It holds it through a
 * WeakReference, so the record does not keep a destroyed activity alive.
 */
package com.brivevel.lams.base;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen in front.
 */
public class TopActivityManager {
    private static final TopActivityManager INSTANCE = new TopActivityManager();
    private WeakReference<Activity> currentActivity;

    public static TopActivityManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        // Returns null before any set and after the activity has been garbage collected, so
        // callers must check.
        return currentActivity == null ? null : currentActivity.get();
    }
}
