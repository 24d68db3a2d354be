/*
 * Sets the payment password for the logged-in user. A submit click trims both entries and checks
 * that neither is empty and that they match. setPwd then sends the user id from SPUtil with the
 * first entry, and a 200 response closes the screen. A loading indicator covers the request and is
 * dismissed on both the success and error paths.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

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
 * 支付密码设置
 */
public class PaypwdSetActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.paypwd_edt)
    EditText paypwdEdt;
    @BindView(R2.id.paysure_edt)
    EditText paysureEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;

    /**
     * Refreshed from the inputs on each submit click; setPwd reads onePwd only after the checks
     * have passed.
     */
    private String onePwd = "";
    private String twoPwd = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_paypwdset;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(PaypwdSetActivity.this,"支付密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R2.id.upload_btn})
    public void onClicker(View view) {
        // R.id is compared at runtime while the annotation uses R2.id; both refer to the same
        // button.
        if (view.getId() == R.id.upload_btn) {
            onePwd = paypwdEdt.getText().toString().trim();
            twoPwd = paysureEdt.getText().toString().trim();
            // Only the first failing check is shown; e.g. "1234" and "12345" pass both empty
            // checks and stop at the mismatch prompt.
            if (TextUtils.isEmpty(onePwd)) {
                ToastUtils.show("请输入支付密码");
            } else if (TextUtils.isEmpty(twoPwd)) {
                ToastUtils.show("请输入再次输入密码");
            } else if (!onePwd.equals(twoPwd)) {
                ToastUtils.show("两次输入的密码不一致");
            }else {
                setPwd();
            }
        }
    }

    private void setPwd() {
        showLoading(this);
        // A missing user id falls back to "", which is sent as is.
        HttpService.Create(this, HttpService.get(DriverApi.class).setPayPwd(SPUtil.get("userId", "").toString(), onePwd))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        dismissLoading();
                        // The server message is shown whatever the code, so a rejected request
                        // leaves the screen open with the entries kept.
                        if (response.getCode() == 200) {
                            PaypwdSetActivity.this.finish();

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
}
