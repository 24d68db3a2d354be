/*
 * Asks the server for the latest version record of the given type and compares its version code
 * with the installed one. When the server's code is strictly higher, an update dialog shows the
 * change log and a button that opens the download link in another app. A flag of 1 makes the
 * update mandatory, so the dialog cannot be cancelled and has no later button. Failed requests are
 * ignored without telling the user.
 */
package com.briralor.module_driver.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.VupAndBean;

public class VersionUpdataUtil {
    private final Context context;
    private final Activity activity;
    /**
     * Sent unchanged as the argument of the version request.
     */
    private final int type;

    public VersionUpdataUtil(Context context, Activity activity, int type) {
        this.context = context;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Returns 0 when package info cannot be read, so any server version code above 0 then triggers
     * the prompt.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public void requestCheckUpdateJson(Object page) {
        HttpService.Create(page, HttpService.get(DriverApi.class).UpVersion(type))
                .subscribe(new HttpCall<BaseResponse<VupAndBean>>() {
                    @Override
                    public void onSucess(BaseResponse<VupAndBean> response) {
                        // All three conditions must hold; for example, installed 12 against server
                        // 12 shows nothing, while server 13 shows the dialog.
                        if (response.getCode() == 200 && response.getData() != null
                                && getVersionCode(context) < response.getData().getVersionCode()) {
                            VupAndBean v = response.getData();
                            alertVersion(v.getDown(), v.getLog(), v.getApkName(), v.getFlag());
                        }
                    }

                    @Override
                    public void onErrors(String message) {
                    }
                });
    }

    public void alertVersion(final String down, String log, String apkName, int compulsory) {
        // Skips the dialog when the activity is already finishing, because its window may be gone
        // by then.
        if (activity.isFinishing()) return;
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(log)
                .setCancelable(compulsory != 1)
                .setPositiveButton("立即更新", (d, w) -> {
                    // The link is handed to whatever app handles ACTION_VIEW for it; this class
                    // itself downloads nothing.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(down));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
        // Only optional updates get the 以后再说 button; for a mandatory update, the update button is
        // the only way out.
        if (compulsory != 1) b.setNegativeButton("以后再说", null);
        b.show();
    }
}
