/*
 * Shows one waybill to the carrier. initData fetches it by the "billId" intent extra and writes
 * its number, status, addresses, goods, driver and plate, and fee into the layout's text views. A
 * reply whose code is not 200, or that carries no data, shows only its message and leaves the
 * views as they are. The numeric status is turned into a label through the STATUS table.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.WayBillBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * 运单详情（承运人查看）：按 billId 取运单，显示编号、状态、起止地、货物、司机车辆和运费
 */
public class WayBillDetailActivity extends BaseActivity {

    /**
     * Labels indexed by the shippingStatus digit. Index 0 is an empty placeholder so that "1" maps
     * to 已接单 and "5" maps to 已撤销.
     */
    private static final String[] STATUS = {"", "已接单", "运输中", "待签收", "已签收", "已撤销"};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_waybilldetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(findViewById(R.id.titlefier));
        ((TitleBar) findViewById(R.id.title)).initTitleBar(this, "运单详情");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The bill id is read from the launching intent, and this activity is passed to
        // HttpService.Create together with the request.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getWaybillDetail(getIntent().getStringExtra("billId")))
                .subscribe(new HttpCall<BaseResponse<WayBillBean>>() {
                    @Override
                    public void onSucess(BaseResponse<WayBillBean> response) {
                        WayBillBean b = response.getData();
                        // Both checks run before any field is read, so an error reply or an empty
                        // body never reaches the setters.
                        if (response.getCode() != 200 || b == null) {
                            ToastUtils.show(response.getMsg());
                            return;
                        }
                        setTextVale(R.id.ordernum_tv, "运单编号：" + b.shippingNoteNumber);
                        String s = b.shippingStatus;
                        // The pattern admits exactly one digit from 1 to 5, so parseInt cannot
                        // throw and the index stays inside STATUS. For example "3" gives 待签收,
                        // while null, "0", "6" or "12" give an empty status.
                        setTextVale(R.id.statu_tv, s != null && s.matches("[1-5]") ? STATUS[Integer.parseInt(s)] : "");
                        setTextVale(R.id.start_tv, b.sendAddressName);
                        setTextVale(R.id.end_tv, b.receiveAddressName);
                        setTextVale(R.id.goodname_tv, b.descriptionOfGoods);
                        // The driver name and plate are joined with a colon, giving "name:plate".
                        setTextVale(R.id.driver_tv, b.driverName + ":" + b.carNumber);
                        setTextVale(R.id.money_tv, b.driverFee);
                    }

                    @Override
                    public void onErrors(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
