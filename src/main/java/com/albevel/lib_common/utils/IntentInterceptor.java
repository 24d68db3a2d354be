/*
 * Singleton check run before starting an activity: checkIntent passes an intent only when it is
 * non-null and names either a component or an action.
 */
package com.albevel.lib_common.utils;

import android.content.Intent;

/**
 * 页面跳转前的检查：没有要打开的目标时不跳转
 */
public class IntentInterceptor {

    private static final IntentInterceptor INSTANCE = new IntentInterceptor();

    public static IntentInterceptor getInstance() {
        return INSTANCE;
    }

    public boolean checkIntent(Intent intent) {
        return intent != null && (intent.getComponent() != null || intent.getAction() != null);
    }
}
