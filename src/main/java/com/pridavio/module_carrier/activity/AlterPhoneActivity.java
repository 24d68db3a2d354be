/*
 * Lets the user replace the account's phone number. It shows the number stored under userPhone,
 * requests a verification code for a typed number, then submits the number and code with the
 * stored userId. Taps on the code text and on the submit button go through one handler. Requesting
 * a code starts a 60-second countdown that locks the code text until it ends, and onDestroy stops
 * any countdown still running. The screen closes only when the replace request returns code 200.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.CommonBean;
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

    private String phone = "";

    /**
     * Holds the countdown from the latest code request. It stays null until the first request,
     * which is why onDestroy checks it before cancelling.
     */
    private TimeCount timeCount = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_alterphone;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"修改手机号");
        // Shows the number SPUtil holds under userPhone as the current number being replaced.
        local_phone.setText(SPUtil.get("userPhone","").toString());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * One handler serves both views, so the view id picks the branch. The ids are compared against
     * R at runtime, because the R2 constants are only for annotations in a library module.
     */
    @OnClick({R2.id.login_getcode_tv,R2.id.alter_phone_btn})
     void myOnclick(View view){
        if (view.getId() == R.id.login_getcode_tv){
            // The value is trimmed first, so a field holding only spaces counts as empty and no
            // code is requested.
            if (TextUtils.isEmpty(input_phone.getText().toString().trim())){
                ToastUtils.show("手机号不可为空");
            }else {
                getCheckCode();
            }
        }else if (view.getId() == R.id.alter_phone_btn){
            if (TextUtils.isEmpty(input_phone.getText().toString().trim())){
                ToastUtils.show("手机号不可为空");
            }else if (TextUtils.isEmpty(input_code.getText().toString().trim())){
                ToastUtils.show("验证码不为空");
            }else {
                // Loading is dismissed in both callbacks, so every outcome of the request hides
                // it.
                showLoading(getContext());
                HttpService.Create(this, HttpService.get(CarrierApi.class).ReplacePhone(SPUtil.get("userId","").toString(),input_phone.getText().toString().trim(),input_code.getText().toString().trim()))
                        .subscribe(new HttpCall<BaseResponse<String>>() {
                            @Override
                            public void onSucess(BaseResponse<String> response) {
                                dismissLoading();
                                // Only code 200 closes the screen. The server message is shown
                                // either way, and on success it serves as the confirmation.
                                if (response.getCode() == 200){
                                    finish();
                                }
                                ToastUtils.show(response.getMsg());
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
     * Starts the countdown before the request is sent, so the code text stays locked while the
     * request is pending and also if it fails.
     */
    public void getCheckCode(){
        // A total of 60000 ms with a 1000 ms interval gives about one tick per second for one
        // minute.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        timeCount.start();

        HttpService.Create(this, HttpService.get(CarrierApi.class).getCode(input_phone.getText().toString().trim()))
                .subscribe(new HttpCall<BaseResponse<CommonBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CommonBean> response) {
                        if (response.getCode() == 200){
                            ToastUtils.show("验证码发送成功!");
                        }else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String error) {
                        ToastUtils.show(error);
                    }
                });
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: with 59400 ms left the text reads 59s. Disabling on
            // every tick keeps the text unclickable while the count runs.
            login_getcode_tv.setText((millisUntilFinished / 1000) + "s");
            login_getcode_tv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the code text and restores its label, so another code can be requested.
            login_getcode_tv.setEnabled(true);
            login_getcode_tv.setText("获取验证码");
        }
    }

    @Override //页面退出时 销毁定时器
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, but it does not call onFinish. Calling onFinish by hand then
        // restores the label and the enabled state.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }

}
