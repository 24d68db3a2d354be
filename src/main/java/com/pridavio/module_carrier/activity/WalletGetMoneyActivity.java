/*
 * Submits a wallet withdrawal for an entered amount and shows the balance and the saved bank card.
 * initConfig reads the available balance from the totalMoney intent extra. initData shows that
 * balance with the bank name, the last four card digits and an icon chosen from the stored bank
 * type. A tap on upload_btn stores and validates the amount in money, then opens a
 * payment-password dialog. A finished password leads to tixian, which posts the amount and
 * password and, on success, shows a result dialog whose buttons close the screen.
 */
package com.pridavio.module_carrier.activity;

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

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.dialogs.CheXiaoDialog;
import com.lzj.pass.dialog.PayPassDialog;
import com.lzj.pass.dialog.PayPassView;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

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
     * Assigned on every upload_btn tap, even if validation then fails; tixian reads it later, so
     * it holds the text from the most recent submit.
     */
    private String money="";
    /**
     * Balance text from the launching intent; it is compared numerically on submit and copied
     * verbatim into the amount field by qbtx_tv.
     */
    private String totalMoney="";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_walletgetmoney;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"提现");
        title.setTitleColor(getResources().getColor(R.color.transparent));
        totalMoney=getIntent().getStringExtra("totalMoney");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        symoneyTv.setText(totalMoney+"");
        String bankCard="";

        // Keeps only the last four characters of the stored card number, e.g. 123456789012 shows
        // as (9012); an empty number leaves the parentheses empty. The code assumes a non-empty
        // number has at least four characters.
        if(!TextUtils.isEmpty(SPUtil.get("bankNum","").toString())){
            bankCard=SPUtil.get("bankNum","").toString().substring(SPUtil.get("bankNum","").toString().length()-4);
        }
        banknameTv.setText(SPUtil.get("bankName","").toString()+"("+bankCard+")");

        // Unrecognised or empty bank types fall through to the generic my_qianbao icon, which the
        // CIB and PSBC branches also use.
        String bankType=SPUtil.get("bankType","").toString();
        if(bankType.equals("BKCH")){
            iconImg.setImageResource(R.mipmap.zhongguo_icon);
        }else if(bankType.equals("PCBC")){
            iconImg.setImageResource(R.mipmap.jianshe_icon);
        }else if(bankType.equals("ABOC")){
            iconImg.setImageResource(R.mipmap.nonghang);
        }else if(bankType.equals("ICBK")){
            iconImg.setImageResource(R.mipmap.gongshang_icon);
        }else if(bankType.equals("CMBC")){
            iconImg.setImageResource(R.mipmap.zhaoshang_icon);
        }else if(bankType.equals("CIB")){
            iconImg.setImageResource(R.mipmap.my_qianbao);
        }else if(bankType.equals("COMM")){
            iconImg.setImageResource(R.mipmap.jiaotong_icon);
        }else if(bankType.equals("PSBC")){
            iconImg.setImageResource(R.mipmap.my_qianbao);
        }else {
            iconImg.setImageResource(R.mipmap.my_qianbao);
        }
    }

    @OnClick({R2.id.upload_btn,R2.id.qbtx_tv, R2.id.bankname_tv})
    public void onClicker(View v) {
        if(v.getId()==R.id.upload_btn){
            // The assignment inside the condition stores the trimmed text in money before any
            // check is made.
            if(TextUtils.isEmpty(money=txmoneyEdt.getText().toString().trim())){
                ToastUtils.show("提现金额不可为空！");
            }else if(Double.valueOf(money)>Double.valueOf(totalMoney)){
                ToastUtils.show("提现金额不可大于剩余金额！");
            }else {
                payDialog();
            }
        }else if(v.getId()==R.id.qbtx_tv){
            // Fills in the full balance only; the user still has to press upload_btn to submit.
            txmoneyEdt.setText(totalMoney);
        }
    }
    /**
     * Only the password-complete callback goes on to the request. Closing just dismisses the
     * dialog, and the forgot option opens PaypwdFindActivity and ends this screen.
     */
    private void payDialog() {
        PayPassDialog dialog=new PayPassDialog(this);
        PayPassView passView=dialog.getPayViewPass();
        passView.setPayClickListener(new PayPassView.OnPayClickListener() {
            @Override
            public void onPassFinish(String passContent) {
                dialog.dismiss();
                tixian(passContent);
            }

            @Override
            public void onPayClose() {
                dialog.dismiss();
            }

            @Override
            public void onPayForget() {
                dialog.dismiss();
                startActivity(new Intent(getContext(), PaypwdFindActivity.class));
                finish();
            }
        });

    }
    //提现
    private void tixian(String payPwd) {
        // The loading indicator is dismissed in both callbacks, so it clears whether the request
        // succeeds or fails.
        showLoading(getContext());
        HashMap map=new HashMap<>();
        // money holds the text captured at the last submit tap; the input field is not re-read
        // here.
        map.put("txMoney",money);
        map.put("payPwd",payPwd);
        HttpService.Create(this,HttpService.get(CarrierApi.class).qianbaoTx(RequestUtils.convertMapToBody(map)))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        dismissLoading();
                        // Only success leads to the result dialog; on error (such as a wrong pay
                        // password) the server's message is toasted and the screen stays open for
                        // another try.
                        if (response.getCode() == 200) {
                            txResultDailog();
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });

    }

    /**
     * Tells the user the withdrawal request succeeded and should arrive within about two hours;
     * either dialog button closes this screen.
     */
    public void txResultDailog() {
        CheXiaoDialog popWindow = new CheXiaoDialog(getActivity());
        popWindow.show();
        popWindow.setContent("申请提现成功，预计两小时内到账，请注意查收!");
        popWindow.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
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
