/*
 * Checks registration, login by password, login by SMS code and password retrieval against the
 * stub server, each refusing a wrong value with the server's message before accepting the right
 * one on the same screen. Codes are read from the server's last sent SMS for the phone. A
 * successful login is recognised by a stored access token and the application starting
 * DriverMainActivity. The class keeps its own type and click helpers, the click one running the
 * main looper after each press.
 */
package com.briralor.module_login;

import static testsupport.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_login.actiivty.ForgentPwdActivity;
import com.briralor.module_login.actiivty.RegistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks, then runs the main looper so ButterKnife's click debounce is lifted again. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the login screen the way LoginOneActivity does from the given row. */
    private static LoginMainActivity loginScreen(int row, String phone) {
        // The login screen is built from the intent LoginOneActivity really started for the chosen
        // row: pwd_ll leads to password login and yzm_ll to code login in the tests below.
        LoginOneActivity one = open(LoginOneActivity.class);
        click(one, row);
        Intent next = shadowOf(one).getNextStartedActivity();
        LoginMainActivity activity = open(next, LoginMainActivity.class);
        type(activity, R.id.login_phone_edt, phone);
        click(activity, R.id.xy_img);
        return activity;
    }

    /**
     * Registers a phone through the screen, using the code the server sent, and returns once the
     * screen finishes.
     */
    private static void register(String phone, String password) {
        RegistActivity regist = open(RegistActivity.class);
        type(regist, R.id.regist_phone_edt, phone);
        click(regist, R.id.regist_getcode_tv);
        awaitToast("验证码发送成功!");
        type(regist, R.id.regist_code_edt, server.lastSmsCode(phone));
        type(regist, R.id.regist_pwd_edt, password);
        click(regist, R.id.regist_btn);
        await(regist::isFinishing);
    }

    private static void awaitDriverMainOpened() {
        // The token is saved before the main screen starts, and the application rather than the
        // login activity starts DriverMainActivity, so its started intent is read from the
        // application.
        await(() -> !"".equals(SPUtil.get("accessToken", "")));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriverMainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void registerRefusesAWrongCodeWithTheServersMessage() {
        RegistActivity regist = open(RegistActivity.class);
        type(regist, R.id.regist_phone_edt, "13900000011");
        click(regist, R.id.regist_getcode_tv);
        awaitToast("验证码发送成功!");
        type(regist, R.id.regist_code_edt, "wrong");
        type(regist, R.id.regist_pwd_edt, "secret1");
        click(regist, R.id.regist_btn);
        awaitToast("验证码错误");

        type(regist, R.id.regist_code_edt, server.lastSmsCode("13900000011"));
        click(regist, R.id.regist_btn);
        await(regist::isFinishing);
    }

    @Test
    public void logInByNameAndPassword() {
        register("13900000001", "secret1");

        LoginMainActivity login = loginScreen(R.id.pwd_ll, "13900000001");
        type(login, R.id.login_pwd_edt, "wrong");
        click(login, R.id.login_btn);
        awaitToast("用户名或密码错误");
        // A refused login leaves no token stored.
        assertEquals("", SPUtil.get("accessToken", ""));

        type(login, R.id.login_pwd_edt, "secret1");
        click(login, R.id.login_btn);
        awaitDriverMainOpened();
        // A successful login also saves the phone under userPhone.
        assertEquals("13900000001", SPUtil.get("userPhone", ""));
    }

    @Test
    public void logInByPhoneAndCode() {
        register("13900000002", "secret2");

        LoginMainActivity login = loginScreen(R.id.yzm_ll, "13900000002");
        click(login, R.id.login_getcode_tv);
        awaitToast("验证码发送成功!");
        type(login, R.id.login_code_edt, "wrong");
        click(login, R.id.login_btn);
        awaitToast("验证码错误");

        type(login, R.id.login_code_edt, server.lastSmsCode("13900000002"));
        click(login, R.id.login_btn);
        awaitDriverMainOpened();
    }

    @Test
    public void retrievedPasswordLogsIn() {
        register("13900000003", "old-pass");

        // The password is reset with a new one after a wrong code is refused, and the login below
        // succeeds with the new password.
        ForgentPwdActivity forget = open(ForgentPwdActivity.class);
        type(forget, R.id.forget_phone_edt, "13900000003");
        click(forget, R.id.forget_getcode_tv);
        awaitToast("验证码发送成功!");
        type(forget, R.id.forget_code_edt, "wrong");
        type(forget, R.id.forget_pwd_edt, "new-pass");
        click(forget, R.id.forget_btn);
        awaitToast("验证码错误");
        type(forget, R.id.forget_code_edt, server.lastSmsCode("13900000003"));
        click(forget, R.id.forget_btn);
        await(forget::isFinishing);

        LoginMainActivity login = loginScreen(R.id.pwd_ll, "13900000003");
        type(login, R.id.login_pwd_edt, "new-pass");
        click(login, R.id.login_btn);
        awaitDriverMainOpened();
    }
}
