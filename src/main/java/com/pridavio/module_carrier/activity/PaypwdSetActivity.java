/*
 * Opens the wallet by setting a pay password that is typed twice. Once both entries are present
 * and equal, openWallet posts payPwd as a request body. On code 200, a subclass of PayPwdCall
 * stores isOpenWallet = "1" and then closes the screen; any other reply or an error only shows a
 * message.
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
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

/**
 * 开通钱包：设置支付密码，服务器生成电子账本；成功后记下钱包已开通，钱包页据此显示余额
 */
public class PaypwdSetActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdset;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The title container is handed over for navigation-bar handling before the title is set.
        hideSystemNavigationBar(findViewById(R.id.titlefier));
        ((TitleBar) findViewById(R.id.title)).initTitleBar(this, "开通钱包");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        findViewById(R.id.upload_btn).setOnClickListener(v -> {
            String one = ((EditText) findViewById(R.id.paypwd_edt)).getText().toString().trim();
            String two = ((EditText) findViewById(R.id.paysure_edt)).getText().toString().trim();
            // Only the first entry is checked for emptiness; an empty confirmation then fails the
            // equality check.
            if (TextUtils.isEmpty(one)) {
                ToastUtils.show("请输入支付密码");
            } else if (!one.equals(two)) {
                ToastUtils.show("两次输入的密码不一致");
            } else {
                openWallet(one);
            }
        });
    }

    /**
     * Expects a non-empty password that has already been confirmed; the loading indicator goes up
     * before the request is built.
     */
    private void openWallet(String payPwd) {
        showLoading(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("payPwd", payPwd);
        HttpService.Create(this, HttpService.get(CarrierApi.class).openMywallet(RequestUtils.convertMapToBody(map)))
                .subscribe(new PayPwdCall(this) {
                    @Override
                    protected void onOk() {
                        // The flag is stored before super.onOk finishes the screen, so it is saved
                        // on every code-200 reply, and it is saved only then.
                        SPUtil.save("isOpenWallet", "1");
                        super.onOk();
                    }
                });
    }
}
