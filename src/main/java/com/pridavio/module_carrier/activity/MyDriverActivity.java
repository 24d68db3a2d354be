/*
 * Lists the carrier's drivers and lets one be removed after a confirmation dialog. initConfig sets
 * up the title bar, whose add action opens DriverSelectActivity, and the RecyclerView adapter;
 * initData then loads the list. A removal picked in the adapter opens CheXiaoDialog, whose confirm
 * callback posts the removal. A 200 reply reloads the whole list, so the screen matches the
 * server.
 */
package com.pridavio.module_carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.MyDriverAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.DriverDetailBean;
import com.pridavio.module_carrier.dialogs.CheXiaoDialog;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyDriverActivity extends BaseActivity {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    /**
     * Backing list handed to the adapter through setAdapterDatas and refilled in place on each
     * load.
     */
    private List<DriverDetailBean> goodsBeans = new ArrayList<>();

    private int pageNum = 1;
    private MyDriverAdapter goodsAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_myadddriver;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "我的司机");
        title.setCreat("添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), DriverSelectActivity.class));
            }
        }, true);
        initViews();
    }

    public void initViews() {
        goodsAdapter = new MyDriverAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);
        // The adapter reports the tapped driver's id and name, and both go to the confirmation
        // dialog.
        goodsAdapter.setOnBankSelectItem(new MyDriverAdapter.OnBankSelectItem() {
            @Override
            public void selectBankItem(String drivrId, String driverName) {
                removeDirverDailog(drivrId,driverName);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getMyDriverList();
    }

    private void getMyDriverList() {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(CarrierApi.class).getMyDriverList()).subscribe(new HttpCall<BaseResponse<List<DriverDetailBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<DriverDetailBean>> baseResponse) {
                dismissLoading();
                // The list is cleared before the code is checked, but the adapter only receives it
                // when the code is 200. Other codes neither update the rows nor show a message.
                goodsBeans.clear();
                if (baseResponse.getCode() == 200) {
                    // Null or empty data shows the placeholder image; any rows hide it.
                    if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                        goodsBeans.addAll(baseResponse.getData());
                        noDataImg.setVisibility(View.GONE);
                    } else {
                        noDataImg.setVisibility(View.VISIBLE);
                    }
                    goodsAdapter.setAdapterDatas(goodsBeans);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
    public void  removeDirverDailog(final String  drivrId,String driverName){
        final CheXiaoDialog goPayDialog=new CheXiaoDialog(getActivity());
        goPayDialog.show();
        // The driver's name is placed into the prompt text, which is set after show.
        goPayDialog.setContent("您确定要移除"+driverName+"吗？");
        goPayDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                removerDriver(drivrId);
            }
            // The second button does nothing more, and no request is sent.
            @Override
            public void tiaoGuo() {
            }
        });
    }
    private void removerDriver(String driverId) {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(CarrierApi.class).removeDriver(driverId)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                // Only a 200 reply triggers the reload, which shows its own loading indicator.
                if (baseResponse.getCode() == 200) {
                    getMyDriverList();
                }
            }
            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
}
