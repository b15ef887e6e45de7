/*
 * A process-wide singleton holding activities on a stack; addActivity pushes each new one on top.
 */
package com.brivevel.lams.base;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * References are strong, so a pushed activity stays reachable while it remains in the stack.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }
}
