/*
 * Checks the main screen's bottom navigation for a new logged-in driver. The screen opens on the
 * home fragment with the home label in mian_color1, and selecting another item switches the
 * visible fragment among the four tab fragments and turns that label to mian_color2. The settings
 * entry in the mine tab starts SettingActivity while the main screen stays open.
 */
package com.briralor.module_driver;

import static testsupport.Screens.open;
import static testsupport.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.briralor.module_driver.activity.SettingActivity;
import com.briralor.module_driver.fragments.HomeFragment;
import com.briralor.module_driver.fragments.MineFragment;
import com.briralor.module_driver.fragments.NewsFragment;
import com.briralor.module_driver.fragments.WayBillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest extends AppTest {

    /**
     * Returns whichever of the four tab fragments is shown, as found by shownTab from these
     * classes.
     */
    private static Fragment shown(DriverMainActivity activity) {
        return shownTab(activity, HomeFragment.class, WayBillFragment.class, NewsFragment.class, MineFragment.class);
    }

    @Test
    public void mainScreenOpensOnHomeAndTabsSwitchFragments() {
        loginNewDriver("13900000099", "pw123456");
        DriverMainActivity activity = open(DriverMainActivity.class);
        await(() -> true);

        assertTrue(shown(activity) instanceof HomeFragment);
        TextView homeTv = activity.findViewById(R.id.main_home_tv);
        // The home label uses mian_color1 while home is selected.
        assertEquals(ContextCompat.getColor(activity, R.color.mian_color1), homeTv.getCurrentTextColor());

        activity.findViewById(R.id.main_waybill_ll).performClick();
        await(() -> shown(activity) instanceof WayBillFragment);
        // Leaving home turns its label to mian_color2.
        assertEquals(ContextCompat.getColor(activity, R.color.mian_color2), homeTv.getCurrentTextColor());

        activity.findViewById(R.id.main_news_ll).performClick();
        await(() -> shown(activity) instanceof NewsFragment);

        activity.findViewById(R.id.main_mineparent_ll).performClick();
        await(() -> shown(activity) instanceof MineFragment);
        Fragment mine = shown(activity);
        mine.getView().findViewById(R.id.setting_tv).performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));
        // Starting settings does not finish the main screen.
        assertFalse(activity.isFinishing());
    }
}
