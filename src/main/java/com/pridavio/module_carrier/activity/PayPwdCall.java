package com.pridavio.module_carrier.activity;

import android.app.Activity;

import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.utils.ToastUtils;

/**
 * Reply of the pay-password screens' requests: shows the server's message; on code 200 runs
 * onOk, which by default closes the screen (null: nothing to close, as for an SMS code).
 */
class PayPwdCall extends HttpCall<BaseResponse> {
    private final Activity screen;

    PayPwdCall(Activity screen) {
        this.screen = screen;
    }

    protected void onOk() {
        if (screen != null) {
            screen.finish();
        }
    }

    @Override
    public void onSucess(BaseResponse response) {
        BaseActivity.dismissLoading();
        ToastUtils.show(response.getMsg());
        if (response.getCode() == 200) {
            onOk();
        }
    }

    @Override
    public void onErrors(String msg) {
        BaseActivity.dismissLoading();
        ToastUtils.show(msg);
    }
}
