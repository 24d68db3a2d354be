/*
 * Settings screen with a version check, password change, a customer-service call, links to three
 * agreements, account cancellation and logout. initData builds VersionUpdataUtil, starts a version
 * request whose result fills isUpApk and the download fields, and builds two confirm dialogs.
 * onClicker later reads those fields and dialogs, so it relies on initData having run.
 * Cancellation and logout both end by clearing SPUtil, routing to the login screen and finishing
 * each activity in ActivityUtils' list; cancellation does so only after the server answers 200.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.VupAndBean;
import com.briralor.module_driver.dialogs.MyDialog;
import com.briralor.module_driver.utils.VersionUpdataUtil;
import com.albevel.lib_common.activiy.CommonWebViewActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ActivityUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    @BindView(R2.id.set_upload_view)
    View set_upload_view;

    @BindView(R2.id.local_version_code)
    TextView local_version_code;

    @BindView(R2.id.alterpwd_tv)
    TextView alterpwdTv;//修改密码
    @BindView(R2.id.kfphone_tv)
    TextView kfphoneTv;//客服电话
    @BindView(R2.id.zhuxiao_tv)
    TextView zhuxiaoTv;//注销账号
    @BindView(R2.id.exit_btn)
    Button exitBtn;//退出登录

    @BindView(R2.id.yszc_tv)
    TextView yszcTv;//隐私政策
    @BindView(R2.id.fwxy_tv)
    TextView fwxyTv;//服务协议
    @BindView(R2.id.qianbaoxy_tv)
    TextView qianbaoxyTv;//钱包协议

    /**
     * myDialog confirms account cancellation and exitDialog confirms logout; both are created in
     * initData and shown only from onClicker.
     */
    private MyDialog myDialog, exitDialog; // 注销,退出
    private VersionUpdataUtil versionUpdataUtil;

    /**
     * Stays false until a successful version response reports a newer code, so the version row
     * does nothing before then or after a failed check.
     */
    private boolean isUpApk = false;//是否有新的APK版本

    private String down = "";//下载地址
    private String log = "";//更新日志
    private String apkName = "";
    /**
     * Taken from the response's flag and passed unchanged to alertVersion.
     */
    private int Compulsory = 0;//是否强制更新

    @Override
    protected int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "设置");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The argument 2 is the same value sent with UpVersion below.
        versionUpdataUtil = new VersionUpdataUtil(getContext(), this, 2);
        requestCheckUpdateJson();

        //注销对话框
        myDialog = new MyDialog(getContext(), (view) -> {
            // The right button calls zhuxiao before dismissing; the request runs on its own and
            // its result arrives later through the callback.
            if (view.getId() == R.id.tv_left) {
                myDialog.dissmis();

            } else if (view.getId() == R.id.tv_right) {
                zhuxiao();
                myDialog.dissmis();
            }
        });

        //退出对话框
        exitDialog = new MyDialog(getContext(), (view) -> {
            if (view.getId() == R.id.tv_left) {
                exitDialog.dissmis();

            } else if (view.getId() == R.id.tv_right) {
                // Clearing SPUtil removes the saved userId along with everything else stored
                // there; then the login route opens and each tracked activity is finished.
                SPUtil.clear();
                ARouter.getInstance().build("/to/LoginOneActivity").navigation();
                for (Activity activity : ActivityUtils.getActivityList()) {
                    activity.finish();
                }
                exitDialog.dissmis();
            }
        });
    }

    @OnClick({R2.id.local_version_ll, R2.id.alterpwd_tv, R2.id.kfphone_tv, R2.id.zhuxiao_tv, R2.id.yszc_tv,
            R2.id.fwxy_tv, R2.id.qianbaoxy_tv, R2.id.exit_btn})
    public void onClicker(View view) {
        if (view.getId() == R.id.local_version_ll) {
            // The update dialog opens only when the check found a newer version; otherwise the tap
            // is ignored.
            if (isUpApk) {
                versionUpdataUtil.alertVersion(down, log, apkName, Compulsory);
            }

        } else if (view.getId() == R.id.alterpwd_tv) {
            startActivity(new Intent(this, AlterPwdActivity.class));

        } else if (view.getId() == R.id.kfphone_tv) {
            // The dialer opens only after CALL_PHONE is granted; ACTION_DIAL fills in the number
            // without placing the call.
            PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
                @Override
                public void permissionGranted(String[] permissions) {
                    if (!TextUtils.isEmpty("13000000000")){
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + "13000000000");
                        intent.setData(data);
                        startActivity(intent);
                    }else {
                        ToastUtils.show("暂未获取手机号！");
                    }

                }

                @Override
                public void permissionDenied(String[] permissions) {
                    ToastUtils.show("请同意电话权限");
                }
            }, Manifest.permission.CALL_PHONE);

        } else if (view.getId() == R.id.zhuxiao_tv) {
            // Only shows the confirm dialog; the cancellation request is sent from the dialog's
            // right button.
            myDialog.Create("温馨提示", "账户注销之后将无法正常登录使用\n是否确定注销账号", "取消", "确定");

        } else if (view.getId() == R.id.yszc_tv) {
            // Each agreement row opens CommonWebViewActivity with a title, a url extra and
            // isOpenFile false; the three branches differ only in the title and the page id.
            Intent intents = new Intent();
            intents.setClass(getContext(), CommonWebViewActivity.class);
            intents.putExtra("title", "隐私政策");
            intents.putExtra("url", "http://portal.example/xieyi/?id=5");
            intents.putExtra("isOpenFile", false);
            startActivity(intents);

        } else if (view.getId() == R.id.fwxy_tv) {
            Intent intents = new Intent();
            intents.setClass(getContext(), CommonWebViewActivity.class);
            intents.putExtra("title", "服务协议");
            intents.putExtra("url", "http://portal.example/xieyi/?id=4");
            intents.putExtra("isOpenFile", false);
            startActivity(intents);

        } else if (view.getId() == R.id.qianbaoxy_tv) {
            Intent intents = new Intent();
            intents.setClass(getContext(), CommonWebViewActivity.class);
            intents.putExtra("title", "钱包协议");
            intents.putExtra("url", "http://portal.example/xieyi/?id=6");
            intents.putExtra("isOpenFile", false);
            startActivity(intents);

        } else if (view.getId() == R.id.exit_btn) {
            // Only shows the confirm dialog; logout itself runs in the dialog listener built in
            // initData.
            exitDialog.Create("温馨提示", "是否确认退出登录", "取消", "确定");

        }
    }

    /**
     * 注销
     */
    public void zhuxiao() {
        showLoading(this);
        // A missing userId is sent as the empty default.
        HttpService.Create(this, HttpService.get(DriverApi.class).zhuxiao(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        dismissLoading();
                        // Local data is cleared only on 200; any other code just shows the server
                        // message and keeps the user logged in.
                        if (response.getCode() == 200) {
                            ToastUtils.show("注销成功！");
                            SPUtil.clear();
                            ARouter.getInstance().build("/to/LoginOneActivity").navigation();
                            for (Activity activity : ActivityUtils.getActivityList()) {
                                activity.finish();
                            }
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 检测版本信息
     */
    public void requestCheckUpdateJson() {
        HttpService.Create(this, HttpService.get(DriverApi.class).UpVersion(2))
                .subscribe(new HttpCall<BaseResponse<VupAndBean>>() {
                    @Override
                    public void onSucess(BaseResponse<VupAndBean> response) {
                        // A non-200 reply changes nothing, so the earlier state is kept.
                        if (response.getCode() == 200) {
                            // Compares integer version codes; e.g. local 5 against server 6 marks
                            // an update and shows the indicator, while a server code of 5 or lower
                            // hides it.
                            if (VersionUpdataUtil.getVersionCode(SettingActivity.this.getContext()) < response.getData().getVersionCode()) {
                                isUpApk = true;
                                set_upload_view.setVisibility(View.VISIBLE);

                                // These values are stored only when an update exists, and the
                                // version row later passes them to alertVersion.
                                down = response.getData().getDown();
                                log = response.getData().getLog();
                                apkName = response.getData().getApkName();
                                Compulsory = response.getData().getFlag();
                            } else {
                                isUpApk = false;
                                set_upload_view.setVisibility(View.GONE);
                            }


                        }
                    }

                    @Override
                    public void onErrors(String msg) {

                    }
                });
    }
}
