/*
 * Lets the user replace the account's phone number: it shows the saved number, checks the typed
 * number, requests an SMS code, then submits the user id, new number and code together. myOnclick
 * serves both buttons. The get-code button goes through getCheckCode, which starts the TimeCount
 * countdown that locks the button while the code request runs. A reply with code 200 to the
 * replacement closes the screen, and every reply message is toasted.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CommonBean;
import com.briralor.module_driver.utils.PhoneUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

public class AlterPhoneActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.input_phone)
    EditText input_phone;
    @BindView(R2.id.login_getcode_tv)
    TextView login_getcode_tv;
    @BindView(R2.id.input_code)
    EditText input_code;
    @BindView(R2.id.local_phone)
    TextView local_phone;

    /**
     * Filled from the phone input at the start of every click, so both button branches check the
     * latest trimmed text.
     */
    private String phone = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_alter_phone;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "修改手机号");

        // Shows the number saved under "userPhone", or empty text when the "" default is returned.
        local_phone.setText(SPUtil.get("userPhone","").toString());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R2.id.login_getcode_tv, R2.id.alter_phone_btn})
    void myOnclick(View v) {
        // Both buttons need the number, so it is read once before branching on the clicked view's
        // id.
        phone = input_phone.getText().toString().trim();
        if (v.getId() == R.id.login_getcode_tv) {
            if (!PhoneUtil.isMobile(phone)) {
                ToastUtils.show("手机号不正确");
            } else {
                getCheckCode();
            }
        } else if (v.getId() == R.id.alter_phone_btn) {
            if (!PhoneUtil.isMobile(phone)) {
                ToastUtils.show("手机号不正确");
            } else if (TextUtils.isEmpty(input_code.getText().toString().trim())) {
                ToastUtils.show("验证码不为空");
            } else {

                showLoading(getContext());
                // The loading dialog shown just above is dismissed in both the success and the
                // error callback.
                HttpService.Create(this, HttpService.get(DriverApi.class)
                        .ReplacePhone( SPUtil.get("userId", "").toString(), input_phone.getText().toString().trim(), input_code.getText().toString().trim()))
                        .subscribe(new HttpCall<BaseResponse<String>>() {
                            @Override
                            public void onSucess(BaseResponse<String> httpsBean) {
                                dismissLoading();
                                if (httpsBean.getCode() == 200) {
                                    // The screen closes only on code 200, but the server message
                                    // is toasted either way, so a rejection still shows its
                                    // reason.
                                    finish();
                                }
                                ToastUtils.show(httpsBean.getMsg());
                            }

                            @Override
                            public void onErrors(String error) {
                                dismissLoading();
                                ToastUtils.show(error);
                            }
                        });


            }
        }
    }

    /**
     * Kept as a field so onDestroy can reach the running countdown; null until the first code
     * request.
     */
    private TimeCount timeCount = null;

    public void getCheckCode() {
        // 60000 ms in total with a tick every 1000 ms locks the button for about a minute.
        timeCount = new TimeCount(60000, 1000);  //构造CountDownTimer对象
        timeCount.start();      //开始计时

        // The countdown has already started here, so the button stays locked even when this
        // request fails.
        HttpService.Create(this, HttpService.get(DriverApi.class).getCode(input_phone.getText().toString().trim()))
                .subscribe(new HttpCall<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CommonBean> httpsBean) {
                        if (httpsBean.getCode() == 200) {
                            ToastUtils.show("验证码发送成功!");
                        } else {
                            ToastUtils.show(httpsBean.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String error) {
                        ToastUtils.show(error);
                    }
                });
    }

    /**
     * CountDownTimer that locks the get-code text and shows the remaining seconds on each tick,
     * then unlocks it and restores its label when finished.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: 42500 ms left shows as "42s".
            login_getcode_tv.setText(millisUntilFinished / 1000 + "s");
            login_getcode_tv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Runs both at the natural end and when onDestroy calls it directly.
            login_getcode_tv.setEnabled(true);
            login_getcode_tv.setText("获取验证码");

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCount != null){
            // Calls onFinish to reset the button state, then drops the reference.
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
