/*
 * Shows the details of one freight listing. initConfig reads the orderId extra, then initData
 * fetches that record through CarrierApi. On a 200 response with data, setViewValue fills the text
 * views and keeps the contact phones, addresses and coordinates in fields. Taps routed through
 * onClicker either toggle the expandable section or dial one of the kept phone numbers through
 * callPhone, which asks for the call permission first. The phone fields start empty and only
 * setViewValue sets them, so a phone tap before the load succeeds ends in the no-number toast.
 */
package com.pridavio.module_carrier.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.GoodsBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.StringUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import net.cachapa.expandablelayout.ExpandableLinearLayout;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.seemore_tv)
    TextView seemoreTv;
    @BindView(R2.id.goods_expand)
    ExpandableLinearLayout goodsExpand;
    @BindView(R2.id.goodnum_tv)
    TextView goodnumTv;
    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.start_tv_xx)
    TextView start_tv_xx;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.goodname_tv)
    TextView goodnameTv;
    @BindView(R2.id.yunfei_tv)
    TextView yunfeiTv;
    @BindView(R2.id.hzms_tv)
    TextView hzmsTv;
    @BindView(R2.id.jsfs_tv)
    TextView jsfsTv;
    @BindView(R2.id.xcmoney_tv)
    TextView xcmoneyTv;
    @BindView(R2.id.newsmoney_tv)
    TextView newsmoneyTv;
    @BindView(R2.id.ksdj_tv)
    TextView ksdjTv;
    @BindView(R2.id.ksmpz_tv)
    TextView ksmpzTv;
    @BindView(R2.id.ksmps_tv)
    TextView ksmpsTv;
    @BindView(R2.id.paytype_tv)
    TextView paytypeTv;
    @BindView(R2.id.remark_tv)
    TextView remarkTv;
    @BindView(R2.id.sendname_tv)
    TextView sendnameTv;
    @BindView(R2.id.sendphone_tv)
    TextView sendphoneTv;

    @BindView(R2.id.sendaddress_tv)
    TextView sendaddressTv;
    @BindView(R2.id.recivename_tv)
    TextView recivenameTv;
    @BindView(R2.id.recivephone_tv)
    TextView recivephoneTv;
    @BindView(R2.id.reciveadress_tv)
    TextView reciveadressTv;

    /**
     * Null when the launching Intent has no orderId extra, because getStringExtra then returns
     * null; the value is passed to the request as it is.
     */
    private String orderId = "";
    /**
     * Phone numbers start as empty strings until setViewValue replaces them; callPhone treats an
     * empty or null number as missing.
     */
    private String sendPhone = "";
    public String sendAddress = "";
    private String recivePhone = "";
    public String receiveAddress = "";
    /**
     * Coordinates keep their default 0.0 until setViewValue copies them from the loaded record.
     */
    public double sendLongitude;
    public double sendLatitude;
    public double receiveLongitude;
    public double receiveLatitude;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_goodsdetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "货源详情");
        orderId = getIntent().getStringExtra("orderId");
        // The status line is hidden at setup, and nothing in this class makes it visible again.
        statusTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getGoodsDetail();
    }

    /**
     * Ids are compared against R, not R2. A tap on seemore reads the section's current state and
     * flips it between collapsed and expanded.
     */
    @OnClick({R2.id.seemore_tv,R2.id.sendphone_tv,R2.id.recivephone_tv,R2.id.sendaddress_tv,R2.id.reciveadress_tv})
    public void onClicker(View v) {
        if (v.getId() == R.id.seemore_tv) {
            if (goodsExpand.isExpanded()) {
                goodsExpand.collapse();
            } else {
                goodsExpand.expand();
            }
        }else if (v.getId() == R.id.sendphone_tv) {
            callPhone(sendPhone);
        }else if (v.getId() == R.id.recivephone_tv) {
            callPhone(recivePhone);
        }
    }

    private void getGoodsDetail() {
        // Both callbacks dismiss the loading indicator, so it closes whatever the outcome.
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).getGoodsDetail(orderId)).subscribe(new HttpCall<BaseResponse<GoodsBean>>() {
            @Override
            public void onSucess(BaseResponse<GoodsBean> baseResponse) {
                dismissLoading();
                // The branch needs both a 200 code and non-null data; a 200 reply with null data
                // goes to the toast branch and shows the server message.
                if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                    setViewValue(baseResponse.getData());
                } else {
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Writes each field of the record to its view and stores the contact values that callPhone
     * later uses. Amounts pass through StringUtil.totalMoney1 before the unit text is appended.
     */
    public void setViewValue(GoodsBean goodsBean) {
        goodnumTv.setText("货源编号：" + goodsBean.orderNum);
        startTv.setText(goodsBean.sendAddressName);
        start_tv_xx.setText(goodsBean.sendAddress);
        endTv.setText(goodsBean.receiveAddressName);
        reciveadressTv.setText(goodsBean.receiveAddress);

        goodnameTv.setText(goodsBean.descriptionOfGoods);

        hzmsTv.setText("合作模式：管理费模式");
        // orderMode values 1, 2 and 3 each pick their own label, and any other value gets the
        // fourth label. That includes null, because the string literal calls equals, so a null
        // field never throws.
        if ("1".equals(goodsBean.orderMode)) {
            jsfsTv.setText("计算方式：按单价");
        } else if ("2".equals(goodsBean.orderMode)) {
            jsfsTv.setText("计算方式：议价");
        } else if ("3".equals(goodsBean.orderMode)) {
            jsfsTv.setText("计算方式：竞价");
        }else{
            jsfsTv.setText("计算方式：包车价");
        }
        xcmoneyTv.setText("卸车费：" + StringUtil.totalMoney1(goodsBean.unloadingFee) + "元");
        newsmoneyTv.setText("信息费：" + StringUtil.totalMoney1(goodsBean.informationFee) + "元");
        ksdjTv.setText("亏损货物单价：" + StringUtil.totalMoney1(goodsBean.lossGoodsUnitPrice) + "元");

        // goodsUnit 1, 2 or 3 picks the unit suffix for both the loss allowance and the freight
        // rate; any other value leaves both views showing their layout text.
        if ("1".equals(goodsBean.goodsUnit)) {
            ksmpzTv.setText("亏损免赔设置：" + StringUtil.totalMoney1(goodsBean.lossProportion) + "吨");
            yunfeiTv.setText(StringUtil.totalMoney1(goodsBean.shippingUnitPrice) + "元/吨");
        } else if ("2".equals(goodsBean.goodsUnit)) {
            ksmpzTv.setText("亏损免赔设置：" + StringUtil.totalMoney1(goodsBean.lossProportion) + "件");
            yunfeiTv.setText(StringUtil.totalMoney1(goodsBean.shippingUnitPrice) + "元/件");
        } else if ("3".equals(goodsBean.goodsUnit)) {
            ksmpzTv.setText("亏损免赔设置：" + StringUtil.totalMoney1(goodsBean.lossProportion) + "立方");
            yunfeiTv.setText(StringUtil.totalMoney1(goodsBean.shippingUnitPrice) + "元/立方");
        }
        // This runs after the unit branch and writes to the same ksmpzTv. With lossType 1 or 2 the
        // unit-based text set just above is replaced; for example, goodsUnit 2 with lossType 2
        // ends with the lossType label.
        if ("1".equals(goodsBean.lossType)) {
            ksmpzTv.setText("亏损免赔设置：吨数");
        } else if ("2".equals(goodsBean.lossType)) {
            ksmpzTv.setText("亏损免赔设置：比例");
        }

        ksmpsTv.setText("亏损免赔数：" + StringUtil.totalMoney1(goodsBean.lossProportion));

        // A payType outside 1 to 3 leaves paytypeTv unchanged.
        if ("1".equals(goodsBean.payType)) {
            paytypeTv.setText("支付方式：按运单结算");
        } else if ("2".equals(goodsBean.payType)) {
            paytypeTv.setText("支付方式：承运人结算");
        }else if ("3".equals(goodsBean.payType)) {
            paytypeTv.setText("支付方式：预付运费");
        }
        // A null or empty remark shows three dashes, so the label never ends blank.
        String rematk= TextUtils.isEmpty(goodsBean.remark)?"---":goodsBean.remark;
        remarkTv.setText("备注："+rematk);
        sendnameTv.setText(goodsBean.sendContactName);
        sendphoneTv.setText(goodsBean.sendContactTel);
        // Stored for the sendphone_tv tap; the receiver number below is stored the same way for
        // recivephone_tv.
        sendPhone = goodsBean.sendContactTel;
        sendLongitude = goodsBean.sendLongitude;
        sendLatitude = goodsBean.sendLatitude;
        sendAddress = goodsBean.sendAddress;
        sendaddressTv.setText(goodsBean.sendAddress);
        recivenameTv.setText(goodsBean.receiveContactName);
        recivephoneTv.setText(goodsBean.receiveContactTel);
        recivePhone = goodsBean.receiveContactTel;
        receiveLongitude = goodsBean.receiveLongitude;
        receiveLatitude = goodsBean.receiveLatitude;
        receiveAddress = goodsBean.receiveAddress;
    }

    /**
     * The permission request comes first, and the number check only runs inside the granted
     * callback. An empty number therefore still prompts for the permission before the toast
     * appears. ACTION_DIAL opens the dialer with the number filled in instead of placing the call.
     */
    public void callPhone(String phone) {
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                if (!TextUtils.isEmpty(phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtils.show("暂未获取手机号！");
                }

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                ToastUtils.show("请同意电话权限");
            }
        }, Manifest.permission.CALL_PHONE);
    }
}
