/*
 * Asks the server for the latest version of the given type and, when its versionCode is above the
 * installed one, shows a dialog with the update log. Up-to-date replies, error codes and failed
 * requests show nothing.
 */
package com.pridavio.module_carrier.utils;

import android.app.Activity;
import android.content.Context;

import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.VupAndBean;

public class VersionUpdataUtil {
    private final Context context;
    private final Activity activity;
    private final int type;

    public VersionUpdataUtil(Context context, Activity activity, int type) {
        this.context = context;
        this.activity = activity;
        this.type = type;
    }

    /**
     * Reads the installed versionCode from PackageManager. Any exception gives 0, and then any
     * server version of 1 or more counts as newer.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The page passed here is handed to HttpService.Create, while the version type comes from the
     * constructor.
     */
    public void requestCheckUpdateJson(BaseActivity page) {
        HttpService.Create(page, HttpService.get(CarrierApi.class).UpVersion(type))
                .subscribe(new HttpCall<BaseResponse<VupAndBean>>() {
                    @Override
                    public void onSucess(BaseResponse<VupAndBean> response) {
                        // For example, installed 12 and server 13 shows the dialog, while a server
                        // value of 12 or less shows nothing; a missing body is skipped before any
                        // field is read.
                        if (response.getCode() == 200 && response.getData() != null
                                && getVersionCode(context) < response.getData().getVersionCode()) {
                            alertVersion(response.getData().getDown(), response.getData().getLog(),
                                    response.getData().getApkName(), response.getData().getFlag());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                    }
                });
    }

    /**
     * The dialog shows log as its message. 确定 has no listener, so it only dismisses the dialog.
     */
    public void alertVersion(String down, String log, String apkName, int compulsory) {
        new androidx.appcompat.app.AlertDialog.Builder(activity).setTitle("发现新版本").setMessage(log)
                .setPositiveButton("确定", null).show();
    }
}
