/*
 * Drives the carrier module's screens end to end under Robolectric against the test server that
 * AppTest starts. Each test first registers and logs in a driver with its own phone number, then
 * opens screens with Screens.open, works their views by id or by shown text, and checks toasts,
 * started intents and the server's store. Between steps, await runs the main looper until replies
 * and posted work have landed. Some tests write records straight into server.store, mostly while
 * holding its lock, so the app reads them back. The helpers here reach rows of laid-out lists,
 * entries of the latest popup window and keys of the pay-password dialog.
 */
package com.pridavio.module_carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.find;
import static testsupport.Screens.open;
import static testsupport.Screens.photograph;
import static testsupport.Screens.started;
import static testsupport.Screens.text;
import static testsupport.Screens.type;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.activity.AlterPhoneActivity;
import com.pridavio.module_carrier.activity.BankAddActivity;
import com.pridavio.module_carrier.activity.BankListActivity;
import com.pridavio.module_carrier.activity.DriverSelectActivity;
import com.pridavio.module_carrier.activity.GoodsDetailActivity;
import com.pridavio.module_carrier.activity.MyDriverActivity;
import com.pridavio.module_carrier.activity.MyWalletActivity;
import com.pridavio.module_carrier.activity.PaypwdAlterActivity;
import com.pridavio.module_carrier.activity.PaypwdFindActivity;
import com.pridavio.module_carrier.activity.PaypwdSetActivity;
import com.pridavio.module_carrier.activity.SettingActivity;
import com.pridavio.module_carrier.activity.ShiMingFaceActivity;
import com.pridavio.module_carrier.activity.UserRealNameInfoActivity;
import com.pridavio.module_carrier.activity.UserRealNameRZActivity;
import com.pridavio.module_carrier.activity.WalletGetMoneyActivity;
import com.pridavio.module_carrier.activity.face.FaceWebViewActivity;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.fragments.CarrierMineFragment;
import com.pridavio.module_carrier.fragments.NewsFragment;
import com.pridavio.module_carrier.fragments.WayBillFragment;
import com.pridavio.module_carrier.fragments.ZPGoodsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Map;

