/*
 * Checks the order of calls SendingLocationUtil makes on LocationOpenApi, whose history() lists
 * each call as a line, and what the util stores under "ShippingNoteInfo" in shared preferences. A
 * full run authorises, starts, sends on its timer, and on stop sends a last report with the remark
 * before stopping and clearing the saved note. An empty saved note means there is nothing to stop,
 * so no calls are made.
 */
package com.briralor.module_driver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.bean.WayBillBean;
import com.hdgq.locationlib.LocationOpenApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SendingLocationUtilTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Location permission is granted and the call history reset before each test so counts
        // start from zero.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationOpenApi.reset();
    }

    private static WayBillBean waybill() {
        WayBillBean b = new WayBillBean();
        b.shippingNoteNumber = "YD20261225001";
        b.carNumber = "京A12345";
        b.driverName = "张三";
        // The nine-digit send area code is saved cut to its first six digits, "110105001" becoming
        // "110105".
        b.sendAreaCode = "110105001";
        b.receiveAreaCode = "310101";
        b.sendAddressName = "北京朝阳";
        b.receiveAddressName = "上海黄浦";
        return b;
    }

    /**
     * Polls every 10 ms for up to 5 s and returns even if the size is never reached, leaving the
     * following assertions to fail.
     */
    private static void awaitHistorySize(int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (LocationOpenApi.history().size() < size && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    @Test
    public void authStartSendStopRunInOrderForTheSavedNote() throws Exception {
        SendingLocationUtil util = SendingLocationUtil.get(app, waybill());
        util.goAuth();
        // start hands back the reporting interval; the timer sends once at once
        awaitHistorySize(3);
        // The saved note must carry the shipping note number, the cut area code and the interval
        // the start call returned.
        String saved = (String) SPUtil.get("ShippingNoteInfo", "");
        assertTrue(saved, saved.contains("YD20261225001") && saved.contains("\"startCountrySubdivisionCode\":\"110105\"")
                && saved.contains("\"interval\":" + LocationOpenApi.DEFAULT_INTERVAL_MS));

        util.goStop("到达");
        List<String> h = LocationOpenApi.history();
        // Five calls in order: auth, start, the timer's first send, the stop's send with its
        // remark, then stop, each naming the note number with "/0000".
        assertEquals(5, h.size());
        assertTrue(h.get(0).startsWith("auth "));
        assertTrue(h.get(1).startsWith("start YD20261225001/0000 "));
        assertTrue(h.get(2).startsWith("send YD20261225001/0000 "));
        assertTrue(h.get(3).startsWith("send YD20261225001/0000 ") && h.get(3).contains("remark=到达"));
        assertTrue(h.get(4).startsWith("stop YD20261225001/0000 "));
        // The default "x" makes sure the empty result means the note was cleared, not that it was
        // never there.
        assertEquals("", SPUtil.get("ShippingNoteInfo", "x"));
    }

    @Test
    public void anEmptySavedNoteMeansNoActiveOneToStop() {
        // An empty saved note stands for no active shipment, so stopping must reach
        // LocationOpenApi not at all.
        SPUtil.save("ShippingNoteInfo", "");
        SendingLocationUtil.get(app, waybill()).goStop("到达");
        assertEquals(0, LocationOpenApi.history().size());
    }
}
