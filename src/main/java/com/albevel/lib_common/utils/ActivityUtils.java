/*
 * Gives callers the open-activity list kept by AppManager, as the copy that AppManager returns.
 */
package com.albevel.lib_common.utils;

import android.app.Activity;

import com.albevel.lib_common.base.AppManager;

import java.util.List;

public class ActivityUtils {

    /**
     * 当前打开的全部 Activity（副本，可在遍历时 finish）
     */
    public static List<Activity> getActivityList() {
        return AppManager.getActivities();
    }
}
