/*
 * Checks the start screen's first-run notice and where the app goes next. On first run a dialog is
 * shown: confirm saves the NotFirstOpen flag and opens LoginMainActivity, cancel finishes the
 * screen without saving, and its two links open CommonWebViewActivity with a title. Later runs
 * show no dialog and go to LoginOneActivity, or to DriverMainActivity when an access token is
 * stored. Started intents are read from the activity or, for routed starts, from the application,
 * polling the main looper.
 */
package com.briralor.stdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.albevel.lib_common.activiy.CommonWebViewActivity;
import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_login.LoginMainActivity;
import com.briralor.module_login.LoginOneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testsupport.Router;

@RunWith(RobolectricTestRunner.class)
public class AppStartActivityTest {

    @Before
    public void routeFromThisApplication() {
        // Run before each test so routed navigation uses this test's application.
        Router.useThisTestsApplication();
    }

    private AppStartActivity startAndWait() throws Exception {
        AppStartActivity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        // The screen's start work is posted with a delay, so the main looper's clock is advanced
        // 1300 ms to let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        return activity;
    }

    /**
     * Intent started by the activity itself, or else by the application: ARouter's route starts it
     * after its interceptors ran on a worker thread, so the main looper is run for a while.
     */
    private Intent nextStarted(AppStartActivity activity) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Up to 50 rounds of running the looper, checking the activity then the application, with
        // 20 ms sleeps, about a second in all; returns null when nothing was started.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void firstRunShowsNoticeAndConfirmSavesItAndOpensLogin() throws Exception {
        AppStartActivity activity = startAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_confirm).performClick();

        // Confirm stores NotFirstOpen as true before moving on.
        assertEquals(true, SPUtil.get("NotFirstOpen", false));
        assertEquals(LoginMainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelClosesAppAndLinksOpenWebPages() throws Exception {
        AppStartActivity activity = startAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.yinsi_zhengce_text).performClick();
        Intent privacy = nextStarted(activity);
        assertEquals(CommonWebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        dialog.findViewById(R.id.yonghu_xieyi_text).performClick();
        // The second link opens the same web screen with the other title.
        assertEquals("服务协议", nextStarted(activity).getStringExtra("title"));

        dialog.findViewById(R.id.tv_cancle).performClick();
        assertTrue(activity.isFinishing());
        // Cancelling starts nothing and leaves NotFirstOpen at its false default.
        assertNull(nextStarted(activity));
        assertEquals(false, SPUtil.get("NotFirstOpen", false));
    }

    @Test
    public void laterRunsGoStraightToLogin() throws Exception {
        SPUtil.save("NotFirstOpen", true);
        AppStartActivity first = startAndWait();
        // With NotFirstOpen already true no dialog is ever shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LoginOneActivity.class.getName(), nextStarted(first).getComponent().getClassName());

        // A stored access token sends the next start straight to the driver main screen.
        SPUtil.save("accessToken", "t1");
        AppStartActivity withToken = startAndWait();
        assertEquals(DriverMainActivity.class.getName(), nextStarted(withToken).getComponent().getClassName());
    }
}
