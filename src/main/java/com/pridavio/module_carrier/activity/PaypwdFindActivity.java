/*
 * Resets a forgotten pay password using the phone, an SMS code and a new password typed twice. One
 * button requests the code; the other checks the fields in order and posts phone, code and payPwd
 * as a request body. Both requests report through PayPwdCall, which shows the server's message.
 * Only the reset closes the screen on code 200.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.api.CarrierApi;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

/**
 * 忘记支付密码：手机号 + 短信验证码 + 两次新密码
 */
public class PaypwdFindActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdfind;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(findViewById(R.id.titlefier));
        ((TitleBar) findViewById(R.id.title)).initTitleBar(this, "忘记支付密码");
    }

    /**
     * Each call reads and trims the field anew, so every check and map entry sees the text as it
     * stands at the moment of the tap.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        findViewById(R.id.sendcode_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(text(R.id.phone_edt))) {
                ToastUtils.show("请输入手机号");
                return;
            }
            // PayPwdCall(null) shows the reply message but closes nothing on 200, so the form
            // stays open for the code to be entered; no loading indicator is shown for this
            // request.
            HttpService.Create(this, HttpService.get(CarrierApi.class).getCode(text(R.id.phone_edt)))
                    .subscribe(new PayPwdCall(null));
        });
        findViewById(R.id.upload_btn).setOnClickListener(v -> {
            // The checks run in field order and stop at the first failure, for example an empty
            // code reports 请输入验证码 even if the passwords also differ.
            if (TextUtils.isEmpty(text(R.id.phone_edt))) {
                ToastUtils.show("请输入手机号");
            } else if (TextUtils.isEmpty(text(R.id.code_edt))) {
                ToastUtils.show("请输入验证码");
            } else if (TextUtils.isEmpty(text(R.id.onepwd_edt))) {
                ToastUtils.show("请输入新密码");
            } else if (!text(R.id.onepwd_edt).equals(text(R.id.twopwd_edt))) {
                ToastUtils.show("两次输入的密码不一致");
            } else {
                // twopwd_edt is not sent; it serves only to confirm onepwd_edt.
                HashMap<String, String> map = new HashMap<>();
                map.put("phone", text(R.id.phone_edt));
                map.put("code", text(R.id.code_edt));
                map.put("payPwd", text(R.id.onepwd_edt));
                // PayPwdCall dismisses the indicator in both of its callbacks.
                showLoading(this);
                HttpService.Create(this, HttpService.get(CarrierApi.class).findPayPwd(RequestUtils.convertMapToBody(map)))
                        .subscribe(new PayPwdCall(this));
            }
        });
    }
}
