package testsupport;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its first init in a static field, while Robolectric gives each
 * test a new one; pointing it at the current test's Application lets routed starts be seen.
 */
public final class Router {

    public static void useThisTestsApplication() {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
