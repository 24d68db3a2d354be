/*
 * Tests the screens for the driver's identity card, driving licence and qualification certificate,
 * plus the avatar upload. A new driver logs in and the stub store's profile is filled with field
 * values beforehand. Photographing a document then fills the form with those same values, so the
 * assertions compare screen text with the seeded fields. Most tests submit once in a way the form
 * or server refuses, such as a malformed ID number or an unknown userId saved in SPUtil, and wait
 * for that toast. They then submit properly and check the stored profile or user for the values
 * and a URL containing "/files/".
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.click;
import static testsupport.Screens.clickText;
import static testsupport.Screens.open;
import static testsupport.Screens.text;
import static testsupport.Screens.photograph;
import static testsupport.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.activity.CYZGzUploadActivity;
import com.briralor.module_driver.activity.CertificatesActivity;
import com.briralor.module_driver.activity.JSzUploadActivity;
import com.briralor.module_driver.activity.SfzUploadActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.fragments.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest extends AppTest {

    /** Logs a new driver in with these profile fields (pairs) on file; returns the profile. */
    private static Map<String, Object> driverOnFile(String phone, String... fields) {
        // Logging in saves this driver's userId, which fromMyDocuments later reads back from
        // SPUtil.
        String id = loginNewDriver(phone, "pw123456").user.userId;
        Map<String, Object> profile = server.store.user(id).profile;
        synchronized (server.store) {
            // The varargs are read as key/value pairs: i steps by 2, so fields[i] is a key and
            // fields[i + 1] is its value; an odd count throws ArrayIndexOutOfBoundsException on
            // the last key.
            for (int i = 0; i < fields.length; i += 2) profile.put(fields[i], fields[i + 1]);
        }
        allowCameraAndFiles();
        return profile;
    }

    /** Opens My documents, waits for the driver's details and taps the document's row. */
    private static <T extends Activity> T fromMyDocuments(int rowId, Class<T> screen) {
        CertificatesActivity documents = open(CertificatesActivity.class);
        // The expected name comes from the profile of the userId saved in SPUtil, so this helper
        // needs a prior login.
        String name = String.valueOf(server.store.user(SPUtil.get("userId", "").toString()).profile.get("driverName"));
        await(() -> name.equals(text(documents, R.id.name_tv)));   // the driver's documents are in
        // The row is tapped only after the details have loaded, and the screen it starts is opened
        // from the next started intent.
        click(documents, rowId);
        return open(shadowOf(documents).getNextStartedActivity(), screen);
    }

    @Test
    public void idCardIsPhotographedRecognisedAndSubmittedFromMyDocuments() {
        Map<String, Object> profile = driverOnFile("13600009101", "driverName", "李四", "idcard", "370102199001011234",
                "idcardValidFrom", "2020-01-01", "idcardExpiredDate", "2040-01-01");
        SfzUploadActivity card = fromMyDocuments(R.id.sfz_rel, SfzUploadActivity.class);

        // The front photo fills the ID number and name, and the back photo below fills the
        // validity dates.
        click(card, R.id.font_img);
        photograph(card);
        await(() -> "370102199001011234".equals(text(card, R.id.idcard_edt)));
        assertEquals("李四", text(card, R.id.name_edt));
        click(card, R.id.back_img);
        photograph(card);
        await(() -> "2040-01-01".equals(text(card, R.id.end_tv)));
        assertEquals("2020-01-01", text(card, R.id.start_tv));

        // Five digits fail the form's format check with a toast; an 18-character number ending in
        // X passes and is stored exactly as typed.
        type(card, R.id.idcard_edt, "12345");
        click(card, R.id.sfztj_btn);
        awaitToast("身份证号格式不正确");
        type(card, R.id.idcard_edt, "37010219900101123X");
        click(card, R.id.sfztj_btn);
        awaitToast("添加成功");
        assertEquals("37010219900101123X", profile.get("idcard"));
        // The card image was uploaded and its URL stored.
        assertTrue(String.valueOf(profile.get("idcardImg")).contains("/files/"));
    }

    @Test
    public void drivingLicenceIsPhotographedRecognisedAndSubmittedFromMyDocuments() {
        Map<String, Object> profile = driverOnFile("13600009103", "driverName", "王五", "drivingLicense", "370102199001011234",
                "carClass", "A2", "issuingOrganizations", "济南市公安局交通警察支队",
                "validPeriodFrom", "2019-05-01", "validPeriodTo", "2029-05-01");
        JSzUploadActivity licence = fromMyDocuments(R.id.jsz_rel, JSzUploadActivity.class);

        click(licence, R.id.jsz_img);
        photograph(licence);
        // Both the class and the end date are awaited before the remaining recognised fields are
        // checked.
        await(() -> "A2".equals(text(licence, R.id.zjcx_edt)) && "2029-05-01".equals(text(licence, R.id.end_tv)));
        assertEquals("370102199001011234", text(licence, R.id.jszhao_edt));
        assertEquals("济南市公安局交通警察支队", text(licence, R.id.sendjg_edt));
        assertEquals("2019-05-01", text(licence, R.id.yxtime_tv));
        click(licence, R.id.jszback_img);
        photograph(licence);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());   // the back is uploaded

        // B2 overwrites the recognised A2, and the stored carClass asserted later is B2, so the
        // submit sends the field's current text.
        type(licence, R.id.zjcx_edt, "B2");
        String id = SPUtil.get("userId", "").toString();
        SPUtil.save("userId", "0");   // a driver the server doesn't know
        click(licence, R.id.jsztj_btn);
        awaitToast("司机不存在");
        // Putting the real id back lets the same screen's second submit succeed.
        SPUtil.save("userId", id);
        click(licence, R.id.jsztj_btn);
        awaitToast("添加成功");
        assertEquals("B2", profile.get("carClass"));
        assertTrue(String.valueOf(profile.get("driverImg2")).contains("/files/"));
    }

    @Test
    public void qualificationIsPhotographedRecognisedAndHandedToTheProfile() {
        driverOnFile("13600009104", "qualificationCertificate", "370102199001011234",
                "qualificationExpiredDate", "2030年1月2日");
        UserInfoActivity info = open(UserInfoActivity.class);
        // The row label reads 上传 before a certificate is provided and 查看 after one is.
        await(() -> "上传".equals(text(info, R.id.cyzgz_tv)));
        click(info, R.id.cyzgz_tv);
        CYZGzUploadActivity card = open(shadowOf(info).getNextStartedActivity(), CYZGzUploadActivity.class);

        click(card, R.id.jsz_img);
        photograph(card);
        await(() -> "2030-1-2".equals(text(card, R.id.end_tv)));
        assertEquals("370102199001011234", text(card, R.id.zjcx_edt));
        click(card, R.id.jsztj_btn);
        // Submitting finishes the certificate screen at once, with no toast awaited; the profile
        // screen then switches its label once it has the result.
        assertTrue(card.isFinishing());
        await(() -> "查看".equals(text(info, R.id.cyzgz_tv)));
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        String id = loginNewDriver("13600009102", "pw123456").user.userId;
        allowCameraAndFiles();
        DriverMainActivity main = open(DriverMainActivity.class);
        click(main, R.id.main_mineparent_ll);
        MineFragment mine = WaybillJobsTest.shown(main, MineFragment.class, f -> true);
        SPUtil.save("userId", "0");   // a user the server doesn't know
        mine.getView().findViewById(R.id.tx_img).performClick();
        // The picker is answered on the main activity, which hosts the mine fragment.
        answerPicker(main);
        awaitToast("用户不存在");

        SPUtil.save("userId", id);
        // Idling the main looper runs work queued by the failed upload before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        mine.getView().findViewById(R.id.tx_img).performClick();
        answerPicker(main);
        awaitToast("操作成功");
        // The user's avatar now holds an uploaded file URL.
        assertTrue(server.store.user(id).avatar.contains("/files/"));
    }
}
