/*
 * Login screen that signs a user in either with phone plus SMS code or with phone plus password,
 * chosen by the int flag (0 code, anything else password) taken from the launching intent.
 * initConfig reads the flag, toggles the two input rows through setSelect, and builds the
 * clickable agreement text. A tap on the login button runs loginForm, which checks phone,
 * agreement checkbox and the mode's field in that order before calling one of the two network
 * logins. A successful login stores the token and user fields in SPUtil and routes to the driver
 * main screen. Requesting a code starts a 60-second TimeCount that locks the code label until it
 * finishes.
 */
package com.briralor.module_login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.briralor.module_login.actiivty.ForgentPwdActivity;
import com.briralor.module_login.actiivty.RegistActivity;
import com.briralor.module_login.api.LoginApi;
import com.briralor.module_login.beans.LoginBean;
import com.albevel.lib_common.activiy.CommonWebViewActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

public class LoginMainActivity extends BaseActivity {


    /**
     * Login mode: 0 shows the SMS code row, 1 (or any other nonzero value) shows the password
     * field; onClicker and initConfig set it, setSelect and loginForm read it.
     */
    private int flag = 0;

    @BindView(R2.id.dl_password_tv)
    TextView dlPasswordTv;
    @BindView(R2.id.dl_password_line)
    ImageView dlPasswordLine;
    @BindView(R2.id.dl_password_ll)
    LinearLayout dlPasswordLl;
    @BindView(R2.id.dl_yzm_tv)
    TextView dlYzmTv;
    @BindView(R2.id.dl_yzm_line)
    ImageView dlYzmLine;
    @BindView(R2.id.dl_yzm_ll)
    LinearLayout dlYzmLl;


    @BindView(R2.id.login_phone_edt)
    EditText loginPhoneEdt;

    @BindView(R2.id.login_pwd_edt)
    EditText loginPwdEdt;
    @BindView(R2.id.login_code_edt)
    EditText loginCodeEdt;
    @BindView(R2.id.login_getcode_tv)
    TextView loginGetcodeTv;


    @BindView(R2.id.dl_yzm_rel)
    RelativeLayout dlYzmRel;


    @BindView(R2.id.login_btn)
    Button loginBtn;

    @BindView(R2.id.xy_content_tv)
    TextView xyContentTv;

    @BindView(R2.id.login_regist_tv)
    TextView loginRegistTv;
    @BindView(R2.id.login_wjmm_tv)
    TextView loginWjmmTv;
    @BindView(R2.id.xy_img)
    ImageView xyImg;
    /**
     * Agreement checkbox state; starts false, so loginForm refuses to log in until xy_img has been
     * tapped an odd number of times.
     */
    private boolean isAgress;


    /**
     * Trimmed input cached by onClicker and loginForm for the request methods that follow.
     */
    private String phone = "";
    private String code = "";
    private String pwd = "";

    /**
     * Only the latest countdown is kept here so onDestroy can cancel it.
     */
    private TimeCount timeCount = null;

    /**
     * Countdown that drives the "get code" label: disabled and showing seconds left while running,
     * re-enabled with its original text when done.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the time, so 59500 ms left shows "59s".
            loginGetcodeTv.setText(millisUntilFinished / 1000 + "s");
            loginGetcodeTv.setEnabled(false);
        }

        @Override
        public void onFinish() {
            loginGetcodeTv.setEnabled(true);
            loginGetcodeTv.setText("获取验证码");
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // Defaults to 0, so a launch without the extra opens in SMS code mode.
        flag = getIntent().getIntExtra("flag", 0);
        setSelect();
        initView();
    }

    public void initView() {
        // The login_xy string must contain at least one 《…》 pair; with none, indexOf gives -1 and
        // setSpan rejects the negative start.
        String str = getResources().getString(R.string.login_xy);
        final SpannableStringBuilder style = new SpannableStringBuilder(str);
        //设置部分文字颜色
        int f = str.indexOf("《");
        // The +1 makes the end index exclusive past the closing bracket, so for "同意《A》和《B》" f=2,
        // f1=5, s=6, s1=9 and each span covers a title including its brackets; with a single pair
        // both spans cover the same range.
        int f1 = str.indexOf("》") + 1;
        int s = str.lastIndexOf("《");
        int s1 = str.lastIndexOf("》") + 1;
        //设置为可点击
        xyContentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Opens the 服务协议 page in the shared web view activity; it is attached to the last
        // bracketed title.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent();
                intent.setClass(getContext(), CommonWebViewActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://app.example/xieyi/?id=4");
                intent.putExtra("isOpenFile", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置字体颜色
                ds.setColor(getResources().getColor(R.color.app_base_color));
            }


        };
        // Opens the 隐私协议 page; it is attached to the first bracketed title.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent();
                intent.setClass(getContext(), CommonWebViewActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("url", "http://app.example/xieyi/?id=5");
                intent.putExtra("isOpenFile", false);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置字体颜色
                ds.setColor(getResources().getColor(R.color.app_base_color));
            }


        };
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not join
        // the span.
        style.setSpan(clickableSpan, s, s1, 33);
        style.setSpan(clickableSpan1, f, f1, 33);
        xyContentTv.setText(style);
    }

    /**
     * R2 ids go in the annotation because library-module R ids are not compile-time constants; at
     * runtime the clicked view's id equals the matching R.id value compared below.
     */
    @OnClick({R2.id.dl_password_ll, R2.id.dl_yzm_ll, R2.id.login_regist_tv,R2.id.login_wjmm_tv, R2.id.login_btn, R2.id.login_getcode_tv, R2.id.xy_img})
    public void onClicker(View view) {
        if(view.getId() == R.id.dl_password_ll){
            flag = 1;
            setSelect();
        }else if(view.getId() == R.id.dl_yzm_ll){
            flag = 0;
            setSelect();
        }else if(view.getId() == R.id.login_getcode_tv){
            phone = loginPhoneEdt.getText().toString().trim();
            // Only an empty phone is rejected here; no format check is made before the code
            // request.
            if(TextUtils.isEmpty(phone)){
                ToastUtils.show("手机号不可为空");
            }else{
                getCheckCode();
            }
        }else if(view.getId() == R.id.login_regist_tv){
            startActivity(new Intent(getActivity(), RegistActivity.class));
        }else if(view.getId() == R.id.login_wjmm_tv){
            startActivity(new Intent(getActivity(), ForgentPwdActivity.class));
        }else if(view.getId() == R.id.login_btn){
            loginForm();
        }else if(view.getId() == R.id.xy_img){
            if (isAgress) {
                isAgress = false;
                xyImg.setImageResource(R.mipmap.login_radio_off);
            } else {
                isAgress = true;
                xyImg.setImageResource(R.mipmap.login_radio_on);
            }
        }
    }


