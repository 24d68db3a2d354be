/*
 * Serves as the launch screen: initData posts message 100 with a 1200 ms delay, and WelcomeHandler
 * routes once it fires. On first run, tracked by the NotFirstOpen flag in SPUtil, FirstOpenDialog
 * must be accepted before moving on; declining finishes this activity. Afterwards, an empty
 * accessToken opens a login screen and a stored one routes to the driver main page via ARouter,
 * then this screen finishes.
 */
package com.briralor.stdriver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.briralor.module_login.LoginMainActivity;
import com.briralor.module_login.LoginOneActivity;
import com.albevel.lib_common.activiy.CommonWebViewActivity;
import com.albevel.lib_common.base.ARouterPathConfig;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.utils.SPUtil;

import java.lang.ref.WeakReference;

/**
 * 相当于检测页
 */
public class AppStartActivity extends BaseActivity {

    /**
     * Runs on the constructing thread's looper and reaches the activity only through a
     * WeakReference.
     */
    private final WelcomeHandler handler = new WelcomeHandler(this);


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Posted before the flag check; if the activity finishes at once, handleMessage later sees
        // isFinishing() and does nothing.
        handler.sendEmptyMessageDelayed(100, 1200);
        // The system sets this flag when an existing task is brought forward rather than started,
        // so this screen closes and the one already on top stays.
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_appstart;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }

    private class WelcomeHandler extends Handler {
        private final WeakReference<AppStartActivity> reference;
        FirstOpenDialog firstOpenDialog;

        public WelcomeHandler(AppStartActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AppStartActivity welcomeActivity = reference.get();
            if (null == welcomeActivity || welcomeActivity.isFinishing()) {
                return;
            }
            if (msg.what == 100) {


                // A missing key reads as false, so a fresh install takes the dialog branch.
                boolean NotFirstOpen = (boolean) SPUtil.get("NotFirstOpen", false);

                if (!NotFirstOpen) {
                    // 使用
                    firstOpenDialog = new FirstOpenDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //取消
                            if (v.getId() == R.id.tv_cancle) {

                                // Declining stores no flag, so the dialog shows again on the next
                                // launch.
                                firstOpenDialog.dissmis();
                                finish();
                            }
                            //确定
                            else if (v.getId() == R.id.tv_confirm) {
                                // Saved before navigating, so later launches skip the dialog.
                                SPUtil.save("NotFirstOpen", true);
                                firstOpenDialog.dissmis();

                                // First-run sign-in opens LoginMainActivity, while later runs
                                // without a token open LoginOneActivity.
                                if (TextUtils.isEmpty(SPUtil.get("accessToken", "").toString())) {
                                    //未登录
                                    startActivity(new Intent(AppStartActivity.this, LoginMainActivity.class));
                                } else {
                                    ARouter.getInstance().build(ARouterPathConfig.REGIST_TO_DRIVERMAIN).navigation();
                                }
                                welcomeActivity.finish();

                            }
                            //隐私和政策
                            else if (v.getId() == R.id.yinsi_zhengce_text) {
                                // The link opens CommonWebViewActivity but leaves the dialog up,
                                // so the user can still accept or decline on return; the
                                // service-agreement branch below does the same.
                                Intent intent =new Intent();
                                intent.setClass(getContext(), CommonWebViewActivity.class);
                                intent.putExtra("title","隐私政策");
                                intent.putExtra("url","http://app.example/xieyi/?id=2");
                                intent.putExtra("isOpenFile",false);
                                startActivity(intent);
                            }
                            //服务协议
                            else if (v.getId() == R.id.yonghu_xieyi_text) {
                                Intent intent =new Intent();
                                intent.setClass(getContext(), CommonWebViewActivity.class);
                                intent.putExtra("title","服务协议");
                                intent.putExtra("url","http://app.example/xieyi/?id=1");
                                intent.putExtra("isOpenFile",false);
                                startActivity(intent);
                            }
                        }
                    });

                    // Shown non-cancelable, so only the cancel or confirm branch above leaves this
                    // state.
                    firstOpenDialog.Create();

                } else {

                    // Returning users are routed by token at once, with no dialog.
                    if (TextUtils.isEmpty(SPUtil.get("accessToken", "").toString())) {
                        //未登录
                        startActivity(new Intent(AppStartActivity.this, LoginOneActivity.class));
                    } else {
                        ARouter.getInstance().build(ARouterPathConfig.REGIST_TO_DRIVERMAIN).navigation();
                    }
                    welcomeActivity.finish();
                }
            }

        }
    }


}
