/*
 * Shows the wallet screen. On each resume it reads the stored "isOpenWallet" flag to choose
 * between an open-wallet prompt and the balance panels, and when the flag is "1" it fetches the
 * balance from CarrierApi. Clicks on the bound views go through onClicker to the password,
 * details, withdrawal and wallet-opening screens. The fetched balance is kept in totalMoney so the
 * withdrawal screen receives it as an extra.
 */
package com.pridavio.module_carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.WalletBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

public class MyWalletActivity extends BaseActivity {

    /**
     * Annotations take R2 ids because annotation arguments must be compile-time constants in a
     * library module; onClicker compares against R ids at run time instead.
     */
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.szzfmm_tv)
    TextView szzfmmTv;
    @BindView(R2.id.xgzfmm_tv)
    TextView xgzfmmTv;
    @BindView(R2.id.wjzfmm_tv)
    TextView wjzfmmTv;
    @BindView(R2.id.go_back)
    RelativeLayout goBack;
    @BindView(R2.id.zjmx_tv)
    TextView zjmxTv;
    @BindView(R2.id.tixian_tv)
    TextView tixianTv;
    @BindView(R2.id.kymoney_tv)
    TextView kymoneyTv;
    @BindView(R2.id.openqianba_tv)
    TextView openqianbaTv;
    @BindView(R2.id.openqb_partrel)
    RelativeLayout openqbPartrel;
    @BindView(R2.id.nhqb_rel)
    RelativeLayout nhqbRel;
    @BindView(R2.id.qbcz_ll)
    LinearLayout qbczLl;

    /**
     * Balance string from the last successful fetch. It stays "" until then, so tapping tixian_tv
     * before the response arrives passes an empty "totalMoney" extra.
     */
    private String totalMoney = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_mywallet;
    }

    @Override
    protected void initConfig(Bundle bundle) {
        hideSystemNavigationBar(titlefier);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    /**
     * Dispatches on the clicked view's id. R.id is used here because R2 values are meant only for
     * annotations.
     */
    @OnClick({R2.id.tixian_tv,R2.id.szzfmm_tv,R2.id.xgzfmm_tv, R2.id.wjzfmm_tv, R2.id.go_back, R2.id.zjmx_tv,R2.id.openqianba_tv})
    public void onClicker(View view) {
        if (view.getId() == R.id.go_back) {
            finish();
        } else if (view.getId() == R.id.xgzfmm_tv) {
            startActivity(new Intent(MyWalletActivity.this, PaypwdAlterActivity.class));
        } else if (view.getId() == R.id.wjzfmm_tv) {
            startActivity(new Intent(MyWalletActivity.this, PaypwdFindActivity.class));
        } else if (view.getId() == R.id.zjmx_tv) {
            startActivity(new Intent(MyWalletActivity.this, MyWalletMxActivity.class));
        } else if (view.getId() == R.id.tixian_tv) {
            Intent inet = new Intent(MyWalletActivity.this, WalletGetMoneyActivity.class);
            inet.putExtra("totalMoney",totalMoney);
            startActivity(inet);
        } else if (view.getId() == R.id.openqianba_tv) {
            startActivity(new Intent(MyWalletActivity.this, PaypwdSetActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is re-read on every resume, so a change stored while another screen was on top
        // takes effect when this one returns. A missing key yields "", which is not "1", so the
        // open-wallet prompt is shown.
        if ("1".equals(SPUtil.get("isOpenWallet", "").toString())) {
            openqbPartrel.setVisibility(View.GONE);
            nhqbRel.setVisibility(View.VISIBLE);
            qbczLl.setVisibility(View.VISIBLE);
            getQainBao();
        } else {
            openqbPartrel.setVisibility(View.VISIBLE);
            nhqbRel.setVisibility(View.GONE);
            qbczLl.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a loading indicator, then requests the balance, and both callbacks dismiss it. Only
     * success updates the label and totalMoney, so after an error the previously shown amount
     * stays.
     */
    private void getQainBao(){
        showLoading(getContext());
        HttpService.Create(MyWalletActivity.this,HttpService.get(CarrierApi.class).walletYueE())
                .subscribe(new HttpCall<BaseResponse<WalletBean>>() {
                    @Override
                    public void onSucess(BaseResponse<WalletBean> bean) {
                        dismissLoading();
                        // Prefixes the yuan sign, so a balance of "12.50" shows as "¥12.50".
                        kymoneyTv.setText("\u00a5" + bean.getData().balance + "");
                        totalMoney = bean.getData().balance;
                    }

                    @Override
                    public void onErrors(String s) {
                        dismissLoading();
                        ToastUtils.show(s);
                    }
                });
    }
}
