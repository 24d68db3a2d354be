package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_login.api.LoginApi;
import com.briralor.module_login.beans.LoginBean;
import com.albevel.lib_common.http.http.HttpService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Shared by the app's tests: one server stand-in on a free local port, the app pointed at it by
 * the stdriver.baseUrl setting, and a wait that runs the main looper while requests finish.
 */
public abstract class AppTest {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty("stdriver.baseUrl", server.baseUrl());
    }

    @Before
    public void routeFromThisApplication() {
        Router.useThisTestsApplication();
    }

    /**
     * Runs what a test left posted on the main looper, such as ButterKnife's re-enabling of clicks,
     * which would otherwise be dropped and leave the next test's clicks ignored; then ends the
     * test's screens.
     */
    @After
    public void runPendingMainWork() {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.closeAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, or fails after ten seconds; its clock moves
     * on as the wait goes, so delayed work (such as a list's refresh) runs as it would for a user.
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached; latest toast: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The main screen's shown tab: the one fragment of these classes that is not hidden (two fail). */
    protected static Fragment shownTab(FragmentActivity activity, Class<?>... tabs) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (Arrays.stream(tabs).anyMatch(t -> t.isInstance(f)) && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /** Waits until the given text is the latest toast. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Registers a driver through the app's LoginApi, logs in by password and saves the session the
     * way the login screen does. Returns the login reply.
     */
    protected static LoginBean loginNewDriver(String phone, String password) {
        LoginApi api = HttpService.get(LoginApi.class);
        api.getCode(phone).blockingFirst();
        api.regist(phone, server.lastSmsCode(phone), password).blockingFirst();
        LoginBean login = api.loginByUserName(phone, password).blockingFirst();
        SPUtil.save("accessToken", login.token);
        SPUtil.save("userId", login.user.userId);
        SPUtil.save("username", login.user.userName);
        SPUtil.save("userPhone", login.user.phone);
        return login;
    }
}
