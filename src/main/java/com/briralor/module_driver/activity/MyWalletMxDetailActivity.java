/*
 * Shows one transaction, passed in the intent as a serialized WalletBean under the key WalletBean.
 * initConfig reads the extra and initData copies its fields into the text views. If the extra is
 * missing, every field keeps its layout text.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.bean.WalletBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

public class MyWalletMxDetailActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.jytype_tv)
    TextView jytypeTv;
    @BindView(R2.id.moeny_tv)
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
    private WalletBean  walletBean = null;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_mywalletmxdetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"账单详情");
        walletBean = (WalletBean) getIntent().getSerializableExtra("WalletBean");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(walletBean != null){
            // The transaction type label is a fixed string, not a value read from the bean.
            jytypeTv.setText("运费");
            moenyTv.setText(walletBean.transactionMoney);
            timeTv.setText(walletBean.transactionTime);
            zhanghuTv.setText(walletBean.inBankName);
            // A state of "0" shows in progress and "1" shows success; any other value, null
            // included, shows failed.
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
