/*
 * Drives the driver settings and account-password screens against the in-memory stub server, and
 * checks both what the screen does (toasts, started activities, finishing) and what the server
 * store ends up holding. Each test logs in a new driver under its own phone number, so store
 * records from different tests do not meet. Edits to server.store are made inside synchronized
 * blocks on the store, which the stub server also reads while answering requests. Confirmation
 * dialogs are answered through confirm, which presses the right-hand button of the newest dialog.
 */
package com.briralor.module_driver;

import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.started;
import static testsupport.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.activity.AlterPwdActivity;
import com.briralor.module_driver.activity.SettingActivity;
import com.briralor.module_login.LoginOneActivity;
import com.briralor.module_login.beans.LoginBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends AppTest {

    /**
     * Presses the right-hand button of the most recently shown dialog, so it must follow the click
     * that opens that dialog; called earlier, it would press an older dialog's button or fail on
     * null.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void logOutClearsSessionAndRoutesToLogin() {
        loginNewDriver("13600001001", "pw123456");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.exit_btn);
        confirm();
        // The login screen is started only after the logout reply arrives, so the test polls the
        // intent the settings screen last started instead of reading it once.
        await(() -> LoginOneActivity.class.getName().equals(started(settings)));
        // After logout the stored token reads back as the empty default.
        assertEquals("", SPUtil.get("accessToken", ""));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOffRemovesAccountUnlessAWaybillIsOpen() {
        LoginBean login = loginNewDriver("13600001002", "pw123456");
        String id = String.valueOf(login.user.userId);
        // Puts an unfinished waybill (shippingStatus "1") for this driver straight into the store
        // so the first account-removal attempt is refused; the key and id embed the driver id to
        // stay unique across tests.
        synchronized (server.store) {
            server.store.waybills.put("open-" + id, Store.map("id", "open-" + id, "driverId", id, "shippingStatus", "1"));
        }
        SettingActivity settings = open(SettingActivity.class);
        click(settings, R.id.zhuxiao_tv);
        confirm();
        awaitToast("存在未完成的运单，无法注销");

        synchronized (server.store) {
            server.store.waybills.remove("open-" + id);
        }
        // The waybill is gone before the second attempt, and the always-true await only gives
        // queued work one pass before the next click.
        await(() -> true);
        click(settings, R.id.zhuxiao_tv);
        confirm();
        awaitToast("注销成功！");
        await(() -> LoginOneActivity.class.getName().equals(started(settings)));
        // A null lookup by phone shows the server deleted the account record, not just the
        // session.
        assertNull(server.store.userByPhone("13600001002"));
    }

    @Test
    public void newerServerVersionShowsUpdateMark() {
        loginNewDriver("13600001003", "pw123456");
        synchronized (server.store) {
            // Raising versionCode under key "2" makes the server report a newer version; the
            // finally block puts it back to 1 so later tests sharing the store see no update.
            server.store.versions.get("2").put("versionCode", 2);
        }
        try {
            SettingActivity settings = open(SettingActivity.class);
            await(() -> settings.findViewById(R.id.set_upload_view).getVisibility() == View.VISIBLE);
        } finally {
            synchronized (server.store) {
                server.store.versions.get("2").put("versionCode", 1);
            }
        }
    }

    @Test
    public void changePasswordSendsOldAndNew() {
        loginNewDriver("13600001004", "pw123456");
        AlterPwdActivity screen = open(AlterPwdActivity.class);
        // The wrong old password is tried first on the same screen, and the new and confirm fields
        // keep their text for the second, correct attempt.
        type(screen, R.id.oldpwd_edt, "wrong1");
        type(screen, R.id.new_edt, "pw654321");
        type(screen, R.id.qrmm_edt, "pw654321");
        click(screen, R.id.upload_btn);
        awaitToast("修改密码失败，旧密码错误");

        type(screen, R.id.oldpwd_edt, "pw123456");
        click(screen, R.id.upload_btn);
        awaitToast("修改成功，下次登录请使用新密码！");
        // The store keeps the password as a plain string, so the new value can be compared
        // directly.
        assertEquals("pw654321", server.store.userByPhone("13600001004").password);
        assertTrue(screen.isFinishing());
    }
}
