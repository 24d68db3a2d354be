package com.briralor.module_login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_login.actiivty.RegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static LoginMainActivity loginScreen(int flag, String phone) {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginMainActivity.class).putExtra("flag", flag)).setup().get();
        type(activity, R.id.login_phone_edt, phone);
        activity.findViewById(R.id.xy_img).performClick();
        return activity;
    }

    @Test
    public void registerThenLogInByNameAndPassword() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.regist_phone_edt, "13900000001");
        regist.findViewById(R.id.regist_getcode_tv).performClick();
        awaitToast("验证码发送成功!");
        type(regist, R.id.regist_code_edt, server.lastSmsCode("13900000001"));
        type(regist, R.id.regist_pwd_edt, "secret1");
        regist.findViewById(R.id.regist_btn).performClick();
        await(regist::isFinishing);

        LoginMainActivity login = loginScreen(1, "13900000001");
        type(login, R.id.login_pwd_edt, "wrong");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> com.albevel.lib_common.utils.ToastUtils.class != null
                && org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null
                && !org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("验证码"));
        assertEquals("", SPUtil.get("accessToken", ""));

        type(login, R.id.login_pwd_edt, "secret1");
        login.findViewById(R.id.login_btn).performClick();
        await(() -> !"".equals(SPUtil.get("accessToken", "")));
        assertEquals("13900000001", SPUtil.get("userPhone", ""));
    }
}
