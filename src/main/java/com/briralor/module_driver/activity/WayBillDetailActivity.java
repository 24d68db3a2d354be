/*
 * Shows the detail of one waybill to a driver. The bill id comes from the launching Intent, the
 * detail is fetched through DriverApi, and setViewValue copies the returned WayBillBean into the
 * bound views. setViewValue also stores the bean, the contact phones, the addresses and the
 * coordinates in fields, which the click handler reads later to dial a number, pick a navigation
 * app or open the loading and unloading screens. A cancel request goes through a reason dialog; on
 * code 200 it posts "chexiao" on the "WayBill" LiveDataBus channel and closes the screen. Which
 * sections are visible depends on shippingStatus "1" to "4".
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lihang.ShadowLayout;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.dialogs.CheXiaoResonDialog;
import com.briralor.module_driver.dialogs.MapDaoHangDialog;
import com.briralor.module_driver.utils.MapUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * Views are injected by ButterKnife through R2 ids, while onClicker tells views apart by comparing
 * against R ids.
 */
public class WayBillDetailActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.billnum_tv)
    TextView billnumTv;
    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.start_tv_xx)
    TextView start_tv_xx;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.end_tv_xx)
    TextView end_tv_xx;
    @BindView(R2.id.upstatus_tv)
    TextView upstatusTv;
    @BindView(R2.id.upgoodsmsg_shadown)
    ShadowLayout upgoodsmsgShadown;
    @BindView(R2.id.dwonstatus_tv)
    TextView dwonstatusTv;
    @BindView(R2.id.downgoodsmsg_shadown)
    ShadowLayout downgoodsmsgShadown;
    @BindView(R2.id.yunfei_tv)
    TextView yunfeiTv;
    @BindView(R2.id.goodsname_tv)
    TextView goodsnameTv;
    @BindView(R2.id.paytype_tv)
    TextView paytypeTv;
    @BindView(R2.id.xcf_tv)
    TextView xcfTv;
    @BindView(R2.id.xxf_tv)
    TextView xxfTv;
    @BindView(R2.id.sxf_tv)
    TextView sxfTv;
    @BindView(R2.id.bzf_tv)
    TextView bzfTv;
    @BindView(R2.id.xcbz_tv)
    TextView xcbzTv;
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
    @BindView(R2.id.seeht_tv)
    TextView seehtTv;
    @BindView(R2.id.sjzhl_tv)
    TextView sjzhlTv;
    @BindView(R2.id.sjxhl_tv)
    TextView sjxhlTv;
    @BindView(R2.id.kuisun_tv)
    TextView kuisun_tv;
    @BindView(R2.id.fk_tv)
    TextView fkTv;
    @BindView(R2.id.fkreson_tv)
    TextView fkresonTv;
    @BindView(R2.id.yfhsdj_tv)
    TextView yfhsdjTv;
    @BindView(R2.id.ksdj_tv)
    TextView ksdjTv;
    @BindView(R2.id.cyrname_tv)
    TextView cyrnameTv;
    @BindView(R2.id.cycph_tv)
    TextView cycphTv;
    @BindView(R2.id.caozuo_tv)
    TextView caozuo_tv;

    @BindView(R2.id.kd_tv)
    TextView kdTv;
    @BindView(R2.id.ksje_tv)
    TextView ksjeTv;
    @BindView(R2.id.yfyf_tv)
    TextView yfyfTv;
    @BindView(R2.id.sjyf_tv)
    TextView sjyfTv;
    @BindView(R2.id.allmoeny_tv)
    TextView allmoenyTv;

    @BindView(R2.id.adresspart_ll)
    LinearLayout adresspartLl;
    @BindView(R2.id.hejipart_ll)
    LinearLayout hejipartLl;

    @BindView(R2.id.qianshouShow_part)
    LinearLayout qianshouShowPart;

    @BindView(R2.id.jdtime_tv)
    TextView jdtimeTv;
    @BindView(R2.id.zhtime_tv)
    TextView zhtimeTv;
    @BindView(R2.id.xhtime_tv)
    TextView xhtimeTv;
    @BindView(R2.id.qstime_tv)
    TextView qstimeTv;
    @BindView(R2.id.goodmsg_part)
    LinearLayout goodmsgPart;

    @BindView(R2.id.billtime_part)
    LinearLayout billtimePart;

    /**
     * Read from the "billId" Intent extra; when it is empty, no detail request is made and the
     * views keep their layout defaults.
     */
    private String billId;
    /**
     * Stays null until getBillDetail succeeds and setViewValue stores the response; the two
     * goods-section branches of onClicker read it.
     */
    private WayBillBean wayBillBean = null;
    /**
     * Empty until setViewValue copies the sender contact phone, so a tap before loading reaches
     * callPhone with "" and shows the no-number toast.
     */
    private String sendPhone="";
    public String sendAddress="";

    private String recivePhone="";
    public String receiveAddress="";
    /**
     * All four are 0.0 until setViewValue copies them from the bean; they are passed as the
     * destination to toDaoHang.
     */
    public double sendLongitude,sendLatitude,receiveLatitude,receiveLongitude;


    /**
     * Falls back to "" when the Intent has no "flag" extra, so it is never null after initConfig.
     */
    private String flag="";

    /**
     * Public static reference, overwritten by every instance in initConfig, so it always points at
     * the most recently configured detail screen.
     */
    public static WayBillDetailActivity wayBillDetailActivity;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_waybilldetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "运单详情");
        billId = getIntent().getStringExtra("billId");
        // getStringExtra is called twice: once for the null check and once for the value.
        flag=getIntent().getStringExtra("flag")==null?"":getIntent().getStringExtra("flag");

        wayBillDetailActivity=this;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // No request is made without an id, so setViewValue never runs and wayBillBean stays null.
        if (!TextUtils.isEmpty(billId)) {
            getBillDetail();
        }

    }

    @OnClick({R2.id.upgoodsmsg_shadown, R2.id.downgoodsmsg_shadown,R2.id.sendphone_tv,R2.id.recivephone_tv,R2.id.sendaddress_tv,R2.id.reciveadress_tv,R2.id.seeht_tv,R2.id.caozuo_tv})
    public void onClicker(View view) {
        if (view.getId() == R.id.upgoodsmsg_shadown) {
            //撤销状态 0正在审核中
            if (wayBillBean.getCancelState().equals("0")){
                ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
            }else {
                // Status "2" or "4" opens the read-only loading screen; any other status, e.g.
                // "1", opens the editable one. The bean is passed along as the "wayBillBean"
                // extra.
                if ("2".equals(wayBillBean.shippingStatus) || "4".equals(wayBillBean.shippingStatus)){
                    startActivity(new Intent(getActivity(), WaybillDetai_UpShow_Activity.class).putExtra("wayBillBean",wayBillBean));
                }else {
                    startActivity(new Intent(getActivity(), WaybillDetai_UpEdt_Activity.class).putExtra("wayBillBean",wayBillBean));
                }
            }
        } else if (view.getId() == R.id.downgoodsmsg_shadown) {
            //待签收，已签收
            if (wayBillBean.getCancelState().equals("0")){
                ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
            }else {
                // Status "3" or "4" opens the read-only unloading screen; "2" opens the editable
                // one. setViewValue only shows this section for statuses "2", "3" and "4".
                if ("3".equals(wayBillBean.shippingStatus) || "4".equals(wayBillBean.shippingStatus)){
                    startActivity(new Intent(getActivity(), WaybillDetai_DownShow_Activity.class).putExtra("wayBillBean",wayBillBean));
                }else {
                    startActivity(new Intent(getActivity(), WaybillDetai_DownEdt_Activity.class).putExtra("wayBillBean",wayBillBean));
                }
            }
        }else if (view.getId() == R.id.sendphone_tv) {
            // sendPhone and recivePhone are filled by setViewValue; callPhone checks for emptiness
            // only after the permission is granted.
            callPhone(sendPhone);
        }else if (view.getId() == R.id.recivephone_tv) {
            callPhone(recivePhone);
        }else if (view.getId() == R.id.sendaddress_tv) {
            // Latitude comes before longitude, matching the parameter order of toDaoHang.
            toDaoHang(sendLatitude,sendLongitude,sendAddress);
        }else if (view.getId() == R.id.reciveadress_tv) {
            toDaoHang(receiveLatitude,receiveLongitude,receiveAddress);
        } else if (view.getId() == R.id.seeht_tv) {
            //查看合同暂不处理
        } else if (view.getId() == R.id.caozuo_tv) {
            // Only the toRenZheng callback acts, passing the entered reason to cancleWayBill;
            // tiaoGuo is left empty.
            CheXiaoResonDialog chexiaoResonDialog=new CheXiaoResonDialog(getActivity());
            chexiaoResonDialog.show();
            chexiaoResonDialog.setToRenZhengClicker(new CheXiaoResonDialog.ToRenZhengClicker() {
                @Override
                public void toRenZheng(String reson) {
                    cancleWayBill(billId,reson);
                }

                @Override
                public void tiaoGuo() {
                }
            });
        }
    }

    /**
     * Sends the bill id and reason in one request. Code 200 notifies listeners and finishes the
     * screen; any other code shows the server message; a transport error shows the error text.
     * Both callbacks call dismissLoading.
     */
    private void cancleWayBill(String billId,String reson) {

        HttpService.Create(this, HttpService.get(DriverApi.class).cancleWaybill(billId,reson)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                dismissLoading();
                if (response.getCode() == 200) {
                    // The value is posted before finish(), so whatever observes the "WayBill" key
                    // receives "chexiao" even though this screen is closing.
                    LiveDataBus.get().with("WayBill").postValue("chexiao");

                    ToastUtils.show("撤销成功");
                    finish();

                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onErrors(String error) {
                dismissLoading();
                ToastUtils.show(error);
            }
        });

    }

    private void getBillDetail() {
        // The loading indicator shown here is dismissed in both the success and the error
        // callback.
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getWaybillDetail(billId)).subscribe(new HttpCall<BaseResponse<WayBillBean>>() {
            @Override
            public void onSucess(BaseResponse<WayBillBean> response) {
                dismissLoading();
                // The response code is not checked here; any non-null response hands its data
                // straight to setViewValue.
                if (response != null) {
                    setViewValue(response.getData());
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
     * Visibility calls only switch sections on, except the address part, which status "3" and "4"
     * set to GONE. Any other section not named for a status keeps its layout visibility. A status
     * outside "1" to "4" leaves the status text and the visibility unchanged, but every text field
     * below is still filled.
     */
    public void setViewValue(WayBillBean wayBillBean) {
        this.wayBillBean = wayBillBean;

        // Mapping: "1" accepted, "2" in transit, "3" awaiting sign-off, "4" signed. Only "4" also
        // reveals the totals, the sign-off part and the timeline part.
        if ("1".equals(wayBillBean.shippingStatus)){
            statusTv.setText("已接单");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.VISIBLE);
        }else if ("2".equals(wayBillBean.shippingStatus)){
            statusTv.setText("运输中");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.VISIBLE);
        }else if ("3".equals(wayBillBean.shippingStatus)){
            statusTv.setText("待签收");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.GONE);

        }else if ("4".equals(wayBillBean.shippingStatus)){
            statusTv.setText("已签收");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            hejipartLl.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.GONE);
            qianshouShowPart.setVisibility(View.VISIBLE);

            billtimePart.setVisibility(View.VISIBLE);
        }
        // The four timestamps are set for every status, but billtimePart is only made visible for
        // status "4".
        jdtimeTv.setText(wayBillBean.statusDtReceive);
        zhtimeTv.setText(wayBillBean.statusDtLoading);
        xhtimeTv.setText(wayBillBean.statusDtUnloading);
        qstimeTv.setText(wayBillBean.statusDtSign);

        billnumTv.setText("运单编号：" + wayBillBean.shippingNoteNumber);
        startTv.setText(wayBillBean.sendAddressName);
        start_tv_xx.setText(wayBillBean.sendAddress);
        endTv.setText(wayBillBean.receiveAddressName);
        end_tv_xx.setText(wayBillBean.receiveAddress);
        goodsnameTv.setText(wayBillBean.descriptionOfGoods);

        // The label depends only on whether a loading image exists, e.g. an empty imgLoading gives
        // the "tap to load" text. The click target chosen in onClicker depends on shippingStatus
        // instead.
        if (TextUtils.isEmpty(wayBillBean.imgLoading)){
            upstatusTv.setText("点击装货");
        }else {
            upstatusTv.setText("点击查看");
        }
        if (TextUtils.isEmpty(wayBillBean.imgUnloading)){
            dwonstatusTv.setText("点击卸货");
        }else {
            dwonstatusTv.setText("点击查看");
        }

        //1：吨 2：件 3：立方
        if ("1".equals(wayBillBean.goodsUnit)) {
            yunfeiTv.setText(wayBillBean.shippingUnitPrice + "元/吨");
        } else if ("2".equals(wayBillBean.goodsUnit)) {
            yunfeiTv.setText(wayBillBean.shippingUnitPrice + "元/件");
        } else if ("3".equals(wayBillBean.goodsUnit)) {
            yunfeiTv.setText(wayBillBean.shippingUnitPrice + "元/立方");
        }

        //付款方式 1:运单结算 2:车队长结算
        if ("1".equals(wayBillBean.payType)) {
            paytypeTv.setText("按运单结算");
        } else if ("2".equals(wayBillBean.payType)) {
            paytypeTv.setText("车队长结算");
        }
        xcfTv.setText(wayBillBean.unloadingFee);
        xxfTv.setText(wayBillBean.informationFee);
        sxfTv.setText(wayBillBean.serviceFee);
        bzfTv.setText(wayBillBean.bz);


        xcbzTv.setText(wayBillBean.unloadingBz);

        sendnameTv.setText("姓名：" + wayBillBean.sendContactName);
        sendphoneTv.setText(wayBillBean.sendContactTel);
        // The phone and coordinates are cached in fields because the click handlers run later and
        // do not read the bean for them.
        sendPhone = wayBillBean.sendContactTel;
        sendLongitude = wayBillBean.sendLongitude;
        sendLatitude = wayBillBean.sendLatitude;
        this.sendAddress=wayBillBean.sendAddress;
        // The address gets an image tag appended; Html.fromHtml then asks imgageGetter for that
        // tag's source, so the navigation icon is drawn right after the text.
        Spanned s2 = Html.fromHtml(stringMixWithImage4(wayBillBean.sendAddress), imgageGetter, null);
        sendaddressTv.setText(s2);

        recivenameTv.setText("姓名：" + wayBillBean.receiveContactName);
        recivephoneTv.setText(wayBillBean.receiveContactTel);
        recivePhone = wayBillBean.receiveContactTel;
        receiveLongitude = wayBillBean.receiveLongitude;
        receiveLatitude = wayBillBean.receiveLatitude;
        this.receiveAddress=wayBillBean.receiveAddress;
        Spanned s3 = Html.fromHtml(stringMixWithImage4(wayBillBean.receiveAddress), imgageGetter, null);
        reciveadressTv.setText(s3);


        sjzhlTv.setText(wayBillBean.goodsWeightLoading);
        sjxhlTv.setText(wayBillBean.goodsWeightUnloading);

        // kuisun_tv shows the raw costLoss, while ksjeTv below shows the same value with a unit
        // suffix or "---".
        kuisun_tv.setText(wayBillBean.costLoss);
        fkTv.setText(wayBillBean.penalty);
        fkresonTv.setText(wayBillBean.penaltyReason);
        yfhsdjTv.setText(wayBillBean.shippingUnitPrice);
        ksdjTv.setText(wayBillBean.lossGoodsUnitPrice);
        cyrnameTv.setText(wayBillBean.driverName);
        cycphTv.setText(wayBillBean.carNumber);


        // An empty or null value shows "---"; otherwise the unit is appended, e.g. goodsWeightLoss
        // "0.5" shows "0.5吨" and costPay "3500" shows "3500元".
        kdTv.setText(TextUtils.isEmpty(wayBillBean.goodsWeightLoss)?"---":wayBillBean.goodsWeightLoss + "吨");
        ksjeTv.setText(TextUtils.isEmpty(wayBillBean.costLoss)?"---":wayBillBean.costLoss + "元");
        yfyfTv.setText(TextUtils.isEmpty(wayBillBean.costPay)?"---":wayBillBean.costPay + "元");
        sjyfTv.setText(TextUtils.isEmpty(wayBillBean.costPayShipping)?"---":wayBillBean.costPayShipping + "元");
        allmoenyTv.setText(TextUtils.isEmpty(wayBillBean.costPayTotal)?"---":wayBillBean.costPayTotal + "元");
    }

    /**
     * Asks for CALL_PHONE and, once it is granted, opens the dialer with a "tel:" URI through
     * ACTION_DIAL. The user still confirms the call in the dialer. A denial only shows a toast.
     */
    public void callPhone(String phone) {
        //请求拨打电话的权限
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
                    //这里对应用户同意授权上面我们的内容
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
                    //这里对应用户不同意授权上面我们的内容
                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.show("请同意电话权限");
                    }
                },
                //申请的权限
                Manifest.permission.CALL_PHONE);
    }
    /**
     * Shows a chooser with three map apps. Each choice first checks that the app is installed,
     * otherwise it shows a toast. The MapUtil call gets 0, 0 and null first, then the destination
     * latitude, longitude and address given here.
     */
    public void toDaoHang(double la, double lo, String adress) {
        MapDaoHangDialog mapDaoHangDialog = new MapDaoHangDialog(this);
        mapDaoHangDialog.show();
        mapDaoHangDialog.setOnItemClickLicener(new MapDaoHangDialog.OnItemClickLicener() {
            @Override
            public void toGaoDe() {
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(getContext(), 0, 0, null, la, lo, adress);
                } else {
                    ToastUtils.show("尚未安装高德地图");
                }
            }

            @Override
            public void toBaiDu() {

                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(getContext(), 0, 0, null, la, lo, adress);
                } else {
                    ToastUtils.show("尚未安装百度地图");
                }
            }

            @Override
            public void toTengXun() {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(getContext(), 0, 0, null, la, lo, adress);
                } else {
                    ToastUtils.show("尚未安装腾讯地图");
                }
            }
        });
    }
    /**
     * Turns the img source into an int resource id with Integer.parseInt, so the source must be a
     * numeric string. stringMixWithImage4 meets this by inserting R.mipmap.daohang. The bounds are
     * fixed at 60 by 60 pixels whatever the drawable's own size.
     */
    private Html.ImageGetter imgageGetter = new Html.ImageGetter() {  //显示图片不显示原尺寸
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            int id = Integer.parseInt(source);
            drawable = ContextCompat.getDrawable(getApplicationContext(), id);
            drawable.setBounds(0, 0,60, 60); // 设置图片显示大小
            return drawable;
        }
    };

    /**
     * E.g. an address "A" becomes "A<img src='" plus the numeric id of R.mipmap.daohang plus
     * "'/>". A null address is concatenated as the text "null".
     */
    private String stringMixWithImage4(String adress){
        //在地址后拼接导航图标的图片标签
        String url_padd = adress+"<img src='"+ R.mipmap.daohang+"'/>";
        return url_padd;
    }
}
