/*
 * Shows one fund transaction passed in the "WalletBean" intent extra. initConfig reads the
 * Serializable extra, and initData copies its fields into the labels, so initConfig must run
 * first. If the extra is absent, no label is filled. State "0" and "1" each map to a status text,
 * and any other value, including null, shows the third text.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.bean.WalletBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

public class MyWalletMxDetailActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.jytype_tv)
    TextView jytypeTv;
    @BindView(R2.id.money_tv)
    TextView moenyTv;
    @BindView(R2.id.time_tv)
    TextView timeTv;
    @BindView(R2.id.zhanghu_tv)
    TextView zhanghuTv;
    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.billcode_tv)
    TextView billcodeTv;
    @BindView(R2.id.ordernum_tv)
    TextView ordernumTv;

    private WalletBean walletBean = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_mywalletmxdetail;
    }

    @Override
    protected void initConfig(Bundle bundle) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"账单详情");

        walletBean = (WalletBean) getIntent().getSerializableExtra("WalletBean");
    }

    @Override
    protected void initData(Bundle bundle) {
        if(walletBean!=null){
            // The type label is fixed rather than taken from walletBean.
            jytypeTv.setText("运费");
            moenyTv.setText(walletBean.transactionMoney);
            timeTv.setText(walletBean.transactionTime);
            zhanghuTv.setText(walletBean.inBankName);
            // Calling equals on the literal keeps a null state from throwing; a null state falls
            // through to the last branch.
            if("0".equals(walletBean.state)){
                statusTv.setText("交易中");
            }else if("1".equals(walletBean.state)){
                statusTv.setText("交易成功");
            }else{
                statusTv.setText("交易失败");
            }
            billcodeTv.setText(walletBean.shippingNoteNumber);
            ordernumTv.setText(walletBean.thirdVoucherNo);
        }
    }
}
