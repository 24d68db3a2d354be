package com.pridavio.module_carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridavio.module_carrier.activity.SettingActivity;
import com.pridavio.module_carrier.fragments.CarrierMineFragment;
import com.pridavio.module_carrier.fragments.NewsFragment;
import com.pridavio.module_carrier.fragments.WayBillFragment;
import com.pridavio.module_carrier.fragments.ZPGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarrierJobsTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Fragment shown(CarrierMainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            boolean tab = f instanceof ZPGoodsFragment || f instanceof WayBillFragment
                    || f instanceof NewsFragment || f instanceof CarrierMineFragment;
            if (tab && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void mainScreenOpensOnGoodsAndTabsSwitchFragments() {
        loginNewDriver("13700000001", "pw123456");
        CarrierMainActivity activity = Robolectric.buildActivity(CarrierMainActivity.class).setup().get();
        await(() -> shown(activity) instanceof ZPGoodsFragment);

        activity.findViewById(R.id.main_waybill_ll).performClick();
        await(() -> shown(activity) instanceof WayBillFragment);
        activity.findViewById(R.id.main_news_ll).performClick();
        await(() -> shown(activity) instanceof NewsFragment);
        activity.findViewById(R.id.main_mineparent_ll).performClick();
        await(() -> shown(activity) instanceof CarrierMineFragment);
        Fragment mine = shown(activity);
        await(() -> ((TextView) mine.getView().findViewById(R.id.mineuserphone_tv)).getText().toString().contains("13700000001"));
        mine.getView().findViewById(R.id.setting_ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
