package com.briralor.module_driver;

import static testsupport.Screens.click;
import static testsupport.Screens.item;
import static testsupport.Screens.open;
import static testsupport.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.CarListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends AppTest {

    @Test
    public void carListOpensTheCarAndUnbindsItOnceNoWaybillIsOpen() {
        Map<String, Object> w = WaybillJobsTest.takenWaybill("13600004001");
        Map<String, Object> car = server.store.cars.get((String) w.get("carId"));
        synchronized (server.store) {
            car.put("drivingLicenseImg", "x");
            car.put("trailerVehiclLicenseImg", "x");
            car.put("roadTransportImg", "x");
        }
        CarListActivity list = open(CarListActivity.class);
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        await(() -> rows.getAdapter().getItemCount() == 1);

        item(list, R.id.mRecyclerView, 0).findViewById(R.id.carItem_ll).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(car.get("id"), detail.getStringExtra("carId"));
        CarAddNewActivity screen = open(detail, CarAddNewActivity.class);
        TextView state = screen.findViewById(R.id.zjupload_btn);
        await(() -> "审核通过".contentEquals(state.getText()));
        synchronized (server.store) {
            server.store.cars.put("twin", Store.map("id", "twin", "carNumber", car.get("carNumber")));
        }
        click(screen, R.id.zjupload_btn);
        awaitToast("该车牌号已存在");
        synchronized (server.store) {
            server.store.cars.remove("twin");
        }
        click(screen, R.id.zjupload_btn);
        awaitToast("添加成功");
        assertEquals(DriverMainActivity.class.getName(), started(screen));

        item(list, R.id.mRecyclerView, 0).findViewById(R.id.unbind_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("该车辆有未完成的运单，不能解绑");
        synchronized (server.store) {
            w.put("shippingStatus", "4");
        }
        item(list, R.id.mRecyclerView, 0).findViewById(R.id.unbind_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("解绑成功!");
        assertEquals("", car.get("driverId"));
        await(() -> list.findViewById(R.id.no_data_img).getVisibility() == View.VISIBLE);
        assertTrue(rows.getVisibility() != View.VISIBLE);
    }
}
