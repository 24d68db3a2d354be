/*
 * Tests how a driver reaches goods orders: scanning a code, the open goods list with its detail
 * screen, pull-to-refresh and the end-of-list footer, the appointed goods list, and a start-area
 * filter picked from province, city and district lists. Orders are added straight into the stub
 * store with key/value fields. List contents are read by binding each adapter position into a new
 * view holder, so the checks do not depend on which rows are laid out. Scanning runs the real
 * CaptureActivity, types the code into its form and hands its result back to the main activity.
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static com.briralor.module_driver.WaybillJobsTest.approvedDriverWithCar;
import static com.briralor.module_driver.WaybillJobsTest.clickFirstRow;
import static com.briralor.module_driver.WaybillJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.fragments.AppointGoodsFragment;
import com.briralor.module_driver.fragments.HomeFragment;
import com.briralor.module_driver.fragments.OpenGoodsFragment;
import com.king.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.activity.CitySelectActivity;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import testsupport.AppTest;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends AppTest {

    /** Clicks the row view showing the text, once the list has it. */
    private static void clickRow(Activity screen, int listId, int viewId, String text) {
        RecyclerView list = screen.findViewById(listId);
        // Each poll measures the list and lays it out at 1080 by 1920 so that child views exist;
        // only attached children are searched, so the target row must fit in that area.
        await(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView v = list.getChildAt(i).findViewById(viewId);
                // Returning performClick's result ends the wait once a view with matching text has
                // been clicked.
                if (text.contentEquals(v.getText())) return v.performClick();
            }
            return false;
        });
    }

    private static String addOrder(Object... fields) {
        synchronized (server.store) {
            // Returns the id of the order the store just added.
            return (String) server.store.addOrder(Store.map(fields)).get("id");
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> goodsNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder is created and bound for every adapter position, so rows that were
            // never laid out are read too, in adapter order, so index 0 is the top of the list.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.goodname_tv)).getText().toString());
        }
        return names;
    }

    @Test
    public void scannedGoodsCodeOpensThatOrdersDetail() {
        approvedDriverWithCar("13600009005");
        String order = addOrder("descriptionOfGoods", "扫码钢材");
        allowCameraAndFiles();
        DriverMainActivity main = open(DriverMainActivity.class);
        // scan also asserts that the started intent carries the scanned code as orderId.
        Intent scan = scan(main, order);
        GoodsDetailActivity detail = open(scan, GoodsDetailActivity.class);
        TextView name = detail.findViewById(R.id.goodname_tv);
        await(() -> "扫码钢材".contentEquals(name.getText()));

        await(() -> true);
        // An unknown code still opens the detail screen with that orderId, and the server's reply
        // then shows the not-found toast.
        open(scan(main, "not-an-order"), GoodsDetailActivity.class);
        awaitToast("货源不存在");
    }

    /** Taps the main screen's scan button and reads the code on the scanner; returns what the app starts. */
    private static Intent scan(DriverMainActivity main, String code) {
        click(main, R.id.saoma_ll);
        // The scanner is started for a result, and the scanner activity is then built from that
        // same intent.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, camera.intent).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(code);
        Screens.find(form, "确定").performClick();
        // Passing the scanner's result code and intent back lets the main screen act on the scan,
        // and its next started intent is the detail screen.
        shadowOf(main).receiveResult(camera.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(code, next.getStringExtra("orderId"));
        return next;
    }

    @Test
    public void openGoodsOpenTheirDetailAndAppointedGoodsListOnlyTheDriversOwn() {
        approvedDriverWithCar("13600009004");
        String me = SPUtil.get("userId", "").toString();
        synchronized (server.store) {   // documents complete, so goods open without the real-name prompt
            for (String img : new String[]{"idcardImg", "driverImg2", "qualificationImg"})
                server.store.user(me).profile.put(img, "a.png");
        }
        // The two orders with orderType 1 differ only in driverId, and only the one with this
        // driver's id may appear in the appointed list.
        addOrder("descriptionOfGoods", "别人的指派", "orderType", "1", "driverId", "-1");
        String mine = addOrder("descriptionOfGoods", "我的指派", "orderType", "1", "driverId", me);
        String open = addOrder("descriptionOfGoods", "公开钢材", "sendAddressName", "济南", "receiveAddressName", "青岛");

        DriverMainActivity main = open(DriverMainActivity.class);
        OpenGoodsFragment goods = shown(main, OpenGoodsFragment.class, f -> true);
        RecyclerView openList = goods.getView().findViewById(R.id.mRecyclerView);
        // Goods names are read through the adapter, and the order added last is expected at
        // position 0.
        await(() -> goodsNames(openList).indexOf("公开钢材") == 0);
        clickFirstRow(goods, R.id.itempart);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(open, detail.getStringExtra("orderId"));
        GoodsDetailActivity screen = open(detail, GoodsDetailActivity.class);
        TextView name = screen.findViewById(R.id.goodname_tv);
        await(() -> "公开钢材".contentEquals(name.getText()));

        // With the order removed, reopening the same detail intent shows the not-found toast.
        synchronized (server.store) {
            server.store.orders.remove(open);
        }
        open(detail, GoodsDetailActivity.class);
        awaitToast("货源不存在");
        addOrder("descriptionOfGoods", "公开木材");
        View refresh = goods.getView().findViewById(R.id.mSmartRefreshLayout);
        Screens.pullDown(refresh);
        // After the pull-down the list is loaded again from the store: the new order comes first
        // and the removed one is gone.
        await(() -> goodsNames(openList).indexOf("公开木材") == 0 && !goodsNames(openList).contains("公开钢材"));
        assertNotNull("less than a page: nothing more to load",
                Screens.find(refresh, main.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing)));

        HomeFragment home = shown(main, HomeFragment.class, f -> true);
        ((ViewPager) home.getView().findViewById(R.id.hy_viewpager)).setCurrentItem(1);
        AppointGoodsFragment appointed = shown(main, AppointGoodsFragment.class, f -> true);
        RecyclerView list = appointed.getView().findViewById(R.id.mRecyclerView);
        await(() -> goodsNames(list).contains("我的指派"));
        // Checked only after the driver's own order has appeared, so the list has loaded by then.
        assertFalse(goodsNames(list).contains("别人的指派"));
    }

    @Test
    public void startAreaIsPickedFromProvinceCityAndDistrictListsAndFiltersTheGoods() {
        loginNewDriver("13600009006", "pw123456");
        // The two orders differ only in sendAreaCode, and only the first one must remain after the
        // district chosen below is applied.
        addOrder("descriptionOfGoods", "历下钢材", "sendAreaCode", "370102");
        addOrder("descriptionOfGoods", "吴中煤炭", "sendAreaCode", "320506");
        DriverMainActivity main = open(DriverMainActivity.class);
        OpenGoodsFragment goods = shown(main, OpenGoodsFragment.class, f -> true);
        goods.getView().findViewById(R.id.start_city_tv).performClick();
        CitySelectActivity areas = open(shadowOf(main).getNextStartedActivity(), CitySelectActivity.class);
        RecyclerView districts = areas.findViewById(R.id.area);
        await(() -> districts.getAdapter().getItemCount() > 0);   // the first province's cascade is in
        // Each pick loads the next level, and clickRow waits until that list holds the wanted
        // name.
        clickRow(areas, R.id.privence, R.id.shengname_tv, "山东省");
        clickRow(areas, R.id.city, R.id.cityname, "济南市");
        clickRow(areas, R.id.area, R.id.cityname, "历下区");
        // Picking a district finishes the area screen.
        assertTrue(areas.isFinishing());
        TextView start = goods.getView().findViewById(R.id.start_city_tv);
        // The label joins province, city and district without their suffixes: 山东省, 济南市 and 历下区
        // become 山东济南历下.
        await(() -> "山东济南历下".contentEquals(start.getText()));
        RecyclerView list = goods.getView().findViewById(R.id.mRecyclerView);
        await(() -> goodsNames(list).contains("历下钢材") && !goodsNames(list).contains("吴中煤炭"));
    }
}
