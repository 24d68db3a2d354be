package com.pridavio.module_carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridavio.module_carrier.activity.MyWalletActivity;
import com.pridavio.module_carrier.activity.PaypwdSetActivity;
import com.pridavio.module_carrier.activity.SettingActivity;
import com.pridavio.module_carrier.activity.WalletGetMoneyActivity;
import com.pridavio.module_carrier.fragments.CarrierMineFragment;
import com.pridavio.module_carrier.fragments.NewsFragment;
import com.pridavio.module_carrier.fragments.WayBillFragment;
import com.pridavio.module_carrier.fragments.ZPGoodsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class CarrierJobsTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the TextView showing this text, searched under root. */
    private static boolean click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (click(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the digits on the pay-password keypad of the latest dialog. */
    private static void payPassword(String digits) {
        View keypad = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (char c : digits.toCharArray()) {
            click(keypad, String.valueOf(c));
        }
    }

    private static Fragment shown(CarrierMainActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            boolean tab = f instanceof ZPGoodsFragment || f instanceof WayBillFragment
                    || f instanceof NewsFragment || f instanceof CarrierMineFragment;
            if (tab && !f.isHidden()) {
                assertEquals("one tab at a time", null, visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void mainScreenOpensOnGoodsAndTabsSwitchFragments() {
        loginNewDriver("13700000001", "pw123456");
        CarrierMainActivity activity = Robolectric.buildActivity(CarrierMainActivity.class).setup().get();
        await(() -> shown(activity) instanceof ZPGoodsFragment);

        activity.findViewById(R.id.main_waybill_ll).performClick();
        await(() -> shown(activity) instanceof WayBillFragment);
        activity.findViewById(R.id.main_news_ll).performClick();
        await(() -> shown(activity) instanceof NewsFragment);
        activity.findViewById(R.id.main_mineparent_ll).performClick();
        await(() -> shown(activity) instanceof CarrierMineFragment);
        Fragment mine = shown(activity);
        await(() -> ((TextView) mine.getView().findViewById(R.id.mineuserphone_tv)).getText().toString().contains("13700000001"));
        mine.getView().findViewById(R.id.setting_ll).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void walletOpensWithPayPasswordShowsBalanceAndWithdraws() {
        loginNewDriver("13700000002", "pw123456");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.openqianba_tv).performClick();
        assertEquals(PaypwdSetActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        PaypwdSetActivity set = Robolectric.buildActivity(PaypwdSetActivity.class).setup().get();
        type(set, R.id.paypwd_edt, "246810");
        type(set, R.id.paysure_edt, "246810");
        set.findViewById(R.id.upload_btn).performClick();
        await(set::isFinishing);

        // seeded records of a new carrier: 1200.00 + 860.50 income, 36.00 service fee
        wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.kymoney_tv);
        await(() -> "\u00a52024.50".equals(balance.getText().toString()));
        wallet.findViewById(R.id.tixian_tv).performClick();
        Intent withdraw = shadowOf(wallet).getNextStartedActivity();
        assertEquals("2024.50", withdraw.getStringExtra("totalMoney"));

        WalletGetMoneyActivity get = Robolectric.buildActivity(WalletGetMoneyActivity.class, withdraw).setup().get();
        type(get, R.id.txmoney_edt, "3000");
        get.findViewById(R.id.upload_btn).performClick();
        awaitToast("提现金额不可大于剩余金额！");
        type(get, R.id.txmoney_edt, "500");
        get.findViewById(R.id.upload_btn).performClick();
        payPassword("111111");
        awaitToast("支付密码错误");
        assertTrue(!get.isFinishing());

        get.findViewById(R.id.upload_btn).performClick();
        payPassword("246810");
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        await(get::isFinishing);
        wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView after = wallet.findViewById(R.id.kymoney_tv);
        await(() -> "\u00a51524.50".equals(after.getText().toString()));
    }
}
