/*
 * Finds a driver by mobile number and sends that driver an invitation. The search button checks
 * the typed number with PhoneUtil.isMobile, then fetches a single DriverDetailBean and shows it as
 * a one-row list. Tapping that row passes the adapter's string to addDirver. On success, addDirver
 * empties the list and shows a confirmation toast.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.SelectDriverAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.DriverDetailBean;
import com.pridavio.module_carrier.utils.PhoneUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DriverSelectActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.driverphont_edt)
    EditText driverphontEdt;
    @BindView(R2.id.search_btn)
    Button searchBtn;
    @BindView(R2.id.dirver_list)
    RecyclerView dirverListRecy;
    private SelectDriverAdapter driverAdapter;
    /**
     * Holds at most one driver, because every search clears the list before adding its single
     * result.
     */
    private List<DriverDetailBean> driverBeans = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_driverselect;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "司机选择");
        initViews();
    }

    public void initViews() {
        dirverListRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        driverAdapter = new SelectDriverAdapter(getContext());
        dirverListRecy.setAdapter(driverAdapter);
        // The adapter supplies a string, which addDirver sends as the driver's phone.
        driverAdapter.setOnBankSelectItem(new SelectDriverAdapter.OnBankSelectItem() {
            @Override
            public void selectDriverItem(String driverItem) {
                addDirver(driverItem);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is validated exactly as typed. A number that fails isMobile shows a
                // toast and sends no request.
                String phone = driverphontEdt.getText().toString();
                boolean isTrue = PhoneUtil.isMobile(phone);
                if (!isTrue) {
                    ToastUtils.show("手机号不正确");
                    return;
                }
                getDirverList(phone);
            }
        });
    }


    private void getDirverList(String phone) {
        // No loading indicator is shown for this request, although both callbacks call
        // dismissLoading.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getDriverList(phone)).subscribe(new HttpCall<BaseResponse<DriverDetailBean>>() {

            @Override
            public void onSucess(BaseResponse<DriverDetailBean> baseResponse) {
                dismissLoading();
                driverBeans.clear();
                // A null response or null data leaves the list empty, which clears the result of
                // an earlier search.
                if (baseResponse != null && baseResponse.getData() != null) {
                    driverBeans.add(baseResponse.getData());
                    driverAdapter.setAdapterDatas(driverBeans);
                } else {
                    driverAdapter.setAdapterDatas(driverBeans);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    private void addDirver(String driverPhone) {
        HttpService.Create(this, HttpService.get(CarrierApi.class).addDriverList(driverPhone)).subscribe(new HttpCall<BaseResponse>() {

            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                // Empties the list after an invitation so that the invited driver's row
                // disappears.
                driverBeans.clear();
                driverAdapter.setAdapterDatas(driverBeans);
                ToastUtils.show("邀请成功，等待司机确认！");
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
}
