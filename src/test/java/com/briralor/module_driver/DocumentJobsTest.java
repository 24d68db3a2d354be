package com.briralor.module_driver;

import static com.briralor.module_driver.Screens.allowCameraAndFiles;
import static com.briralor.module_driver.Screens.answerPicker;
import static com.briralor.module_driver.Screens.click;
import static com.briralor.module_driver.Screens.clickText;
import static com.briralor.module_driver.Screens.open;
import static com.briralor.module_driver.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.albevel.lib_common.utils.SPUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.briralor.module_driver.activity.CertificatesActivity;
import com.briralor.module_driver.activity.SfzUploadActivity;
import com.briralor.module_driver.fragments.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest extends AppTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Chooses "拍照" on the screen's photo choice and answers it through the OCR camera screen. */
    private static void photograph(Activity screen, int imageId) {
        click(screen, imageId);
        await(() -> clickText(screen, "拍照"));
        Intent camera = shadowOf(screen).getNextStartedActivity();
        Activity cam = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shadowOf(screen).receiveResult(camera, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
    }

    @Test
    public void idCardIsPhotographedRecognisedAndSubmittedFromMyDocuments() {
        String id = loginNewDriver("13600009101", "pw123456").user.userId;
        Map<String, Object> profile;
        synchronized (server.store) {
            profile = server.store.user(id).profile;
            profile.put("driverName", "李四");
            profile.put("idcard", "370102199001011234");
            profile.put("idcardValidFrom", "2020-01-01");
            profile.put("idcardExpiredDate", "2040-01-01");
        }
        allowCameraAndFiles();
        CertificatesActivity documents = open(CertificatesActivity.class);
        await(() -> "李四".equals(text(documents, R.id.name_tv)));   // the driver's documents are in
        click(documents, R.id.sfz_rel);
        SfzUploadActivity card = open(shadowOf(documents).getNextStartedActivity(), SfzUploadActivity.class);

        photograph(card, R.id.font_img);
        await(() -> "370102199001011234".equals(text(card, R.id.idcard_edt)));
        assertEquals("李四", text(card, R.id.name_edt));
        photograph(card, R.id.back_img);
        await(() -> "2040-01-01".equals(text(card, R.id.end_tv)));
        assertEquals("2020-01-01", text(card, R.id.start_tv));

        type(card, R.id.idcard_edt, "12345");
        click(card, R.id.sfztj_btn);
        awaitToast("身份证号格式不正确");
        type(card, R.id.idcard_edt, "37010219900101123X");
        click(card, R.id.sfztj_btn);
        awaitToast("添加成功");
        assertEquals("37010219900101123X", profile.get("idcard"));
        assertTrue(String.valueOf(profile.get("idcardImg")).contains("/files/"));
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
        answerPicker(main);
        awaitToast("用户不存在");

        SPUtil.save("userId", id);
        shadowOf(Looper.getMainLooper()).idle();
        mine.getView().findViewById(R.id.tx_img).performClick();
        answerPicker(main);
        awaitToast("操作成功");
        assertTrue(server.store.user(id).avatar.contains("/files/"));
    }
}
