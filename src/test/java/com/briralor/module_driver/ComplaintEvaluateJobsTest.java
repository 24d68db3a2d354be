/*
 * Drives the driver app under Robolectric through two follow-ups on a waybill: filing a complaint
 * from it and rating it. Each test takes a waybill in the stub server's store and sets its
 * shippingStatus. It then opens the main screen, turns the waybill tab's ViewPager to the page
 * with the wanted title and taps the first row's action view. Error paths come from editing store
 * entries between two taps and waiting for the toast each one shows. Every store write here holds
 * the lock on server.store.
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.click;
import static testsupport.Screens.clickText;
import static testsupport.Screens.item;
import static testsupport.Screens.open;
import static testsupport.Screens.text;
import static testsupport.Screens.type;
import static com.briralor.module_driver.WaybillJobsTest.clickFirstRow;
import static com.briralor.module_driver.WaybillJobsTest.shown;
import static com.briralor.module_driver.WaybillJobsTest.takenWaybill;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.briralor.module_driver.activity.ComplaintAddAtivity;
import com.briralor.module_driver.activity.ComplaintDetailAtivity;
import com.briralor.module_driver.activity.ComplantActivity;
import com.briralor.module_driver.activity.EvaluateListActivity;
import com.briralor.module_driver.fragments.ComplantChildFragment;
import com.briralor.module_driver.fragments.WayBillChildFragment;
import com.briralor.module_driver.fragments.WayBillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import per.wsj.library.AndRatingBar;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ComplaintEvaluateJobsTest extends AppTest {

    /** The waybill tab's page with the given title, shown. */
    private static WayBillChildFragment waybillPage(DriverMainActivity main, String title, int page) {
        // The waybill tab is opened first so that its fragment and ViewPager exist before they are
        // looked up.
        click(main, R.id.main_waybill_ll);
        WayBillFragment tab = shown(main, WayBillFragment.class, f -> true);
        ((ViewPager) tab.getView().findViewById(R.id.yd_viewpager)).setCurrentItem(page);
        WayBillChildFragment f = shown(main, WayBillChildFragment.class, c -> title.equals(c.getArguments().getString("title")));
        return f;
    }

    private static void setStatus(Map<String, Object> waybill, String status) {
        // Takes the same lock as every other store write in these tests.
        synchronized (server.store) {
            waybill.put("shippingStatus", status);
        }
    }

    @Test
    public void complaintIsFiledFromAWaybillAndShownInTheList() throws Exception {
        allowCameraAndFiles();
        Map<String, Object> w = takenWaybill("13600009001");
        setStatus(w, "3");
        DriverMainActivity main = open(DriverMainActivity.class);
        // Tapping the action view of the first row on the page titled 待签收 starts the complaint
        // form, which is then opened from the next started intent.
        clickFirstRow(waybillPage(main, "待签收", 2), R.id.caozuo_tv);
        ComplaintAddAtivity add = open(shadowOf(main).getNextStartedActivity(), ComplaintAddAtivity.class);
        click(add, R.id.tstype_tv);
        // The type chooser appears later, so the test polls until the option's text can be
        // clicked.
        await(() -> clickText(add, "货源质量"));
        type(add, R.id.tscontent_edt, "货物受潮");
        // Row 0 of the photo list is the add cell; tapping it, idling the main looper and
        // answering the picker uploads one photo.
        item(add, R.id.complaninphoto_recy, 0).findViewById(R.id.img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerPicker(add);
        androidx.recyclerview.widget.RecyclerView photos = add.findViewById(R.id.complaninphoto_recy);
        await(() -> photos.getAdapter().getItemCount() == 2);   // the uploaded photo and the add button

        // With the waybill removed, the first submit gets the not-found toast; putting the same
        // map back under its id lets a second tap on the same form succeed.
        synchronized (server.store) {
            server.store.waybills.remove(w.get("id"));
        }
        click(add, R.id.upload_btn);
        awaitToast("运单不存在");
        synchronized (server.store) {
            server.store.waybills.put((String) w.get("id"), w);
        }
        click(add, R.id.upload_btn);
        awaitToast("添加成功");

        ComplantActivity list = open(ComplantActivity.class);
        ((ViewPager) list.findViewById(R.id.yd_viewpager)).setCurrentItem(1);
        // The sent-complaints fragment is chosen by its title argument, not by position, out of
        // every fragment the list screen's manager holds.
        ComplantChildFragment sent = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments())
            if (f instanceof ComplantChildFragment && "发布的投诉".equals(f.getArguments().getString("title"))) sent = (ComplantChildFragment) f;
        clickFirstRow(sent, R.id.complantpart);
        ComplaintDetailAtivity detail = open(shadowOf(list).getNextStartedActivity(), ComplaintDetailAtivity.class);
        TextView content = detail.findViewById(R.id.tscontent_edt);
        // The detail fills in later, so the test waits for the content text; the type is then
        // checked directly.
        await(() -> "货物受潮".equals(content.getText().toString()));
        assertEquals("货源质量", ((TextView) detail.findViewById(R.id.tstype_tv)).getText().toString());
    }

    @Test
    public void signedWaybillIsRatedOnceAndTheRatingIsListed() {
        Map<String, Object> w = takenWaybill("13600009002");
        setStatus(w, "4");
        DriverMainActivity main = open(DriverMainActivity.class);
        WayBillChildFragment signed = waybillPage(main, "已签收", 3);
        // Rates the same row twice with 4 stars: the first submit shows 评价成功 and the second shows
        // 该运单已评价, so a waybill takes only one rating.
        for (String expected : new String[]{"评价成功", "该运单已评价"}) {
            clickFirstRow(signed, R.id.caozuo_tv);
            // The latest dialog is the rating dialog that the row tap has just opened.
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            ((AndRatingBar) dialog.findViewById(R.id.ratingbar)).setRating(4);
            dialog.findViewById(R.id.sure_tv).performClick();
            awaitToast(expected);
        }

        EvaluateListActivity list = open(EvaluateListActivity.class);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // A count of one shows that the refused second rating added no row.
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("货主名称：张发货", text(item(list, R.id.mRecyclerView, 0), R.id.hzname_tv));
    }
}
