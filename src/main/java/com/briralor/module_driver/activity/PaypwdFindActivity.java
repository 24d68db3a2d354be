/*
 * Resets the payment password through a phone verification code. The send-code button reads the
 * phone number, starts a 60-second TimeCount that disables and relabels the button, and requests a
 * code. The submit button re-reads all four fields, checks them in order, and calls setPwd, which
 * sends the user id saved in SPUtil with the new password, phone and code. The four string fields
 * hold the values the latest click read from the inputs, so setPwd and getCheckCode use what that
 * click captured. onDestroy resets the countdown's button state.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * 支付密码找回
 */
public class PaypwdFindActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.phone_edt)
    EditText phoneEdt;
    @BindView(R2.id.sendcode_btn)
    Button sendcodeBtn;
    @BindView(R2.id.code_edt)
    EditText codeEdt;
    @BindView(R2.id.onepwd_edt)
    EditText onepwdEdt;
    @BindView(R2.id.twopwd_edt)
    EditText twopwdEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    @BindView(R2.id.title_one)
    TextView titleOne;

    /**
     * These strings are refreshed from the inputs on each click and read later by setPwd and
     * getCheckCode; in the shown code a click always assigns them before they are read.
     */
    private String phone = "";
    private String code = "";
    private String onepwd = "";
    private String twopwd = "";
    /**
     * Holds the running countdown; a new one replaces it on each send-code click, and onDestroy
     * clears it.
     */
    private TimeCount timeCount = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdfind;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(PaypwdFindActivity.this,"忘记密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R2.id.upload_btn, R2.id.sendcode_btn})
    public void onClicker(View view) {
        // The comparisons use R.id while the annotations use R2.id; Butter Knife needs R2
        // constants in library modules, and both name the same views at runtime.
        if (view.getId() == R.id.sendcode_btn) {
            phone = phoneEdt.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
            } else {
                getCheckCode();
            }

        } else if (view.getId() == R.id.upload_btn) {
            phone = phoneEdt.getText().toString().trim();
            code = codeEdt.getText().toString().trim();
            onepwd = onepwdEdt.getText().toString().trim();
            twopwd = twopwdEdt.getText().toString().trim();
            // The checks run in order and only the first failure is shown; e.g. with phone and
            // code filled but both password fields empty, only the new-password prompt appears.
            // Passwords are compared after trimming, so " 123" and "123" count as equal.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show("请输入手机号");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.show("请输入验证码");
            } else if (TextUtils.isEmpty(onepwd)) {
                ToastUtils.show("请输入新密码");
            } else if (TextUtils.isEmpty(twopwd)) {
                ToastUtils.show("请输入再次输入密码");
            } else if (!onepwd.equals(twopwd)) {
                ToastUtils.show("两次输入的密码不一致");
            } else {
                setPwd();
            }
        }
    }

    private void setPwd() {
        showLoading(this);
        // The user id comes from SPUtil with an empty-string default, so a missing id is sent as
        // "". Only onepwd is sent; twopwd served just the match check.
        HttpService.Create(this, HttpService.get(DriverApi.class).findPayPwd(SPUtil.get("userId", "").toString(),
                onepwd, phone, code))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        dismissLoading();
                        // Only code 200 closes the screen; the server message is shown in either
                        // case, so a rejected request keeps the entered data for another try.
                        if (response.getCode() == 200) {
                            PaypwdFindActivity.this.finish();

                        }
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void getCheckCode() {
        // The timer starts before the request, so the button stays disabled for the full 60
        // seconds even when the code request fails.
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
        HttpService.Create(this, HttpService.get(DriverApi.class).getCode(phone))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse baseResponse) {
                        if (baseResponse.getCode() == 200) {
                            ToastUtils.show("验证码发送成功!");
                        } else {
                            ToastUtils.show(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Counts down 60000 ms in 1000 ms steps and drives the send-code button's label and enabled
     * state.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {// 计时过程
            // Integer division drops the fraction, e.g. 42500 ms left shows "42s".
            sendcodeBtn.setText((l / 1000) + "s");
            sendcodeBtn.setEnabled(false);
        }

        @Override
        public void onFinish() {
            sendcodeBtn.setEnabled(true);
            sendcodeBtn.setText("获取验证码");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timeCount) {
            // Calls onFinish directly to restore the button's text and enabled state, then drops
            // the reference.
            timeCount.onFinish();
            timeCount = null;
        }
    }
}
