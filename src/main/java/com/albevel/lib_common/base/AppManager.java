/*
 * Keeps a static list of activities: addActivity appends, DeletActivity removes the first equal
 * entry, and getActivities hands back a copy so callers can finish activities while iterating.
 */
package com.albevel.lib_common.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录当前打开的 Activity
 */
public class AppManager {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void DeletActivity(Activity activity) {
        activities.remove(activity);
    }

    public static List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }
}
