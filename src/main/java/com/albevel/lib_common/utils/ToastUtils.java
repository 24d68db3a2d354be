/*
 * Shows short toasts from anywhere, using the context stored by init.
 */
package com.albevel.lib_common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * 提示，须先在 Application 中 init
 */
public class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context ctx) {
        // Only the application context is kept, so the static field holds no activity.
        context = ctx.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
