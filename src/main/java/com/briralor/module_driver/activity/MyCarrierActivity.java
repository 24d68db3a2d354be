/*
 * Lists the user's carriers and lets the user accept one. initConfig calls initViews, which
 * installs MyCarrierAdapter and its select callback. initData then loads the list once through
 * getCarrierList. Selecting a carrier passes its id to agreeYq, and a code-200 reply toasts
 * confirmation and closes the screen.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.MyCarrierAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarrierDetailBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyCarrierActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;


    /**
     * Holds the MyCarrierAdapter that shows carrierBeans and reports selections.
     */
    private MyCarrierAdapter goodsAdapter;
    /**
     * List passed to the adapter, rebuilt on each code-200 list reply.
     */
    private List<CarrierDetailBean> carrierBeans = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mycarrier;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "我的承运人");

        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getCarrierList();
    }

    public void initViews() {
        goodsAdapter = new MyCarrierAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);

        // The adapter hands back only the selected carrier's id, which goes straight into the
        // agree request.
        goodsAdapter.setOnCarrierSelectItem(new MyCarrierAdapter.OnCarrierSelectItem() {
            @Override
            public void selectCarrierItem(String carrierId) {
                agreeYq(carrierId);
            }
        });
    }

    private void getCarrierList() {

        showLoading(getContext());
        HttpService.Create(this, HttpService.get(DriverApi.class).getCarrierList())
                .subscribe(new HttpCall<BaseResponse<List<CarrierDetailBean>>>() {
                    @Override
                    public void onSucess(BaseResponse<List<CarrierDetailBean>> httpsBean) {
                        dismissLoading();
                        if (httpsBean.getCode() == 200) {
                            // Cleared before refilling, so a repeat load never duplicates rows;
                            // null or empty data shows the empty image instead.
                            carrierBeans.clear();
                            if (httpsBean.getData() != null && httpsBean.getData().size() > 0) {
                                noDataImg.setVisibility(View.GONE);
                                carrierBeans.addAll(httpsBean.getData());
                                goodsAdapter.setAdapterDatas(carrierBeans);
                            } else {
                                noDataImg.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onErrors(String error) {
                        dismissLoading();

                        ToastUtils.show(error);
                    }
                });

    }


    /**
     * Only code 200 gives feedback: it toasts and finishes. Other codes leave the screen as it is
     * without a message.
     */
    private void agreeYq(String selectid) {
        HttpService.Create(this, HttpService.get(DriverApi.class).agreeCarrier(selectid))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse baseResponse) {
                        dismissLoading();

                        if (baseResponse.getCode() == 200) {
                            ToastUtils.show("已同意邀请！");
                            finish();
                        }
                    }

                    @Override
                    public void onErrors(String error) {
                        dismissLoading();
                        ToastUtils.show(error);
                    }
                });
    }

}
