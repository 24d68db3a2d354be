/*
 * Walks a waybill through the driver app: taking an order from its goods detail, finding it on the
 * waybill tab, cancelling it, uploading loading and unloading bill photos with their quantities,
 * and agreeing to a shipper's cancellation from a notice. Setup helpers write straight into the
 * stub server's store (an approved driver, an approved car, an order) or call DriverApi directly,
 * so each test starts from the state it needs without going through screens. Tests then change
 * waybill fields in the store to push the screens into refused or allowed branches and assert on
 * toasts and store values. shown and clickFirstRow find fragments in the main screen's pagers and
 * lay out their lists so rows can be clicked; they are package-visible for reuse by other test
 * classes.
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.click;
import static testsupport.Screens.clickText;
import static testsupport.Screens.item;
import static testsupport.Screens.open;
import static testsupport.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.albevel.lib_common.http.http.HttpService;
import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.activity.NewsWayBillDetailActivity;
import com.briralor.module_driver.activity.WayBillDetailActivity;
import com.briralor.module_driver.activity.WaybillDetai_DownEdt_Activity;
import com.briralor.module_driver.activity.WaybillDetai_UpEdt_Activity;
import com.briralor.module_driver.activity.WaybillDetai_UpShow_Activity;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.fragments.NewsFragment;
import com.briralor.module_driver.fragments.WayBillChildFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WaybillJobsTest extends AppTest {

    /** Logs a new driver in, approved and with an approved car bound; returns the car id. */
    static String approvedDriverWithCar(String phone) {
        String id = loginNewDriver(phone, "pw123456").user.userId;
        synchronized (server.store) {
            // Approving the driver's profile lets the server accept the order take below.
            server.store.user(id).profile.put("examineStatus", "1");
            String carId = String.valueOf(server.store.nextId());
            // The plate ends with the phone's last four digits: for "13600002001", substring(7) is
            // "2001", giving the plate the goods detail test picks from the car list.
            server.store.cars.put(carId, Store.map("id", carId, "carNumber", "鲁A" + phone.substring(7),
                    "driverId", id, "examineStatus", "1", "izUsed", "1"));
            return carId;
        }
    }

    /**
     * Adds an order with a unit price of "10" and fixed goods and addresses, returning the id the
     * store gave it; the unloading test's cost depends on that price.
     */
    static String newOrder() {
        synchronized (server.store) {
            return (String) server.store.addOrder(Store.map("goodsName", "钢材", "shippingUnitPrice", "10",
                    "sendAddressName", "济南", "receiveAddressName", "青岛", "sendContactName", "张发货")).get("id");
        }
    }

    /** A waybill the new driver took through DriverApi; returns its record. */
    static Map<String, Object> takenWaybill(String phone) {
        String carId = approvedDriverWithCar(phone);
        String orderId = newOrder();
        // Takes the order through the app's own API client, blocking until the reply, which skips
        // the goods detail screen entirely.
        HttpService.get(DriverApi.class).driverGetOrder(orderId, null, carId, "").blockingFirst();
        // The waybill is then found by its orderId; if the take created none, the helper fails
        // rather than return null.
        synchronized (server.store) {
            for (Map<String, Object> w : server.store.waybills.values())
                if (orderId.equals(w.get("orderId"))) return w;
        }
        throw new AssertionError("no waybill");
    }

    @Test
    public void goodsDetailTakesTheOrderWithAChosenCar() {
        approvedDriverWithCar("13600002001");
        String orderId = newOrder();
        GoodsDetailActivity goods = open(new Intent().putExtra("orderId", orderId), GoodsDetailActivity.class);
        click(goods, R.id.selectcar_tv);
        // clickText is retried until the car list has loaded and shows this driver's plate.
        await(() -> clickText(goods, "鲁A2001"));
        click(goods, R.id.jieddan_btn);
        awaitToast("接单成功！");
        // Exactly one take is counted for the order after the first success.
        assertEquals(1, server.store.takenCount(orderId));

        // A second goods detail for the same order and car is refused with the server's message,
        // since the order is already fully taken.
        GoodsDetailActivity again = open(new Intent().putExtra("orderId", orderId), GoodsDetailActivity.class);
        click(again, R.id.selectcar_tv);
        await(() -> clickText(again, "鲁A2001"));
        click(again, R.id.jieddan_btn);
        awaitToast("该货源已被抢完");
    }

    @Test
    public void waybillTabListsTakenWaybillAndDetailCancelsIt() {
        Map<String, Object> w = takenWaybill("13600002002");
        DriverMainActivity main = open(DriverMainActivity.class);
        click(main, R.id.main_waybill_ll);
        // Picks the waybill tab's page whose title argument is the taken-waybills title, among the
        // fragments currently visible.
        WayBillChildFragment taken = shown(main, WayBillChildFragment.class, f -> "已接单".equals(f.getArguments().getString("title")));
        clickFirstRow(taken, R.id.waybillpart);
        TextView time = taken.getView().findViewById(R.id.mRecyclerView).findViewById(R.id.wab_bill_time);
        // The row's time is formatted as yyyy-MM-dd HH:mm:ss followed directly by the taken
        // suffix.
        assertTrue(time.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}接单"));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(w.get("id"), detail.getStringExtra("billId"));

        WayBillDetailActivity screen = openDetail(detail);
        // The detail shows the same time without the suffix, so the row text equals the detail
        // text plus the suffix.
        assertEquals(time.getText().toString(), ((TextView) screen.findViewById(R.id.jdtime_tv)).getText() + "接单");
        synchronized (server.store) {
            // With status "3" set in the store the cancel is refused; putting it back to "1" lets
            // the same cancel succeed.
            w.put("shippingStatus", "3");
        }
        cancelWith(screen, "车坏了");
        awaitToast("运单当前状态不能撤销");
        synchronized (server.store) {
            w.put("shippingStatus", "1");
        }
        cancelWith(screen, "车坏了");
        awaitToast("撤销成功");
        // A successful cancel stores cancelState "0" and the reason typed into the dialog.
        assertEquals("0", w.get("cancelState"));
        assertEquals("车坏了", w.get("cancelReason"));
    }

    /** Opens a waybill's detail and waits until the waybill is shown. */
    private static WayBillDetailActivity openDetail(Intent intent) {
        // A non-empty bill number field is the sign that the detail reply has arrived and filled
        // the screen.
        WayBillDetailActivity screen = open(intent, WayBillDetailActivity.class);
        await(() -> ((TextView) screen.findViewById(R.id.billnum_tv)).length() > 0);
        return screen;
    }

    private static void cancelWith(WayBillDetailActivity screen, String reason) {
        // Opens the cancel dialog from the operation button, types the reason into the newest
        // dialog and confirms; the detail must already be loaded for the button to act on the
        // waybill.
        click(screen, R.id.caozuo_tv);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.reson_edt)).setText(reason);
        d.findViewById(R.id.sure_tv).performClick();
    }

    /** From the waybill detail, opens the loading or unloading screen, adds a bill photo and submits the quantity. */
    private static <T extends Activity> T submitQuantity(String billId, int panel, Class<T> screenClass, int photos,
                                                         int quantityEdit, String quantity) throws Exception {
        WayBillDetailActivity detail = openDetail(new Intent().putExtra("billId", billId));
        click(detail, panel);
        Intent next = shadowOf(detail).getNextStartedActivity();
        // Fails at once if the waybill's current state routes the panel to another screen than the
        // one expected.
        assertEquals(screenClass.getName(), next.getComponent().getClassName());
        T screen = open(next, screenClass);
        // Clicking the first photo cell opens the picker, which answerPicker then answers with an
        // image.
        item(screen, photos, 0).findViewById(R.id.img).performClick();
        await(() -> true);
        answerPicker(screen);
        RecyclerView list = screen.findViewById(photos);
        await(() -> !list.getAdapter().toString().isEmpty());
        // A zero quantity is submitted first, so each caller expects the empty-quantity refusal
        // before typing the real amount.
        type(screen, quantityEdit, "0");
        click(screen, R.id.upload_btn);
        return screen;
    }

    @Test
    public void loadingAndDeliveryUploadBillPhotosAndSettle() throws Exception {
        allowCameraAndFiles();
        Map<String, Object> w = takenWaybill("13600002003");
        String id = (String) w.get("id");

        WaybillDetai_UpEdt_Activity up = submitQuantity(id, R.id.upgoodsmsg_shadown, WaybillDetai_UpEdt_Activity.class,
                R.id.upcar_bill_recy, R.id.up_zhl_edt, "0");
        awaitToast("请填写装货数量");
        type(up, R.id.up_zhl_edt, "32");
        click(up, R.id.upload_btn);
        awaitToast("提交成功！");
        // A successful loading submit moves the waybill to status "2", and its imgLoading URL maps
        // to a file the store received.
        assertEquals("2", w.get("shippingStatus"));
        assertNotNull(server.store.fileOfUrl((String) w.get("imgLoading")));
        WayBillDetailActivity loaded = openDetail(new Intent().putExtra("billId", id));
        click(loaded, R.id.upgoodsmsg_shadown);   // now shows what was loaded
        WaybillDetai_UpShow_Activity shown = open(shadowOf(loaded).getNextStartedActivity(), WaybillDetai_UpShow_Activity.class);
        // The loaded quantity typed earlier, "32", comes back on the read-only screen.
        assertEquals("32", ((TextView) shown.findViewById(R.id.up_zhl_edt)).getText().toString());

        WaybillDetai_DownEdt_Activity down = submitQuantity(id, R.id.downgoodsmsg_shadown, WaybillDetai_DownEdt_Activity.class,
                R.id.downcar_bill_recy, R.id.downds_edt, "0");
        awaitToast("请填写卸货数量");
        type(down, R.id.downds_edt, "31.95");
        click(down, R.id.upload_btn);
        awaitToast("提交成功！");
        // Unloading moves the waybill to status "3" and stores the unloading photo.
        assertEquals("3", w.get("shippingStatus"));
        assertNotNull(server.store.fileOfUrl((String) w.get("imgUnloading")));
        // The cost is the unloaded quantity times the order's unit price, 31.95 × 10 = 319.50,
        // kept as a two-decimal string.
        assertEquals("319.50", w.get("costPay"));
        assertTrue(down.isFinishing());
    }

    /**
     * The shown fragment of the main screen (or of its tabs' pagers) of the given class that the
     * condition accepts, once frames ran (pagers add their pages when laid out).
     */
    static <T extends Fragment> T shown(DriverMainActivity main, Class<T> type, Predicate<T> accept) {
        // Each poll checks every top-level fragment of the main screen together with its child
        // fragments, keeping those of the wanted class whose view exists, is shown and is accepted
        // by the predicate; the first match found is returned.
        List<T> found = new ArrayList<>();
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The child list is copied so the parent can be added and checked in the same
                // loop.
                List<Fragment> all = new ArrayList<>(f.getChildFragmentManager().getFragments());
                all.add(f);
                for (Fragment c : all)
                    if (type.isInstance(c) && c.getView() != null && c.getView().isShown() && accept.test(type.cast(c)))
                        found.add(type.cast(c));
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** Waits until the fragment's list holds rows, then clicks a view of its first row. */
    static void clickFirstRow(Fragment f, int viewId) {
        RecyclerView l = f.getView().findViewById(R.id.mRecyclerView);
        await(() -> l.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list at 1080×1920 makes it bind its rows; without a layout
        // pass findViewHolderForAdapterPosition would return null.
        l.measure(0, 0);
        l.layout(0, 0, 1080, 1920);
        l.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
    }

    @Test
    public void noticeOfShipperCancelIsAgreedOnItsWaybillScreen() {
        Map<String, Object> w = takenWaybill("13600002004");
        synchronized (server.store) {
            // A shipper cancellation stored for the waybill appears as a notice on the news tab.
            server.store.shipperCancel((String) w.get("id"), "货主取消", "1");
        }
        DriverMainActivity main = open(DriverMainActivity.class);
        click(main, R.id.main_news_ll);
        NewsFragment news = shown(main, NewsFragment.class, f -> true);
        clickFirstRow(news, R.id.news_part_shadown);
        Intent notice = shadowOf(main).getNextStartedActivity();
        NewsWayBillDetailActivity screen = open(notice, NewsWayBillDetailActivity.class);
        // Two screens are opened from the same notice: after the first agrees, the second still
        // shows the request and is used to try refusing one that is no longer pending.
        NewsWayBillDetailActivity stale = open(notice, NewsWayBillDetailActivity.class);
        await(() -> true);
        click(screen, R.id.agree_btn);
        await(screen::isFinishing);
        // Agreeing sets the waybill to status "5" and cancelState "1".
        assertEquals("5", w.get("shippingStatus"));
        assertEquals("1", w.get("cancelState"));

        click(stale, R.id.jujue_btn);
        // The stale screen's refusal is answered with the server's message that no cancellation is
        // waiting to be confirmed.
        awaitToast("该运单没有待确认的撤销申请");
    }
}
