/*
 * Screen where the user withdraws wallet money to a chosen bank card. The balance arrives as the
 * "totalMoney" intent extra and is shown as text. The user types an amount or taps to fill in the
 * whole balance, picks a card through BankListActivity, and submits. Submitting validates the
 * amount, asks for the payment password through a PayPassDialog, and posts the amount, password
 * and card id with DriverApi.qianbaoTx. On success a dialog confirms the request, and closing it
 * finishes the screen.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

/**
 * Describe:用户提现
 */
public class WalletGetMoneyActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.icon_img)
    ImageView iconImg;
    @BindView(R2.id.bankname_tv)
    TextView banknameTv;
    @BindView(R2.id.txmoney_edt)
    EditText txmoneyEdt;
    @BindView(R2.id.symoney_tv)
    TextView symoneyTv;
    @BindView(R2.id.qbtx_tv)
    TextView qbtxTv;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    /**
     * Card picked in BankListActivity; it stays null until a result arrives, and submitting is
     * refused while it is null.
     */
    private BankBean bankBean;
    /**
     * Amount read from the input at submit time; tixian later sends this stored value, not the
     * field's current text.
     */
    private String money = "";
    /**
     * Balance from the intent extra; if the extra is missing it is null, and the empty check in
     * onClicker treats that as no balance.
     */
    private String totalMoney = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_walletgetmoney;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "提现");
        title.setTitleColor(getResources().getColor(R.color.transparent));
        totalMoney = getIntent().getStringExtra("totalMoney");
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        symoneyTv.setText("" + totalMoney);
    }
    /**
     * One handler serves three views and tells them apart by id.
     */
    @OnClick({R2.id.upload_btn, R2.id.qbtx_tv,R2.id.bankname_tv})
    public void onClicker(View v) {
        if (v.getId() == R.id.upload_btn) {//提现
            money = txmoneyEdt.getText().toString().trim();
            // Checks run in order and only the first failing one shows a toast: empty input or
            // balance, then amount above balance (50 against 30 fails), then zero ("0.00" parses
            // to 0.0). Both strings are compared as doubles.
            if (TextUtils.isEmpty(money)||TextUtils.isEmpty(totalMoney)) {
                ToastUtils.show("提现金额不可为空！");
            }else if (Double.valueOf(money)>Double.valueOf(totalMoney)) {
                ToastUtils.show("提现金额不可大于剩余金额！");
            }else if (Double.valueOf(money)==0) {
                ToastUtils.show("提现金额不能为0");
            }else {
                // A valid amount still needs a selected card before the password step.
                if(bankBean!=null){
                    payDialog();
                }else{
                    ToastUtils.show("请选择银行卡");
                }
            }
        }else if (v.getId() == R.id.qbtx_tv) {//全部提现
            // Copies the balance string as it is into the input, so a later submit compares equal
            // values and passes the upper-bound check.
            txmoneyEdt.setText(totalMoney);
        }else if (v.getId() == R.id.bankname_tv) {//银行卡
            // The "GETMONEY" extra opens the list for picking a card; 1004 is the request code.
            startActivityForResult(new Intent(getContext(), BankListActivity.class).putExtra("selectype","GETMONEY"),1004);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with data is handled; the picked card comes back as the
        // serializable "bankBean" extra.
        if (resultCode == 1004 && data != null) {//银行卡
            bankBean= (BankBean) data.getSerializableExtra("bankBean");
            if(bankBean!=null){
                banknameTv.setText(bankBean.bankName);
                // Each known bankType code selects a bank icon; CIB, PSBC and any unknown code
                // fall back to the my_qianbao icon.
                if (bankBean.bankType.equals("BKCH")) {
                    iconImg.setImageResource(R.mipmap.zhongguo_icon);
                } else if (bankBean.bankType.equals("PCBC")) {
                    iconImg.setImageResource(R.mipmap.jianshe_icon);
                } else if (bankBean.bankType.equals("ABOC")) {
                    iconImg.setImageResource(R.mipmap.nonghang);
                } else if (bankBean.bankType.equals("ICBK")) {
                    iconImg.setImageResource(R.mipmap.gongshang_icon);
                } else if (bankBean.bankType.equals("CMBC")) {
                    iconImg.setImageResource(R.mipmap.zhaoshang_icon);
                } else if (bankBean.bankType.equals("CIB")) {
                    iconImg.setImageResource(R.mipmap.my_qianbao);
                } else if (bankBean.bankType.equals("COMM")) {
                    iconImg.setImageResource(R.mipmap.jiaotong_icon);
                }else if (bankBean.bankType.equals("PSBC")) {
                    iconImg.setImageResource(R.mipmap.my_qianbao);
                } else {
                    iconImg.setImageResource(R.mipmap.my_qianbao);
                }
            }
        }
    }
    private void payDialog() {
        final PayPassDialog mpwdDialog = new PayPassDialog(this);
        // When password entry finishes, the dialog is dismissed and the request is submitted with
        // that password; closing the dialog only dismisses it.
        mpwdDialog.getPayViewPass().setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                mpwdDialog.dismiss();
                tixian(passContent);
            }

            @Override
            public void onPayClose() {
                mpwdDialog.dismiss();
            }

            @Override
            public void onPayForget() {//找回密码
                mpwdDialog.dismiss();
                // Choosing to recover the password opens the recovery screen and finishes this
                // one, so the typed amount and chosen card are lost.
                startActivity(new Intent(getContext(), PaypwdFindActivity.class));
                finish();
            }
        });
    }

    /**
     * Sends the request behind a loading indicator that both callbacks hide.
     */
    private void tixian(String payPwd) {
        showLoading(getContext());
        HashMap<String, String> params = new HashMap<>();
        params.put("txMoney", money);
        params.put("payPwd", payPwd);
        // bankId is left out when no card is set, but tixian is only reached through onClicker
        // after that check passes.
        if(bankBean!=null){
            params.put("bankId", bankBean.id);
        }
        HttpService.Create(this, HttpService.get(DriverApi.class).qianbaoTx(RequestUtils.convertMapToBody(params))).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                dismissLoading();
                // Success opens the confirmation dialog; an error (such as a wrong pay password)
                // shows the server message as a toast and keeps the screen open for another try.
                if (response.getCode() == 200) {
                    txResultDailog();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onErrors(String errmsg) {
                dismissLoading();
                ToastUtils.show(errmsg);
            }
        });

    }
    public void txResultDailog() {
        final CheXiaoDialog dialog=new CheXiaoDialog(getActivity());
        dialog.show();
        dialog.setContent("申请提现成功，预计两小时内到账，请注意查收!");
        // Both dialog buttons finish the activity.
        dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                finish();
            }

            @Override
            public void tiaoGuo() {
               finish();
            }
        });
    }
}
