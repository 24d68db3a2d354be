/*
 * Covers the wallet screens: setting, changing and retrieving the payment password, adding,
 * editing and deleting a bank card with its photo, and the income record that a signed waybill
 * produces. Most steps pair a refused submit (bad length, wrong old password, wrong code,
 * duplicate card number) with a correct one on the same screen, then read the result back from the
 * stub server's store. Store reads and writes are made under the store's lock. The income test
 * borrows WaybillJobsTest.takenWaybill to get a driver with a taken waybill.
 */
package com.briralor.module_driver;

import static testsupport.Screens.allowCameraAndFiles;
import static testsupport.Screens.answerPicker;
import static testsupport.Screens.click;
import static testsupport.Screens.clickText;
import static testsupport.Screens.find;
import static testsupport.Screens.item;
import static testsupport.Screens.open;
import static testsupport.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briralor.module_driver.activity.BankAddActivity;
import com.briralor.module_driver.activity.BankListActivity;
import com.briralor.module_driver.activity.MyWalletMxActivity;
import com.briralor.module_driver.activity.MyWalletMxDetailActivity;
import com.briralor.module_driver.activity.PaypwdAlterActivity;
import com.briralor.module_driver.activity.PaypwdFindActivity;
import com.briralor.module_driver.activity.PaypwdSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.Store;
import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends AppTest {

    /**
     * Scans every stored bank card under the store lock and returns the first whose driverId
     * matches, or null when the driver has none; with several cards the pick depends on map order,
     * so it is called while the driver has exactly one.
     */
    private static Map<String, Object> cardOf(String driverId) {
        synchronized (server.store) {
            for (Map<String, Object> b : server.store.banks.values())
                if (driverId.equals(b.get("driverId"))) return b;
        }
        return null;
    }

    @Test
    public void paymentPasswordIsSetChangedAndRetrieved() {
        String id = loginNewDriver("13600003001", "pw123456").user.userId;
        // u is the store's own user object, read after each screen finishes to see the payment
        // password it saved.
        Store.User u = server.store.user(id);

        PaypwdSetActivity set = open(PaypwdSetActivity.class);
        // Both fields hold the same five digits, so only the six-digit rule can refuse this
        // submit.
        type(set, R.id.paypwd_edt, "12345");
        type(set, R.id.paysure_edt, "12345");
        click(set, R.id.upload_btn);
        awaitToast("支付密码须为6位数字");
        type(set, R.id.paypwd_edt, "123456");
        type(set, R.id.paysure_edt, "123456");
        click(set, R.id.upload_btn);
        // The set screen finishes once the server accepts, and only then is the store read.
        await(set::isFinishing);
        assertEquals("123456", u.payPwd);

        PaypwdAlterActivity alter = open(PaypwdAlterActivity.class);
        // An old password that differs from the "123456" just saved must be refused before the
        // right one is tried.
        type(alter, R.id.oldpwd_edt, "000000");
        type(alter, R.id.onePwd_edt, "654321");
        type(alter, R.id.twopwd_edt, "654321");
        click(alter, R.id.upload_btn);
        awaitToast("原支付密码错误");
        type(alter, R.id.oldpwd_edt, "123456");
        click(alter, R.id.upload_btn);
        await(alter::isFinishing);
        assertEquals("654321", u.payPwd);

        PaypwdFindActivity find = open(PaypwdFindActivity.class);
        type(find, R.id.phone_edt, "13600003001");
        click(find, R.id.sendcode_btn);
        awaitToast("验证码发送成功!");
        String code = server.lastSmsCode("13600003001");
        // The wrong code is picked to differ from the one really issued: "111111" if the issued
        // code is "000000", otherwise "000000".
        type(find, R.id.code_edt, code.equals("000000") ? "111111" : "000000");
        type(find, R.id.onepwd_edt, "111222");
        type(find, R.id.twopwd_edt, "111222");
        click(find, R.id.upload_btn);
        awaitToast("验证码错误");
        type(find, R.id.code_edt, code);
        click(find, R.id.upload_btn);
        await(find::isFinishing);
        assertEquals("111222", u.payPwd);
    }

    @Test
    public void bankCardIsAddedWithItsPhotoThenEditedAndDeleted() throws Exception {
        // Called before any photo is picked, since both the card photo and its picker are used
        // below.
        allowCameraAndFiles();
        String id = loginNewDriver("13600003002", "pw123456").user.userId;
        BankListActivity list = open(BankListActivity.class);
        // The empty-list image shows only after the first, empty list reply arrives, so it is
        // awaited.
        await(() -> list.findViewById(R.id.no_data_img).getVisibility() == View.VISIBLE);
        click(list, R.id.add_btn);
        // The add screen is built from the intent the list actually started, so any extras it was
        // given reach it.
        BankAddActivity add = open(shadowOf(list).getNextStartedActivity(), BankAddActivity.class);

        type(add, R.id.code_edt, "6217000011112222");
        click(add, R.id.bankphoto_img);
        clickText(add, "从相册选择");
        answerPicker(add);
        // the card's recognition, which knows nothing of this new image, replaces the typed number
        await(() -> ((TextView) add.findViewById(R.id.code_edt)).length() == 0);
        click(add, R.id.bankselect_tv);
        // clickText is retried inside await until the bank chooser has loaded and lists the bank.
        await(() -> clickText(add, "中国银行"));
        type(add, R.id.name_edt, "王五");
        // The number is typed again because the photo's recognition cleared it.
        type(add, R.id.code_edt, "6217000011112222");
        type(add, R.id.sfzcode_edt, "370102199001011234");
        type(add, R.id.phone_edt, "13600003002");
        click(add, R.id.upload_btn);
        awaitToast("添加成功");
        Map<String, Object> card = cardOf(id);
        assertEquals("6217000011112222", card.get("bankUserNum"));
        // The driver's first card is stored as the default, izDefault "1".
        assertEquals("1", card.get("izDefault"));
        synchronized (server.store) {
            // A second card for the same driver with another number; it makes the list show two
            // rows and gives the edit step a number that is already taken.
            server.store.banks.put("other-" + id, Store.map("id", "other-" + id, "driverId", id, "bankUserNum", "6217000099990000"));
        }

        BankListActivity cards = open(BankListActivity.class);
        RecyclerView rows = cards.findViewById(R.id.mRecyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        item(cards, R.id.mRecyclerView, 0).findViewById(R.id.backpart).performClick();
        Intent edit = shadowOf(cards).getNextStartedActivity();
        // The first row must be the card added through the screen, since its edit intent has to
        // carry that card's id as bankId.
        assertEquals(card.get("id"), edit.getStringExtra("bankId"));
        BankAddActivity alter = open(edit, BankAddActivity.class);
        // The edit screen fills its fields from the server reply, so the name is awaited before
        // anything is typed.
        await(() -> "王五".equals(((EditText) alter.findViewById(R.id.name_edt)).getText().toString()));
        // The other card's number is refused as a duplicate, and the next number is accepted.
        type(alter, R.id.code_edt, "6217000099990000");
        click(alter, R.id.upload_btn);
        awaitToast("该银行卡已添加");
        type(alter, R.id.code_edt, "6217000033334444");
        click(alter, R.id.upload_btn);
        await(alter::isFinishing);
        // card is the live store map, so it shows the update without another lookup; the name
        // stays as first saved.
        assertEquals("6217000033334444", card.get("bankUserNum"));
        assertEquals("王五", card.get("bankUserName"));

        // The same edit intent opens the card again, this time for deleting it through the confirm
        // dialog.
        BankAddActivity delete = open(edit, BankAddActivity.class);
        find(delete.getWindow().getDecorView(), "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        awaitToast("删除成功");
        // Cards are kept by their id, so a null lookup shows the record was removed.
        assertNull(server.store.banks.get(card.get("id")));
    }

    @Test
    public void walletRecordsListFreightIncome() {
        Map<String, Object> w = WaybillJobsTest.takenWaybill("13600003003");
        synchronized (server.store) {
            // Status "3" and a driver fee are set before signing, and the signed waybill is then
            // listed in the records as freight income of that fee.
            w.put("shippingStatus", "3");
            w.put("driverFee", "1234.50");
            server.store.signWaybill((String) w.get("id"));
        }
        MyWalletMxActivity records = open(MyWalletMxActivity.class);
        RecyclerView rows = records.findViewById(R.id.mRecyclerView);
        await(() -> rows.getAdapter().getItemCount() == 1);
        View row = item(records, R.id.mRecyclerView, 0);
        assertEquals("收入-运费", ((TextView) row.findViewById(R.id.type_tv)).getText().toString());
        // The list shows the fee with a plus sign and the same two decimals it had in the store,
        // "1234.50" becoming "+1234.50".
        assertEquals("+1234.50", ((TextView) row.findViewById(R.id.moeny_tv)).getText().toString());
        assertFalse(records.isFinishing());

        row.performClick();
        // The detail screen opened by the row shows the amount without the sign, and the waybill's
        // shipping note number.
        MyWalletMxDetailActivity detail = open(shadowOf(records).getNextStartedActivity(), MyWalletMxDetailActivity.class);
        assertEquals("1234.50", ((TextView) detail.findViewById(R.id.moeny_tv)).getText().toString());
        assertEquals(w.get("shippingNoteNumber"), ((TextView) detail.findViewById(R.id.billcode_tv)).getText().toString());
    }
}
