/*
 * Resets the login password using a phone number, an SMS code and a new password. Tapping get-code
 * checks only the phone and asks the server to send a code. Tapping submit requires all three
 * fields to be non-empty after trimming, shows a loading indicator, and closes the screen only
 * when the server answers 200. Any other reply, or a failed request, shows the server's message or
 * the error and leaves the form open for another try.
 */
package com.briralor.module_login.actiivty;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.briralor.module_login.R;
import com.briralor.module_login.api.LoginApi;
import com.briralor.module_login.beans.LoginBean;

/**
 * 找回密码：手机号、短信验证码和新密码
 */
public class ForgentPwdActivity extends BaseActivity {

    private EditText phoneEdt;
    private EditText codeEdt;
    private EditText pwdEdt;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // getCode and forgetPwd read these fields, so they must be assigned before the click
        // handlers can fire.
        phoneEdt = findViewById(R.id.forget_phone_edt);
        codeEdt = findViewById(R.id.forget_code_edt);
        pwdEdt = findViewById(R.id.forget_pwd_edt);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setClick(R.id.forget_getcode_tv, v -> getCode());
        setClick(R.id.forget_btn, v -> forgetPwd());
    }

    private void getCode() {
        // Because of the trim, a phone made only of spaces counts as empty and no request is sent.
        String phone = phoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不可为空");
            return;
        }
        // No loading indicator is shown for this request, so the user can tap again while it is
        // still pending.
        HttpService.Create(this, HttpService.get(LoginApi.class).getCode(phone)).subscribe(new HttpCall<LoginBean>() {
            @Override
            public void onSucess(LoginBean bean) {
                // Code 200 shows a fixed success text; any other code shows the server's msg.
                ToastUtils.show(bean.code == 200 ? "验证码发送成功!" : bean.msg);
            }

            @Override
            public void onErrors(String message) {
                ToastUtils.show(message);
            }
        });
    }

    private void forgetPwd() {
        String phone = phoneEdt.getText().toString().trim();
        String code = codeEdt.getText().toString().trim();
        // The new password is trimmed too, so leading and trailing spaces never become part of it.
        String pwd = pwdEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
            ToastUtils.show("请填写手机号、验证码和新密码");
            return;
        }
        // Both callbacks call dismissLoading first, so the indicator goes away on success, on a
        // server refusal and on a network error.
        showLoading(this);
        HttpService.Create(this, HttpService.get(LoginApi.class).forgetpwd(phone, code, pwd)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse bean) {
                dismissLoading();
                if (bean.getCode() == 200) {
                    ToastUtils.show("密码修改成功");
                    // The screen closes only on code 200, which returns the user to the screen
                    // that opened it.
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
}
