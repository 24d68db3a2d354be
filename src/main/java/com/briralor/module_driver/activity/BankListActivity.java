/*
 * Shows the signed-in user's saved bank cards in a vertical list, with an add button that opens
 * BankAddActivity. The list is fetched from the server on every onResume, so it also refreshes
 * after returning from the add screen. A response with rows replaces the list's contents. A
 * response with no rows, or with a code other than 200, hides the list behind a placeholder image.
 * A loading indicator covers the request and is dismissed on both success and error.
 */
package com.briralor.module_driver.activity;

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

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.BankAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.bean.BaseGoodBean;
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
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.add_btn)
    Button addBtn;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;

    private BankAdapter bankAdapter;

    /**
     * Backing list handed to the adapter. On each successful response it is cleared and refilled
     * in place rather than replaced.
     */
    private List<BankBean> bankDatas = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_banklist;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"我的卡包");
        bankAdapter = new BankAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bankAdapter);
    }

    /**
     * Bound only to add_btn; the id check still stops any other view routed here from opening the
     * add screen.
     */
    @OnClick({R2.id.add_btn})
    public void onClicker(View view){
        if (view.getId() == R.id.add_btn){
            startActivity(new Intent(BankListActivity.this,BankAddActivity.class));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData makes the list reload whenever the activity
        // returns to the foreground, for example after a card is added.
        getBankList();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void getBankList(){
        showLoading(this);
        // The user id comes from shared preferences and falls back to an empty string when none is
        // stored.
        HttpService.Create(this,HttpService.get(DriverApi.class).getBankList(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<BankBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<BankBean>> bean) {
                        dismissLoading();
                        if (bean.getCode() == 200 ){
                            bankDatas.clear();
                            // Example: code 200 with three rows fills the list with those three
                            // and shows it. Code 200 with null or zero rows takes the placeholder
                            // branch instead.
                            if (bean.getRows() != null && bean.getRows().size() > 0){
                                bankDatas.addAll(bean.getRows());
                                noDataImg.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                bankAdapter.setAdapterDatas(bankDatas);
                            }else {
                                noDataImg.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            // A response code other than 200 is treated like an empty list:
                            // placeholder shown, list hidden, no message.
                            noDataImg.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErrors(String errors) {
                        // On a failed request the previous list and its visibility stay as they
                        // were; only the error text is shown.
                        dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }
}
