/*
 * The carrier's settings screen. It links to password and phone changes, a dialer with the support
 * number, agreement pages and a version check, and it offers account deletion and logout.
 * ButterKnife binds the views and routes every listed click to onClicker. Deletion and logout each
 * go through their own confirmation dialog, whose confirm button runs zhuxiao or toLogin. Both end
 * in toLogin, which clears stored data, opens login and finishes the tracked activities.
 */
package com.pridavio.module_carrier.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.dialogs.MyDialog;
import com.pridavio.module_carrier.utils.VersionUpdataUtil;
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
 * 承运人设置：修改密码、更换手机号、客服电话、协议、注销账号、退出登录、版本检查
 */
public class SettingActivity extends BaseActivity {
    /**
     * ButterKnife annotations take R2 ids because a library module's R ids are not compile-time
     * constants.
     */
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.set_upload_view)
    View set_upload_view;
    @BindView(R2.id.local_version_code)
    TextView local_version_code;
    @BindView(R2.id.alterpwd_tv)
    TextView alterpwdTv;
    @BindView(R2.id.kfphone_tv)
    TextView kfphoneTv;
    @BindView(R2.id.zhuxiao_tv)
    TextView zhuxiaoTv;
    @BindView(R2.id.yszc_tv)
    TextView yszcTv;
    @BindView(R2.id.fwxy_tv)
    TextView fwxyTv;
    @BindView(R2.id.qianbaoxy_tv)
    TextView qianbaoxyTv;
    @BindView(R2.id.exit_btn)
    Button exitBtn;

    /**
     * myDialog confirms account deletion, and exitDialog confirms logout.
     */
    private MyDialog myDialog, exitDialog; // 注销,退出

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_setting;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "设置");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The listener dismisses the dialog on any button and acts only when tv_right was tapped;
        // myDialog is read at click time, after it has been assigned.
        myDialog = new MyDialog(getContext(), (view) -> {
            myDialog.dissmis();
            if (view.getId() == R.id.tv_right) {
                zhuxiao();
            }
        });
        // Same pattern as above: any button closes the dialog, and only tv_right logs out.
        exitDialog = new MyDialog(getContext(), (view) -> {
            exitDialog.dissmis();
            if (view.getId() == R.id.tv_right) {
                toLogin();
            }
        });
    }

    /**
     * All nine ids share this one handler, which branches on the clicked view's id.
     */
    @OnClick({R2.id.local_version_ll, R2.id.alterpwd_tv, R2.id.alter_phpne_tv, R2.id.kfphone_tv, R2.id.zhuxiao_tv,
            R2.id.yszc_tv, R2.id.fwxy_tv, R2.id.qianbaoxy_tv, R2.id.exit_btn})
    public void onClicker(View view) {
        // The branches compare against R ids while the annotation lists R2 ids; ButterKnife keeps
        // the two sets equal in value.
        if (view.getId() == R.id.local_version_ll) {
            // Uses the carrier module's own version helper with type 1, and it passes this
            // activity as the request's page.
            new VersionUpdataUtil(getContext(), this, 1).requestCheckUpdateJson(this);
        } else if (view.getId() == R.id.alterpwd_tv) {
            startActivity(new Intent(this, AlterPwdActivity.class));
        } else if (view.getId() == R.id.alter_phpne_tv) {
            startActivity(new Intent(this, AlterPhoneActivity.class));
        } else if (view.getId() == R.id.kfphone_tv) {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:13000000000")));
        } else if (view.getId() == R.id.zhuxiao_tv) {
            // Nothing is deleted here; deletion happens only from myDialog's confirm button.
            myDialog.Create("温馨提示", "账户注销之后将无法正常登录使用\n是否确定注销账号", "取消", "确定");
        } else if (view.getId() == R.id.yszc_tv) {
            web("隐私政策", 5);
        } else if (view.getId() == R.id.fwxy_tv) {
            web("服务协议", 4);
        } else if (view.getId() == R.id.qianbaoxy_tv) {
            web("钱包协议", 6);
        } else if (view.getId() == R.id.exit_btn) {
            exitDialog.Create("温馨提示", "是否确认退出登录", "取消", "确定");
        }
    }

    /**
     * id selects the agreement page, so 4 opens 服务协议, 5 opens 隐私政策 and 6 opens 钱包协议.
     */
    private void web(String name, int id) {
        startActivity(new Intent(getContext(), CommonWebViewActivity.class).putExtra("title", name)
                .putExtra("url", "http://portal.example/xieyi/?id=" + id).putExtra("isOpenFile", false));
    }

    /**
     * Wipes all preferences, including userId, which is why zhuxiao reads userId before this runs.
     */
    private void toLogin() {
        SPUtil.clear();
        ARouter.getInstance().build("/to/LoginOneActivity").navigation();
        // Finishes every activity in ActivityUtils' list, so back does not return to screens of
        // the ended session.
        for (Activity activity : ActivityUtils.getActivityList()) {
            activity.finish();
        }
    }

    /**
     * 注销
     */
    private void zhuxiao() {
        showLoading(this);
        // userId defaults to an empty string when none is stored, and that value is still sent.
        HttpService.Create(this, HttpService.get(CarrierApi.class).zhuxiao(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        dismissLoading();
                        // Code 200 shows a fixed success text; any other code shows the server's
                        // message and keeps the user logged in.
                        ToastUtils.show(response.getCode() == 200 ? "注销成功！" : response.getMsg());
                        if (response.getCode() == 200) {
                            // Logout runs only after a confirmed deletion; a failed request leaves
                            // the session as it was.
                            toLogin();
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }
}
