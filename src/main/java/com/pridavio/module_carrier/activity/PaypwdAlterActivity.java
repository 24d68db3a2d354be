/*
 * Changes the pay password. One tap reads the old password and the new password typed twice,
 * checks them in order, and posts oldPayPwd and payPwd as a request body. PayPwdCall then hides
 * the loading indicator, shows the server's message, and closes this screen on code 200.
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
 * 修改支付密码：原密码 + 两次新密码
 */
public class PaypwdAlterActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdalter;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The title container is passed on to adjust the system navigation bar before the title
        // text is set.
        hideSystemNavigationBar(findViewById(R.id.titlefier));
        ((TitleBar) findViewById(R.id.title)).initTitleBar(this, "修改支付密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        findViewById(R.id.upload_btn).setOnClickListener(v -> {
            // The fields are read fresh on each tap, so edits made after a failed check are picked
            // up.
            String old = ((EditText) findViewById(R.id.oldpwd_edt)).getText().toString().trim();
            String one = ((EditText) findViewById(R.id.onePwd_edt)).getText().toString().trim();
            String two = ((EditText) findViewById(R.id.twopwd_edt)).getText().toString().trim();
            // The checks stop at the first failure, so only one toast appears per tap.
            if (TextUtils.isEmpty(old)) {
                ToastUtils.show("请输入原支付密码");
            } else if (TextUtils.isEmpty(one)) {
                ToastUtils.show("请输入新密码");
            } else if (!one.equals(two)) {
                ToastUtils.show("两次输入的密码不一致");
            } else {
                // Only the first new-password entry is sent; the confirmation is used just for the
                // equality check.
                HashMap<String, String> map = new HashMap<>();
                map.put("oldPayPwd", old);
                map.put("payPwd", one);
                // PayPwdCall dismisses this indicator on both success and failure.
                showLoading(this);
                HttpService.Create(this, HttpService.get(CarrierApi.class).alterPayPwd(RequestUtils.convertMapToBody(map)))
                        .subscribe(new PayPwdCall(this));
            }
        });
    }
}
