package com.briralor.module_driver;

import static com.briralor.module_driver.Screens.click;
import static com.briralor.module_driver.Screens.item;
import static com.briralor.module_driver.Screens.open;
import static com.briralor.module_driver.WaybillJobsTest.shown;
import static com.briralor.module_driver.WaybillJobsTest.takenWaybill;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.CarListActivity;
import com.briralor.module_driver.fragments.MineFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends AppTest {

    @After
    public void forgetEvents() {
        new WaybillJobsTest().forgetEvents();
    }

    private static void unbindFirst(CarListActivity list) {
        item(list, R.id.mRecyclerView, 0).findViewById(R.id.unbind_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void myCarsListOpensTheCarAndUnbindsItOnceNoWaybillIsOpen() {
        Map<String, Object> w = takenWaybill("13600009003");
        Map<String, Object> car;
        synchronized (server.store) {
            car = server.store.cars.get(w.get("carId"));
            car.put("drivingLicenseImg", "x.png");
            car.put("trailerVehiclLicenseImg", "y.png");
            car.put("roadTransportImg", "z.png");
        }
        DriverMainActivity main = open(DriverMainActivity.class);
        click(main, R.id.main_mineparent_ll);
        MineFragment mine = shown(main, MineFragment.class, f -> true);
        mine.getView().findViewById(R.id.mycar_tv).performClick();
        CarListActivity list = open(shadowOf(main).getNextStartedActivity(), CarListActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        await(() -> rows.getAdapter().getItemCount() == 1);

        item(list, R.id.mRecyclerView, 0).findViewById(R.id.carItem_ll).performClick();
        CarAddNewActivity detail = open(shadowOf(list).getNextStartedActivity(), CarAddNewActivity.class);
        TextView state = detail.findViewById(R.id.zjupload_btn);
        await(() -> "审核通过".contentEquals(state.getText()));

        unbindFirst(list);
        awaitToast("该车辆有未完成的运单，不能解绑");
        synchronized (server.store) {
            w.put("shippingStatus", "4");
        }
        unbindFirst(list);
        awaitToast("解绑成功!");
        assertEquals("", car.get("driverId"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data_img).getVisibility());
    }
}