import stubserver.Res;
import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarrierJobsTest extends AppTest {

    /** Clicks the TextView showing this text, searched under root. */
    private static boolean click(View root, String text) {
        // find searches the view tree depth-first for a TextView whose text matches exactly, so
        // the first match wins; a null result makes this return false instead of throwing.
        View v = find(root, text);
        return v != null && v.performClick();
    }

    /** The laid-out row at this position. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out the list makes it create its child rows; with no scroll, the
        // child index equals the adapter position for rows that fit in the 2000-pixel height.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static PopupWindow popup() {
        // The application's shadow records popup windows, so this finds the newest popup whichever
        // screen showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the entry showing this text in the latest popup window. */
    private static void pick(String text) {
        // The entry text is the assertion message, so a failure names the entry that was not
        // found.
        assertTrue(text, click(popup().getContentView(), text));
    }

    /** Takes a photo through the "拍照" choice and the OCR camera screen, and waits for its upload. */
    private static void takePhoto(Activity activity) {
        photograph(activity);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Types the digits on the pay-password keypad of the latest dialog. */
    private static void payPassword(String digits) {
        // Each keypad key is found by its digit text under the latest dialog's decor view, so the
        // pay-password dialog must be that latest dialog.
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) {
            // The result of click is ignored; a digit with no matching key is skipped silently.
            click(keypad, String.valueOf(c));
        }
    }

    private static Fragment shown(CarrierMainActivity activity) {
        // The four main tabs; shownTab fails when more than one is visible and returns null while
        // none is.
        return shownTab(activity, ZPGoodsFragment.class, WayBillFragment.class, NewsFragment.class, CarrierMineFragment.class);
    }

    @Test
    public void mainScreenOpensOnGoodsTabsSwitchFragmentsAndMineTabSavesTheAvatar() throws Exception {
        // The user id is kept so the test can read the same user's record from server.store later.
        String id = loginNewDriver("13700000001", "pw123456").user.userId;
        CarrierMainActivity activity = open(CarrierMainActivity.class);
        // The main screen is expected to show the goods tab first, before any tab is clicked.
        await(() -> shown(activity) instanceof ZPGoodsFragment);

        activity.findViewById(R.id.main_waybill_ll).performClick();
        await(() -> shown(activity) instanceof WayBillFragment);
        activity.findViewById(R.id.main_news_ll).performClick();
        await(() -> shown(activity) instanceof NewsFragment);
        activity.findViewById(R.id.main_mineparent_ll).performClick();
        await(() -> shown(activity) instanceof CarrierMineFragment);
        Fragment mine = shown(activity);
        // The phone number appears once the mine tab has loaded the profile from the server, so
        // the avatar click only happens after that load.
        await(() -> ((TextView) mine.getView().findViewById(R.id.mineuserphone_tv)).getText().toString().contains("13700000001"));
        // Permissions are granted before the avatar click, since answerPicker expects a
        // started-for-result picker intent from that click.
        allowCameraAndFiles();
        mine.getView().findViewById(R.id.photo_img).performClick();
        answerPicker(activity);
        awaitToast("操作成功");
        // The avatar holds an uploaded file's path on the server, which contains "/files/".
        assertTrue(server.store.user(id).avatar.contains("/files/"));
        mine.getView().findViewById(R.id.setting_ll).performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));
    }

    @Test
    public void walletOpensWithPayPasswordShowsBalanceAndWithdraws() {
        String id = loginNewDriver("13700000002", "pw123456").user.userId;
        MyWalletActivity wallet = open(MyWalletActivity.class);
        // A new carrier has no pay password, so this button leads to the set screen, not to the
        // wallet's records.
        wallet.findViewById(R.id.openqianba_tv).performClick();
        assertEquals(PaypwdSetActivity.class.getName(), started(wallet));
        PaypwdSetActivity set = open(PaypwdSetActivity.class);
        type(set, R.id.paypwd_edt, "246810");
        type(set, R.id.paysure_edt, "246810");
        set.findViewById(R.id.upload_btn).performClick();
        // The set screen finishes itself only after the server accepts the password.
        await(set::isFinishing);

        // The wallet is opened again so that it loads afresh with the password in place.
        wallet = open(MyWalletActivity.class);
        TextView empty = wallet.findViewById(R.id.kymoney_tv);
        await(() -> "\u00a50.00".equals(empty.getText().toString()));   // a new carrier has no records
        synchronized (server.store) {   // freight income recorded for the carrier
            server.store.walletRecords.put("in" + id, Store.map("userId", id, "transactionType", "3", "transactionMoney", "2024.50"));
        }
        // A newly opened wallet reads the record just added and sums it into the balance.
        wallet = open(MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.kymoney_tv);
        await(() -> "\u00a52024.50".equals(balance.getText().toString()));
        wallet.findViewById(R.id.tixian_tv).performClick();
        Intent withdraw = shadowOf(wallet).getNextStartedActivity();
        // The withdraw screen receives the balance as a string extra, here the single record's
        // 2024.50.
        assertEquals("2024.50", withdraw.getStringExtra("totalMoney"));

        WalletGetMoneyActivity get = open(withdraw, WalletGetMoneyActivity.class);
        // 3000 exceeds the 2024.50 available, so the amount is rejected with a toast.
        type(get, R.id.txmoney_edt, "3000");
        get.findViewById(R.id.upload_btn).performClick();
        awaitToast("提现金额不可大于剩余金额！");
        type(get, R.id.txmoney_edt, "500");
        get.findViewById(R.id.upload_btn).performClick();
        // The password set above was 246810, so 111111 is refused and the screen stays open.
        payPassword("111111");
        awaitToast("支付密码错误");
        assertFalse(get.isFinishing());

        get.findViewById(R.id.upload_btn).performClick();
        payPassword("246810");
        // A correct password brings up a confirmation dialog; its sure_tv button has to be clicked
        // before the screen finishes.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        await(get::isFinishing);
        wallet = open(MyWalletActivity.class);
        TextView after = wallet.findViewById(R.id.kymoney_tv);
        // 2024.50 minus the 500 withdrawn leaves 1524.50.
        await(() -> "\u00a51524.50".equals(after.getText().toString()));
    }

    @Test
    public void payPasswordIsChangedThenFoundAgainBySmsCode() {
        String id = loginNewDriver("13700000007", "pw123456").user.userId;
        // me is the store's own user record, so the assertions below see the server's changes to
        // payPwd without another lookup.
        Store.User me = server.store.user(id);
        synchronized (server.store) {
            // With a password already set, the wallet opens directly and shows the change and find
            // actions.
            me.payPwd = "246810";
        }
        MyWalletActivity wallet = open(MyWalletActivity.class);
        wallet.findViewById(R.id.xgzfmm_tv).performClick();
        assertEquals(PaypwdAlterActivity.class.getName(), started(wallet));
        PaypwdAlterActivity alter = open(PaypwdAlterActivity.class);
        // The old password 111111 does not match 246810, so the change is refused.
        type(alter, R.id.oldpwd_edt, "111111");
        type(alter, R.id.onePwd_edt, "135790");
        type(alter, R.id.twopwd_edt, "135790");
        alter.findViewById(R.id.upload_btn).performClick();
        awaitToast("原支付密码错误");
        type(alter, R.id.oldpwd_edt, "246810");
        alter.findViewById(R.id.upload_btn).performClick();
        await(alter::isFinishing);
        assertEquals("135790", me.payPwd);

        // Lets the main looper run posted work for 20 ms, such as re-enabling clicks after the
        // previous click, so the next click counts.
        await(() -> true);
        wallet.findViewById(R.id.wjzfmm_tv).performClick();
        assertEquals(PaypwdFindActivity.class.getName(), started(wallet));
        PaypwdFindActivity find = open(PaypwdFindActivity.class);
        type(find, R.id.phone_edt, "13700000007");
        ShadowToast.reset();   // the change above also said 操作成功
        find.findViewById(R.id.sendcode_btn).performClick();
        awaitToast(Res.OK_MSG);   // a new code is sent
        type(find, R.id.onepwd_edt, "975310");
        type(find, R.id.twopwd_edt, "975310");
        // Appending a digit makes the code one digit longer, so it is wrong whatever code was
        // sent.
        type(find, R.id.code_edt, server.lastSmsCode("13700000007") + "0");
        find.findViewById(R.id.upload_btn).performClick();
        awaitToast("验证码错误");
        type(find, R.id.code_edt, server.lastSmsCode("13700000007"));
        find.findViewById(R.id.upload_btn).performClick();
        await(find::isFinishing);
        assertEquals("975310", me.payPwd);
    }

    @Test
    public void phoneIsReplacedFromSettingsWithTheNewNumbersSmsCode() {
        String id = loginNewDriver("13700000008", "pw123456").user.userId;
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.alter_phpne_tv).performClick();
        // The settings screen starts the activity itself; its intent is reused so the new screen
        // gets the same extras.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AlterPhoneActivity.class.getName(), next.getComponent().getClassName());
        AlterPhoneActivity alter = open(next, AlterPhoneActivity.class);
        type(alter, R.id.input_phone, "13700000009");
        alter.findViewById(R.id.login_getcode_tv).performClick();
        awaitToast("验证码发送成功!");
        // The code sent to the new number, lengthened by a digit, must be refused.
        type(alter, R.id.input_code, server.lastSmsCode("13700000009") + "0");
        alter.findViewById(R.id.alter_phone_btn).performClick();
        awaitToast("验证码错误");
        type(alter, R.id.input_code, server.lastSmsCode("13700000009"));
        alter.findViewById(R.id.alter_phone_btn).performClick();
        await(alter::isFinishing);
        // Only a matching code for the new number replaces the user's phone on the server.
        assertEquals("13700000009", server.store.user(id).phone);
    }

    @Test
    public void bankCardAddedShowsInListAndIsDeleted() {
        loginNewDriver("13700000003", "pw123456");
        BankListActivity list = open(BankListActivity.class);
        list.findViewById(R.id.add_btn).performClick();
        assertEquals(BankAddActivity.class.getName(), started(list));

        BankAddActivity add = open(BankAddActivity.class);
        // The number typed here is about to be overwritten by the card photo's recognition.
        type(add, R.id.code_edt, "6222020200112233");
        add.findViewById(R.id.bankphoto_img).performClick();
        takePhoto(add);
        // the card's recognition, which knows nothing of this new image, replaces the typed number
        await(() -> text(add.getWindow().getDecorView(), R.id.code_edt).isEmpty());
        type(add, R.id.name_edt, "赵六");
        // The number is typed again because the recognition cleared the field.
        type(add, R.id.code_edt, "6222020200112233");
        type(add, R.id.sfzcode_edt, "370102199001011234");
        type(add, R.id.phone_edt, "13700000003");
        add.findViewById(R.id.bankselect_tv).performClick();
        // The bank chooser is a popup window; pick looks for its entry there.
        await(() -> popup().isShowing());
        pick("中国银行");
        add.findViewById(R.id.upload_btn).performClick();
        awaitToast("添加成功");

        list = open(BankListActivity.class);
        RecyclerView cards = list.findViewById(R.id.mRecyclerView);
        // The reopened list loads from the server and holds just the card added above.
        await(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("6222020200112233", text(row(cards, 0), R.id.bankcode_tv));
        // Clicking the row's backpart starts the add screen in editing mode with the card in its
        // intent.
        row(cards, 0).findViewById(R.id.backpart).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        BankAddActivity edit = open(open, BankAddActivity.class);
        // The edit screen fills the number from the card it was opened with.
        await(() -> "6222020200112233".equals(((TextView) edit.findViewById(R.id.code_edt)).getText().toString()));
        // The delete action is a text in the title bar, found by its text.
        assertTrue(click(edit.findViewById(R.id.title), "删除"));
        // Deletion needs the confirmation dialog's right-hand button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("删除成功");
        list = open(BankListActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // list loaded
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void driverTeamInvitesAndRemovesDriversAndAppointedOrderOpens() {
        String me = loginNewDriver("13700000004", "pw123456").user.userId;
        MyDriverActivity team = open(MyDriverActivity.class);
        RecyclerView drivers = team.findViewById(R.id.mRecyclerView);
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // list loaded
        assertEquals(0, drivers.getAdapter().getItemCount()); // a new carrier's team is empty
        assertTrue(click(team.findViewById(R.id.title), "添加"));
        assertEquals(DriverSelectActivity.class.getName(), started(team));

        DriverSelectActivity select = open(DriverSelectActivity.class);
        // The server's store is expected to hold a driver with this phone, named 李强 as asserted
        // below.
        type(select, R.id.driverphont_edt, "13800000002");
        select.findViewById(R.id.search_btn).performClick();
        RecyclerView found = select.findViewById(R.id.dirver_list);
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("李强", text(row(found, 0), R.id.drivername_tv));
        row(found, 0).findViewById(R.id.yaoqing_tv).performClick();
        awaitToast("邀请成功，等待司机确认！");

        MyDriverActivity team2 = open(MyDriverActivity.class);
        RecyclerView drivers2 = team2.findViewById(R.id.mRecyclerView);
        // An invited driver already shows in the team before confirming.
        await(() -> drivers2.getAdapter().getItemCount() == 1);
        row(drivers2, 0).findViewById(R.id.delete_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        // The same screen's adapter shrinks after removal, without reopening.
        await(() -> drivers2.getAdapter().getItemCount() == 0);

        // An order appointed to this carrier, added directly to the store without a screen.
        server.store.addOrder(Store.map("carrierId", me, "orderType", "1", "descriptionOfGoods", "钢材",
                "sendAddressName", "济南市历下区", "receiveAddressName", "青岛市市南区"));
        CarrierMainActivity main = open(CarrierMainActivity.class);
        RecyclerView orders = main.findViewById(R.id.mRecyclerView);
        // The main screen's goods list loads this carrier's orders, here the one just added.
        await(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("钢材", text(row(orders, 0), R.id.goodname_tv));
        row(orders, 0).findViewById(R.id.itempart).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        GoodsDetailActivity goods = open(detail, GoodsDetailActivity.class);
        // The detail screen loads the order and shows its receiving address in end_tv.
        await(() -> "青岛市市南区".equals(text(goods.getWindow().getDecorView(), R.id.end_tv)));
    }

    @Test
    public void certificationFormHandsCarrierInfoToFaceCheck() {
        String id = loginNewDriver("13700000005", "pw123456").user.userId;
        // profile is the store's own map, so entries put here are what the server returns to the
        // app.
        Map<String, Object> profile = server.store.user(id).profile;
        synchronized (server.store) {   // read back by the saved details and the ID card's OCR
            profile.put("driverName", "孙七");
            profile.put("idcardExpiredDate", "2040-01-01");
        }
        UserRealNameRZActivity rz = open(UserRealNameRZActivity.class);
        View form = rz.getWindow().getDecorView();
        await(() -> "2040-01-01".equals(text(form, R.id.end_tv)));   // the saved details are in
        // Submitting without the ID card's front photo is refused with a toast.
        rz.findViewById(R.id.sfztj_btn).performClick();
        awaitToast("请上传身份证正面照！");
        rz.findViewById(R.id.font_img).performClick();
        takePhoto(rz);
        // The front photo's recognition reads driverName from the profile and fills the name
        // field.
        await(() -> "孙七".equals(text(form, R.id.name_edt)));
        synchronized (server.store) {
            // Put before the back photo, so its recognition returns this start date.
            profile.put("idcardValidFrom", "2021-02-02");
        }
        rz.findViewById(R.id.back_img).performClick();
        takePhoto(rz);
        await(() -> "2021-02-02".equals(text(form, R.id.start_tv)));
        type(rz, R.id.name_edt, "孙七");
        type(rz, R.id.idcard_edt, "370102198808081234");
        type(rz, R.id.bankcode_edt, "6222020200445566");
        // Each date field opens a picker dialog whose 确定 button accepts the shown date; the idle
        // before each click lets the previous click's posted work finish.
        for (int date : new int[]{R.id.start_tv, R.id.end_tv}) {
            await(() -> true);
            rz.findViewById(date).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        await(() -> true);
        rz.findViewById(R.id.bankname_tv).performClick();
        await(() -> popup().isShowing());
        pick("中国银行");
        await(() -> true);
        rz.findViewById(R.id.sfztj_btn).performClick();
        // A complete form starts the face screen instead of showing a toast.
        Intent face = shadowOf(rz).getNextStartedActivity();
        assertEquals(ShiMingFaceActivity.class.getName(), face.getComponent().getClassName());
        // The whole form goes to the face screen as one serialized CarrierInfoBean under the
        // "carrierdBena" key.
        CarrierInfoBean info = (CarrierInfoBean) face.getSerializableExtra("carrierdBena");
        assertEquals("孙七", info.getCarrierName());
        assertEquals("370102198808081234", info.getIdcard());
        assertEquals("6222020200445566", info.getCrBankNo());
        // Both ID photos were uploaded, so each holds a server file path.
        assertTrue(info.getIdcardImg().contains("/files/") && info.getIdcardImgBack().contains("/files/"));
    }

    @Test
    public void facePageOpensAndPassedCheckSubmitsCarrierInfo() throws Exception {
        loginNewDriver("13700000006", "pw123456");
        // Permissions are granted up front so the face screen can go on past its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CarrierInfoBean info = new CarrierInfoBean();
        info.setCarrierName("周八");
        info.setIdcard("37010219900101123X");
        info.setBankName("中国银行");
        info.setCrBankNo("6222020200778899");
        // The bean stands in for what the certification form would hand over.
        ShiMingFaceActivity shiming = open(new Intent().putExtra("carrierdBena", info), ShiMingFaceActivity.class);
        shiming.findViewById(R.id.go_sing_btn).performClick();
        // The face screen starts the web page and finishes itself.
        await(shiming::isFinishing);
        Intent page = shadowOf(shiming).getNextStartedActivity();
        assertEquals(FaceWebViewActivity.class.getName(), page.getComponent().getClassName());

        FaceWebViewActivity face = open(page, FaceWebViewActivity.class);
        String url = page.getStringExtra("url");
        // The web view loads exactly the url passed in the intent.
        assertEquals(url, shadowOf((WebView) face.findViewById(R.id.face_webview)).getLastLoadedUrl());
        // Going back before any result is recorded shows a toast and closes the page.
        face.onBackPressed();
        awaitToast("尚未完成人脸识别");
        assertTrue(face.isFinishing());

        face = open(page, FaceWebViewActivity.class);
        // Requesting the url with result=0 from the test thread records a passed check on the
        // server, so the next back press finds it.
        new URL(url + "?result=0").openStream().close(); // the page's "通过" link
        face.onBackPressed();
        awaitToast("认证成功");
        UserRealNameInfoActivity shown = open(UserRealNameInfoActivity.class);
        // The submitted bean's card number shows on the real-name info screen, loaded from the
        // server.
        await(() -> "6222020200778899".equals(text(shown.getWindow().getDecorView(), R.id.bankcode_tv)));
    }
}
