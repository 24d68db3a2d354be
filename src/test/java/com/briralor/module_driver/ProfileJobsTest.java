/*
 * Tests the signature pad and the profile submission that needs a signature. Opening the pad with
 * a userId the server doesn't know shows the not-found toast. A real driver's signature is
 * uploaded, and the URL stored in the profile must resolve to a file in the stub store. With
 * documents seeded, the profile screen refuses to submit until a signature exists. Once signed, a
 * valid ID number sets examineStatus in the store, while a 17-character ID number is refused with
 * the format toast.
 */
package com.briralor.module_driver;

import static testsupport.Screens.click;
import static testsupport.Screens.open;
import static testsupport.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.albevel.lib_common.utils.SPUtil;
import com.briralor.module_driver.activity.SignatureActivity;
import com.briralor.module_driver.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest extends AppTest {

    /** Signs on the pad (a laid-out pad of some size) and saves. */
    private static void signAndSave(SignatureActivity screen) {
        // Gives the pad a 400 by 200 size before saving, since nothing else in these tests lays it
        // out.
        screen.findViewById(R.id.signaturePad).layout(0, 0, 400, 200);
        click(screen, R.id.saveBt);
    }

    @Test
    public void signatureIsUploadedAndStoredThenShown() {
        String id = loginNewDriver("13600005001", "pw123456").user.userId;
        // Userid "1" is a driver the server doesn't know, so opening the pad shows the not-found
        // toast.
        SPUtil.save("userId", "1");
        open(SignatureActivity.class);
        awaitToast("司机不存在");

        SPUtil.save("userId", id);
        SignatureActivity screen = open(SignatureActivity.class);
        await(() -> screen.findViewById(R.id.signaturePad).getVisibility() == View.VISIBLE);
        signAndSave(screen);
        // Saving finishes the pad, and the profile then holds a driverAutograph URL that the store
        // resolves to a file.
        await(screen::isFinishing);
        String url = (String) server.store.user(id).profile.get("driverAutograph");
        assertNotNull(server.store.fileOfUrl(url));

        SignatureActivity again = open(SignatureActivity.class);
        // Reopening the pad with a signature on file shows the saved image view.
        await(() -> again.findViewById(R.id.showqm_img).getVisibility() == View.VISIBLE);
    }

    /** A new driver whose documents are on file but not the signature; returns the profile. */
    private static Map<String, Object> documentsOnFile(String phone, String idcard) {
        String id = loginNewDriver(phone, "pw123456").user.userId;
        Map<String, Object> profile = server.store.user(id).profile;
        synchronized (server.store) {
            profile.put("driverName", "赵六");
            profile.put("idcard", idcard);
            profile.put("drivingLicense", "370102199001011234");
            profile.put("idcardImg", "a");
            profile.put("driverImg2", "b");
            profile.put("qualificationImg", "c");
        }
        return profile;
    }

    /** Opens the profile screen, signs from it and submits the profile. */
    private static UserInfoActivity signAndSubmit() {
        UserInfoActivity info = open(UserInfoActivity.class);
        TextView signature = info.findViewById(R.id.grqm_tv);
        // The signature row reads 上传 until a signature is stored and 查看 afterwards.
        await(() -> "上传".contentEquals(signature.getText()));
        click(info, R.id.zjupload_btn);
        // Submitting before signing is refused with a toast asking for the signature.
        awaitToast("请完善个人签名信息");
        click(info, R.id.grqm_tv);
        SignatureActivity pad = open(shadowOf(info).getNextStartedActivity(), SignatureActivity.class);
        signAndSave(pad);
        await(pad::isFinishing);
        await(() -> "查看".contentEquals(signature.getText()));
        click(info, R.id.zjupload_btn);
        return info;
    }

    @Test
    public void userInfoTakesTheSignatureAndSubmitsTheProfile() {
        Map<String, Object> profile = documentsOnFile("13600005002", "370102199001011234");
        UserInfoActivity info = signAndSubmit();
        // Waits until the dialog from the submission is shown with its cancel view, then cancels,
        // which starts the main screen.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancle_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancle_tv).performClick();
        assertEquals(DriverMainActivity.class.getName(), started(info));
        assertEquals("1", profile.get("examineStatus"));
        assertNotNull(server.store.fileOfUrl((String) profile.get("driverAutograph")));
    }

    @Test
    public void profileWithABadIdNumberIsRefused() {
        // A 17-character ID number fails the format check only when the profile is submitted after
        // signing.
        documentsOnFile("13600005003", "37010219900101123");
        signAndSubmit();
        awaitToast("身份证号格式不正确");
    }
}