    /**
     * Reads all three fields even though one row is hidden, then validates phone, agreement and
     * finally only the field that belongs to the current flag; each failure shows a toast and
     * stops.
     */
    public void loginForm() {
        phone = loginPhoneEdt.getText().toString().trim();
        code = loginCodeEdt.getText().toString().trim();
        pwd = loginPwdEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不可为空");
            return;
        }

        if (!isAgress) {
            ToastUtils.show("请先阅读并同意协议！");
            return;
        }

        if (flag == 1) {
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("密码不可为空");
            } else {
                loginByPwd();
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show("验证码不可为空");
            } else {
                loginByCode();
            }
        }
    }

    /**
     * Shows the loading dialog, then dismisses it in both callbacks; a body code of 200 counts as
     * success, any other code shows the server's msg.
     */
    public void loginByCode() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(LoginApi.class).loginByPhone(phone, code))
                .subscribe(new HttpCall<LoginBean>() {
                    @Override
                    public void onSucess(LoginBean loginBean) {
                        dismissLoading();
                        if (loginBean.code == 200) {
                            // Token and user fields are saved before navigating, so the next
                            // screen can read them from SPUtil.
                            SPUtil.save("accessToken", loginBean.token);
                            SPUtil.save("userId", loginBean.user.userId);
                            SPUtil.save("username", loginBean.user.userName);
                            SPUtil.save("userPhone", loginBean.user.phone);
                            ARouter.getInstance().build("/regist/to/DriverMainActivity").navigation();
                        } else {
                            ToastUtils.show(loginBean.msg);
                        }
                    }

                    @Override
                    public void onErrors(String s) {
                        dismissLoading();
                        ToastUtils.show(s);
                    }
                });
    }

    /**
     * Same flow as loginByCode, but sends phone and password to the username login endpoint.
     */
    public void loginByPwd() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(LoginApi.class).loginByUserName(phone, pwd))
                .subscribe(new HttpCall<LoginBean>() {
                    @Override
                    public void onSucess(LoginBean loginBean) {
                        dismissLoading();
                        if (loginBean.code == 200) {
                            SPUtil.save("accessToken", loginBean.token);
                            SPUtil.save("userId", loginBean.user.userId);
                            SPUtil.save("username", loginBean.user.userName);
                            SPUtil.save("userPhone", loginBean.user.phone);
                            ARouter.getInstance().build("/regist/to/DriverMainActivity").navigation();
                        } else {
                            ToastUtils.show(loginBean.msg);
                        }
                    }

                    @Override
                    public void onErrors(String s) {
                        dismissLoading();
                        ToastUtils.show(s);
                    }
                });
    }


    /**
     * The countdown starts before the request is sent, so the label stays locked for 60 s whether
     * or not the request succeeds.
     */
    public void getCheckCode() {
        timeCount = new TimeCount(60000, 1000);
        timeCount.start();
        HttpService.Create(this, HttpService.get(LoginApi.class).getCode(phone))
                .subscribe(new HttpCall<LoginBean>() {
                    @Override
                    public void onSucess(LoginBean registBean) {
                        if (registBean.code == 200) {
                            ToastUtils.show("验证码发送成功!");
                        } else {
                            ToastUtils.show(registBean.msg);
                        }
                    }

                    @Override
                    public void onErrors(String s) {
                        ToastUtils.show(s);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops further ticks, and the explicit onFinish call puts the label back to its
        // enabled "获取验证码" state.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
            timeCount = null;
        }
    }

    /**
     * Resets both tabs through setSelectNoamrl first, then highlights only the tab for the current
     * flag and shows its input, so exactly one input row is visible.
     */
    public void setSelect() {
        setSelectNoamrl();
        if (flag == 0) {
            dlYzmTv.setTextColor(getResources().getColor(R.color.login_tv1));
            dlYzmLine.setVisibility(View.VISIBLE);
            dlYzmRel.setVisibility(View.VISIBLE);
        } else {
            dlPasswordTv.setTextColor(getResources().getColor(R.color.login_tv1));
            dlPasswordLine.setVisibility(View.VISIBLE);
            loginPwdEdt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts both tabs in the unselected colour and hides both underlines and both input rows.
     */
    public void setSelectNoamrl() {
        dlPasswordTv.setTextColor(getResources().getColor(R.color.login_tv2));

        dlYzmTv.setTextColor(getResources().getColor(R.color.login_tv2));

        dlPasswordLine.setVisibility(View.GONE);
        dlYzmLine.setVisibility(View.GONE);


        dlYzmRel.setVisibility(View.GONE);
        loginPwdEdt.setVisibility(View.GONE);
    }

}
