/*
 * Shows the signed-in user's bank cards from the server and lets the user add a card or pick one.
 * initConfig reads the "selectype" extra and attaches the adapter. initData sets the row-tap
 * handler. onResume reloads the list every time the screen comes back to the front. When the
 * screen is opened with "GETMONEY", tapping a card hands it back to the caller with result code
 * 1004. Otherwise the tap opens BankAddActivity for that card's id.
 */
package com.pridavio.module_carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.BankAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BankBean;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.add_btn)
    Button addBtn;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    private BankAdapter bankAdapter;
    /**
     * The backing list handed to the adapter; it is cleared and refilled only when a load returns
     * code 200.
     */
    private List<BankBean> bankDatas = new ArrayList<>();
    /**
     * Stays null when the intent has no "selectype" extra. Every comparison calls
     * "GETMONEY".equals(selectype), so null safely selects the edit branch.
     */
    private String selectype = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_banklist;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "我的银行卡");
        selectype = getIntent().getStringExtra("selectype");
        bankAdapter = new BankAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bankAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bankAdapter.setOnBankSelectItem(new BankAdapter.OnBankSelectItem() {
            @Override
            public void selectBankItem(BankBean bankBean) {
                if ("GETMONEY".equals(selectype)) {
                    Intent intent = new Intent();
                    intent.putExtra("bankBean", bankBean);
                    // The caller must match result code 1004 and read the card from the "bankBean"
                    // extra. finish then returns the user to that caller.
                    setResult(1004, intent);
                    finish();
                } else {
                    // Without "GETMONEY", a tap opens the card in BankAddActivity, passing its id
                    // as "bankId".
                    startActivity(new Intent(getContext(), BankAddActivity.class).putExtra("bankId", bankBean.id));
                }
            }
        });
    }

    @OnClick({R2.id.add_btn})
    public void onClicker(View view) {
        int id = view.getId();
        if (id == R.id.add_btn) {
            startActivity(new Intent(this, BankAddActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list loads here rather than in initData, so a card added or edited in
        // BankAddActivity shows up on return.
        getBankList();
    }

    /**
     * 获取银行卡列表
     */
    private void getBankList() {
        showLoading(this);
        // The user id comes from shared preferences with "" as the default, so a missing id still
        // sends a request, with an empty value.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getBankList(SPUtil.get("userId", "").toString())).subscribe(new HttpCall<BaseGoodBean<List<BankBean>>>() {

            @Override
            public void onSucess(BaseGoodBean<List<BankBean>> listBaseGoodBean) {
                dismissLoading();
                // Any code other than 200 shows the empty-state image and leaves bankDatas and the
                // adapter unchanged.
                if (listBaseGoodBean.getCode() == 200) {
                    bankDatas.clear();
                    if (listBaseGoodBean.getRows() != null && listBaseGoodBean.getRows().size() > 0) {
                        bankDatas.addAll(listBaseGoodBean.getRows());
                        noDataImg.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // The adapter is refreshed only in the non-empty branch. When the result
                        // is empty, the old rows stay in the adapter but the RecyclerView is
                        // hidden.
                        bankAdapter.setAdapterDatas(bankDatas);
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    noDataImg.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrors(String message) {
                // A failed request keeps whichever list or empty state was showing before.
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
}
