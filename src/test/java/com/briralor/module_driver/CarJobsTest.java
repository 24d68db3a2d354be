/*
 * Runs the driver's car flow end to end in Robolectric against a stub server. It logs in a new
 * driver, opens 我的车辆 from the mine tab and adds two cars through the three document screens. It
 * then reopens each car to check that it shows its own licence data. It also checks that a resave
 * is refused while another car holds the same plate, and that a successful resave leaves the other
 * car's record unchanged. Unbinding is refused while a waybill on the car is open, and allowed
 * once that waybill reaches status "4". server.store is shared with the stub server and locked
 * whenever the test edits it.
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.click;
import static testsupport.Screens.clickText;
import static testsupport.Screens.item;
import static testsupport.Screens.open;
import static testsupport.Screens.text;
import static testsupport.Screens.photograph;
import static testsupport.Screens.started;
import static testsupport.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albevel.lib_common.http.http.HttpService;
import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.CarListActivity;
import com.briralor.module_driver.activity.DLYSzUploadActivity;
import com.briralor.module_driver.activity.GuaCheUploadActivity;
import com.briralor.module_driver.activity.XSzUploadActivity;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.fragments.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarJobsTest extends AppTest {

    @Test
    public void twoCarsAddedFromTheMineTabEachOpenAsTheirOwnAndOneUnbindsOnceNoWaybillIsOpen() throws Exception {
        // A fresh account is created, and its userId is kept so its profile can be changed later.
        String me = loginNewDriver("13800001901", "pw123456").user.userId;
        allowCameraAndFiles();
        DriverMainActivity main = open(DriverMainActivity.class);
        click(main, R.id.main_mineparent_ll);
        MineFragment mine = WaybillJobsTest.shown(main, MineFragment.class, f -> true);
        CarListActivity list = myCars(main, mine);
        Map<String, Object> first = addCar(list, "鲁A19D01", "重型厢式货车");
        Map<String, Object> second = addCar(list, "鲁A19D02", "中型普通货车");
        // second is the map found in the store, so this copy records its state before the first
        // car is saved again.
        Map<String, Object> secondBefore = new HashMap<>(second);

        // The list is opened again so it loads both stored cars.
        CarListActivity cars = myCars(main, mine);
        RecyclerView rows = cars.findViewById(R.id.mRecyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        CarAddNewActivity car = null;
        for (int i = 1; i >= 0; i--) {   // the first car last, as added first and saved again below
            // Row 1 is opened before row 0, so the rows are expected in add order, matching first
            // and second below.
            item(cars, R.id.mRecyclerView, i).findViewById(R.id.carItem_ll).performClick();
            CarAddNewActivity shown = open(shadowOf(cars).getNextStartedActivity(), CarAddNewActivity.class);
            await(() -> "审核通过".equals(text(shown, R.id.zjupload_btn)));   // its details are in
            car = shown;
            XSzUploadActivity licence = next(car, R.id.xsz_tv, XSzUploadActivity.class);
            Map<String, Object> own = i == 0 ? first : second;
            // Each licence screen must show its own car's plate and type, not those of the other
            // car.
            assertEquals(own.get("carNumber") + " " + own.get("carType"),
                    text(licence, R.id.cpnum_edt) + " " + text(licence, R.id.cartype_tv));
        }
        synchronized (server.store) {   // another car already holds its plate
            server.store.cars.put("twin", Store.map("id", "twin", "carNumber", "鲁A19D01"));
        }
        // Saving with the twin present must be refused with the duplicate-plate toast.
        click(car, R.id.zjupload_btn);
        awaitToast("该车牌号已存在");
        // The twin is removed so the next save can succeed.
        synchronized (server.store) {
            server.store.cars.remove("twin");
        }
        saved(car);
        // The first car's stored plate and type survive the resave.
        assertEquals("鲁A19D01 重型厢式货车", first.get("carNumber") + " " + first.get("carType"));
        assertEquals(secondBefore, second);

        synchronized (server.store) {
            // The profile's examineStatus is set to "1" before the order is taken directly through
            // DriverApi.
            server.store.user(me).profile.put("examineStatus", "1");
        }
        // blockingFirst waits for the reply; the first car's id ties the new waybill to that car.
        HttpService.get(DriverApi.class).driverGetOrder(WaybillJobsTest.newOrder(), null, (String) first.get("id"), "").blockingFirst();
        // The store's own waybill map is found by carId, so the later put changes what the server
        // sees.
        Map<String, Object> w = server.store.waybills.values().stream().filter(x -> first.get("id").equals(x.get("carId"))).findFirst().get();
        item(cars, R.id.mRecyclerView, 0).findViewById(R.id.unbind_tv).performClick();
        // The unbind dialog is confirmed through its right-hand button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("该车辆有未完成的运单，不能解绑");
        synchronized (server.store) {
            // With the waybill at status "4", the same unbind is expected to succeed.
            w.put("shippingStatus", "4");
        }
        item(cars, R.id.mRecyclerView, 0).findViewById(R.id.unbind_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("解绑成功!");
        // Unbinding clears the stored car's driverId to an empty string.
        assertEquals("", first.get("driverId"));
        // The list drops to the one remaining car.
        await(() -> rows.getAdapter().getItemCount() == 1);
    }

    /**
     * 添加 on the car list: the three document screens of the new car, each checked to open empty
     * and filled (photos, typed numbers, picked type, colour, energy and dates), then 提交. Returns
     * the stored car.
     */
    private static Map<String, Object> addCar(CarListActivity list, String plate, String carType) throws Exception {
        click(list, R.id.add_btn);
        CarAddNewActivity car = open(shadowOf(list).getNextStartedActivity(), CarAddNewActivity.class);
        XSzUploadActivity licence = next(car, R.id.xsz_tv, XSzUploadActivity.class);
        // Each document screen of a new car must open with its number field empty.
        assertEquals("", text(licence, R.id.cpnum_edt));
        // Both sides of the licence are photographed, and each photo waits for its upload before
        // the next tap.
        for (int side : new int[]{R.id.font_img, R.id.back_img}) {
            click(licence, side);
            photograph(licence);
            uploaded();
        }
        // These two photos come from the picker instead of the camera.
        for (int photo : new int[]{R.id.hbzs_img, R.id.cl_img}) {
            click(licence, photo);
            answerPicker(licence);
            uploaded();
        }
        type(licence, R.id.cpnum_edt, plate);
        type(licence, R.id.fzjg_edt, "济南市公安局交通警察支队");
        pick(licence, R.id.cartype_tv, carType);
        pick(licence, R.id.cpcolor_tv, "黄色");
        pick(licence, R.id.nytype_tv, "柴油");
        // The three date rows are each confirmed with the picker's 确定.
        for (int date : new int[]{R.id.registtime_tv, R.id.fztime_tv, R.id.pfbz_tv}) pick(licence, date, "确定");
        click(licence, R.id.upload_btn);
        // The row's text turns to 查看 once this document is saved, which is the signal to move on.
        await(() -> "查看".equals(text(car, R.id.xsz_tv)));

        GuaCheUploadActivity trailer = next(car, R.id.guanchemsg_tv, GuaCheUploadActivity.class);
        assertEquals("", text(trailer, R.id.gccp_edt));
        for (int side : new int[]{R.id.font_img, R.id.back_img}) {
            click(trailer, side);
            photograph(trailer);
            uploaded();
        }
        type(trailer, R.id.gccp_edt, plate + "挂");
        type(trailer, R.id.hdzzl_edt, "30");
        pick(trailer, R.id.clcolor_tv, "黄色");
        click(trailer, R.id.upload_btn);
        await(() -> "查看".equals(text(car, R.id.guanchemsg_tv)));

        DLYSzUploadActivity transport = next(car, R.id.dlysz_tv, DLYSzUploadActivity.class);
        assertEquals("", text(transport, R.id.ysnum_edt));
        click(transport, R.id.font_img);
        photograph(transport);
        uploaded();
        // The transport number is "370100" followed by the plate from its fourth character on, so
        // "鲁A19D01" gives "3701009D01"; each plate therefore gets its own number.
        type(transport, R.id.ysnum_edt, "370100" + plate.substring(3));
        type(transport, R.id.jyxkznum_edt, "鲁交运管许可济字370100");
        click(transport, R.id.upload_btn);
        await(() -> "查看".equals(text(car, R.id.dlysz_tv)));

        saved(car);
        synchronized (server.store) {
            // The lookup runs under the store lock and returns the store's own map for this plate.
            return server.store.cars.values().stream().filter(c -> plate.equals(c.get("carNumber"))).findFirst().get();
        }
    }

    /** 提交 on the car's screen: it closes once the car is saved, and the main screen opens. */
    private static void saved(CarAddNewActivity car) {
        await(() -> true);
        click(car, R.id.zjupload_btn);
        await(car::isFinishing);
        // Saving must show 添加成功 and then start the main screen.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DriverMainActivity.class.getName(), started(car));
    }

    /** The mine tab's 我的车辆. */
    private static CarListActivity myCars(DriverMainActivity main, MineFragment mine) {
        await(() -> true);
        mine.getView().findViewById(R.id.mycar_tv).performClick();
        return open(shadowOf(main).getNextStartedActivity(), CarListActivity.class);
    }

    /**
     * Taps id on the given screen and opens the activity that tap started, typed as next.
     */
    private static <T extends Activity> T next(Activity screen, int id, Class<T> next) {
        await(() -> true);
        click(screen, id);
        return open(shadowOf(screen).getNextStartedActivity(), next);
    }

    /** Taps the row and chooses the text in the list or date picker it opens. */
    private static void pick(Activity screen, int id, String text) {
        await(() -> true);
        click(screen, id);
        // clickText is retried until the list or date picker has appeared and the text has been
        // tapped.
        await(() -> clickText(screen, text));
    }

    /** Waits until the photo is uploaded (and recognised): the loading dialog is gone. */
    private static void uploaded() {
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}
