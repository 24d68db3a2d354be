/*
 * Shows the detail screen a driver opens from a waybill notice, and lets the driver accept or
 * reject it. The screen reads a bill id and a serialized notice from the launching Intent. It
 * fetches the waybill from the server and fills every view in setViewValue, which also stores the
 * bill, the phone numbers, the addresses and the coordinates in fields. Later clicks read those
 * fields to dial a number, open a navigation dialog or open the loading and unloading screens.
 * Accept and reject post a status and close the screen when the server returns code 200.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lihang.ShadowLayout;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.NewsBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.dialogs.MapDaoHangDialog;
import com.briralor.module_driver.utils.MapUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * Views are bound through R2 ids for the annotations, but onClicker compares against R ids at
 * runtime, so both resource classes must keep the same names.
 */
public class NewsWayBillDetailActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.billnum_tv)
    TextView billnumTv;
    @BindView(R2.id.status_tv)
    TextView statusTv;
    @BindView(R2.id.jdtime_tv)
    TextView jdtimeTv;
    @BindView(R2.id.zhtime_tv)
    TextView zhtimeTv;
    @BindView(R2.id.xhtime_tv)
    TextView xhtimeTv;
    @BindView(R2.id.qstime_tv)
    TextView qstimeTv;
    @BindView(R2.id.start_tv_xx)
    TextView start_tv_xx;
    @BindView(R2.id.end_tv_xx)
    TextView end_tv_xx;
    @BindView(R2.id.adresspart_ll)
    LinearLayout adresspartLl;
    @BindView(R2.id.hejipart_ll)
    LinearLayout hejipartLl;    //合计部分
    @BindView(R2.id.goodmsg_part)
    LinearLayout goodmsgPart;
    @BindView(R2.id.qianshouShow_part)
    LinearLayout qianshouShowPart;  //已签收显示部分
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.upstatus_tv)
    TextView upstatusTv;
    @BindView(R2.id.dwonstatus_tv)
    TextView dwonstatusTv;
    @BindView(R2.id.upgoodsmsg_shadown)
    ShadowLayout upgoodsmsgShadown;
    @BindView(R2.id.downgoodsmsg_shadown)
    ShadowLayout downgoodsmsgShadown;
    @BindView(R2.id.goodsname_tv)
    TextView goodsnameTv;
    @BindView(R2.id.yunfei_tv)
    TextView yunfeiTv;
    @BindView(R2.id.paytype_tv)
    TextView paytypeTv;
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
    @BindView(R2.id.caozuobut_ll)
    LinearLayout caozuobutLl;    //操作按钮部分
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
    @BindView(R2.id.seeht_tv)
    TextView seehtTv;
    @BindView(R2.id.jujue_btn)
    Button jujueBtn;
    @BindView(R2.id.agree_btn)
    Button agreeBtn;
    @BindView(R2.id.billtime_part)
    LinearLayout billtimePart;      //运单节点时间显示
    @BindView(R2.id.caozuo_tv)
    TextView caozuo_tv;

    /**
     * Stays null until the detail request succeeds; the goods-panel clicks in onClicker read its
     * shippingStatus and forward it to the next screen.
     */
    private WayBillBean wayBillBean = null;
    private String sendPhone = ""; //发货方电话
    private String recivePhone = ""; //收货方电话
    private String flag = "";
    /**
     * Read in initConfig, where its status alone decides whether the accept and reject buttons are
     * shown.
     */
    private NewsBean noticeBean = null;
    /**
     * Sent both to the detail request and, as the notice id, to the accept/reject request.
     */
    private String billId;  //运单详情需要的参数

    /**
     * Public fields copied from the loaded bill in setViewValue; the address clicks pass them to
     * toDaoHang, so before the load they hold empty strings and 0.0 coordinates.
     */
    public String sendAddress = ""; //发送地地址
    public String receiveAddress = ""; //收货地地址
    public double sendLatitude; //发送地纬度
    public double sendLongitude; //发送地经度
    public double receiveLatitude; //接受地纬度
    public double receiveLongitude; //接受地经度

    /**
     * Html.fromHtml passes each img tag's src text to this getter, which parses it as a drawable
     * resource id. stringMixWithImage4 writes such an id, so a src that is not an integer would
     * make parseInt throw.
     */
    private Html.ImageGetter imgageGetter = new Html.ImageGetter() {//Html.fromHtml时会调用ImageGetter的getDrawable()方法
        @Override
        public Drawable getDrawable(String id) {
            Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), Integer.parseInt(id));
            // Gives the inline icon a fixed 60 by 60 pixel box; without bounds the drawable would
            // take up no space in the text.
            drawable.setBounds(0, 0, 60, 60);
            return drawable;
        }
    };


    @Override
    protected int getContentViewId() {
        return R.layout.activity_waybilldetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "运单详情");
        billId = getIntent().getStringExtra("billId");
        // Falls back to an empty string so that flag is never null.
        flag = getIntent().getStringExtra("flag") == null ? "" : getIntent().getStringExtra("flag");
        //判断按钮隐藏和展示
        caozuo_tv.setVisibility(View.GONE);
        //判断状态进行相关操作
        noticeBean = (NewsBean) getIntent().getSerializableExtra("noticeBean");
        // Notice status "0" shows the operation buttons, and any other value hides them. The
        // notice extra must be present, since its status is read without a null check.
        if ("0".equals(noticeBean.status)) {
            caozuobutLl.setVisibility(View.VISIBLE);
        } else {
            caozuobutLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //获取运单详情信息
        if (!TextUtils.isEmpty(billId)) {
            // With no bill id, no request is made and the views keep their layout defaults.
            getBillDetail();
        }
    }

    @OnClick({R2.id.upgoodsmsg_shadown, R2.id.downgoodsmsg_shadown, R2.id.sendphone_tv, R2.id.recivephone_tv, R2.id.sendaddress_tv,
            R2.id.reciveadress_tv, R2.id.seeht_tv, R2.id.caozuo_tv, R2.id.jujue_btn, R2.id.agree_btn})
    public void onClicker(View view) {
        // The ids are compared one by one; the contract button has an empty branch, and the caozuo
        // view has no branch at all, so clicking them does nothing.
        if (view.getId() == R.id.upgoodsmsg_shadown) {
            //状态为运输中和已签收时
            if ("2".equals(wayBillBean.shippingStatus) ||
                    "4".equals(wayBillBean.shippingStatus)) {
                //跳转到装货展示界面
                startActivity(new Intent(getActivity(), WaybillDetai_UpShow_Activity.class).putExtra("wayBillBean", wayBillBean));
            } else {
                // Status "1", or any status other than "2" and "4", opens the editable loading
                // screen; for example, status "1" leads here.
                startActivity(new Intent(getActivity(), WaybillDetai_UpEdt_Activity.class).putExtra("wayBillBean", wayBillBean));
            }
        } else if (view.getId() == R.id.downgoodsmsg_shadown) {
            //状态为待签收和已签收时
            if ("3".equals(wayBillBean.shippingStatus) ||
                    "4".equals(wayBillBean.shippingStatus)) {
                //跳转到卸货展示界面
                startActivity(new Intent(getActivity(), WaybillDetai_DownShow_Activity.class).putExtra("wayBillBean", wayBillBean));
            } else {
                //跳转到卸货编辑界面
                startActivity(new Intent(getActivity(), WaybillDetai_DownEdt_Activity.class).putExtra("wayBillBean", wayBillBean));
            }
        } else if (view.getId() == R.id.sendphone_tv) { //发送方拨打电话
            // The number comes from the loaded bill; callPhone shows a toast when it is empty.
            callPhone(sendPhone);
        } else if (view.getId() == R.id.recivephone_tv) { //接收方拨打电话
            callPhone(recivePhone);
        } else if (view.getId() == R.id.sendaddress_tv) {
            // The coordinates were copied from the bill in setViewValue, so before the load they
            // are 0.0.
            toDaoHang(sendLatitude, sendLongitude, sendAddress);
        } else if (view.getId() == R.id.reciveadress_tv) {
            toDaoHang(receiveLatitude, receiveLongitude, receiveAddress);
        } else if (view.getId() == R.id.seeht_tv) { //查看合同

        } else if (view.getId() == R.id.jujue_btn) {   //拒绝
            // Reject posts status "2" and agree posts status "1", both for the bill id of this
            // screen.
            agressNews(billId, "2");
        } else if (view.getId() == R.id.agree_btn) {   //同意
            agressNews(billId, "1");
        }

    }

    /**
     * 消息同意/拒绝接口
     *
     * @param noticeId
     * @param status
     */
    private void agressNews(String noticeId, String status) {
        // The loading indicator is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(DriverApi.class).caoZuoNews(status, noticeId)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                dismissLoading();
                // Only code 200 closes the screen. Any other code shows the server's message and
                // stays on the screen.
                if (response.getCode() == 200) {
                    finish();
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onErrors(String errorMsg) {
                dismissLoading();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 获取运单详情信息
     */
    private void getBillDetail() {
        showLoading(this);
        // Runs once from initData; the response is delivered to onSucess or onErrors, and each
        // dismisses the loading indicator first.
        HttpService.Create(this, HttpService.get(DriverApi.class).getWaybillDetail(billId)).subscribe(new HttpCall<BaseResponse<WayBillBean>>() {
            @Override
            public void onSucess(BaseResponse<WayBillBean> response) {
                dismissLoading();
                // Only a null response is skipped; response data is passed on unchecked, so
                // setViewValue expects a non-null bill.
                if (response != null) {
                    //赋值给控件数据
                    setViewValue(response.getData());
                }
            }

            @Override
            public void onErrors(String errorMsg) {
                dismissLoading();
                ToastUtils.show(errorMsg);
            }
        });

    }

    /**
     * 给控件赋值数据
     *
     * @param data
     */
    public void setViewValue(WayBillBean data) {
        // Storing the bill here is what makes the goods-panel clicks possible later.
        wayBillBean = data;
        //判断运输状态设置 运输状态下面的信息是否显示
        if ("1".equals(data.shippingStatus)) {
            // Each status only ever turns panels visible and never hides them again, except for
            // the address part. A status outside "1" to "4" leaves the status text and panel
            // visibility as the layout set them.
            statusTv.setText("已接单");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.VISIBLE);
        } else if ("2".equals(data.shippingStatus)) {
            statusTv.setText("运输中");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.VISIBLE);
        } else if ("3".equals(data.shippingStatus)) {
            statusTv.setText("待签收");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            // From "待签收" (awaiting sign-off) onward the address part is hidden, so the navigation
            // taps live only in states "1" and "2".
            adresspartLl.setVisibility(View.GONE);
        } else if ("4".equals(data.shippingStatus)) {
            statusTv.setText("已签收");
            upgoodsmsgShadown.setVisibility(View.VISIBLE);
            downgoodsmsgShadown.setVisibility(View.VISIBLE);
            // The totals, the signed-section and the node-time panels become visible only for
            // signed bills, status "4".
            hejipartLl.setVisibility(View.VISIBLE);
            adresspartLl.setVisibility(View.GONE);
            qianshouShowPart.setVisibility(View.VISIBLE);
            billtimePart.setVisibility(View.VISIBLE);
        }

        /**
         * 节点时间赋值
         */
        jdtimeTv.setText(data.statusDtReceive);
        // The timestamps are shown as the server sends them, with no formatting.
        zhtimeTv.setText(data.statusDtLoading);
        xhtimeTv.setText(data.statusDtUnloading);
        qstimeTv.setText(data.statusDtSign);

        billnumTv.setText("运单编号：" + data.shippingNoteNumber);
        startTv.setText(data.sendAddressName);
        start_tv_xx.setText(data.sendAddress);
        endTv.setText(data.receiveAddressName);
        end_tv_xx.setText(data.receiveAddress);

        goodsnameTv.setText(data.descriptionOfGoods);
        // An empty or null image field means nothing has been uploaded yet, so the label asks the
        // driver to act; otherwise it offers to view the upload.
        if (TextUtils.isEmpty(data.imgLoading)) {
            upstatusTv.setText("点击装货");
        } else {
            upstatusTv.setText("点击查看");
        }
        if (TextUtils.isEmpty(data.imgUnloading)) {
            dwonstatusTv.setText("点击卸货");
        } else {
            dwonstatusTv.setText("点击查看");
        }
        //运费转化成单位
        if ("1".equals(data.goodsUnit)) {
            // The unit suffix follows goodsUnit: "1" is per ton, "2" per piece and "3" per cubic
            // metre. For example, a price of "85" with unit "1" shows "85元/吨", and any other unit
            // leaves the text unchanged.
            yunfeiTv.setText(data.shippingUnitPrice + "元/吨");//运单单价
        } else if ("2".equals(data.goodsUnit)) {
            yunfeiTv.setText(data.shippingUnitPrice + "元/件");
        } else if ("3".equals(data.goodsUnit)) {
            yunfeiTv.setText(data.shippingUnitPrice + "元/立方");
        }

        // The first branch tests payType and the second tests orderMode; when neither matches, the
        // label keeps its layout text.
        if ("1".equals(data.payType)) {//按运单结算
            paytypeTv.setText("按运单结算");
        } else if ("2".equals(data.orderMode)) { //车队长结算
            paytypeTv.setText("车队长结算");
        }

        sendnameTv.setText("姓名：" + data.sendContactName);//发货方姓名
        sendphoneTv.setText(data.sendContactTel);  //发货电话
        // These copies feed callPhone and toDaoHang when the driver taps the phone or address
        // views.
        sendPhone = data.sendContactTel;
        sendLongitude = data.sendLongitude;
        sendLatitude = data.sendLatitude;
        sendAddress = data.sendAddress;
        // For example, "Dock 3" becomes "Dock 3" followed by an img tag whose src is the
        // navigation icon's resource id, so the icon is drawn after the address text.
        String afterChange = stringMixWithImage4(data.sendAddress);
        // This uses the deprecated two-argument-plus-getter form of fromHtml, with no tag handler.
        Spanned spanned = Html.fromHtml(afterChange, imgageGetter, null);
        sendaddressTv.setText(spanned);

        recivenameTv.setText("姓名：" + data.receiveContactName);//接收方姓名
        recivephoneTv.setText(data.receiveContactTel);

        recivePhone = data.receiveContactTel;
        receiveLongitude = data.receiveLongitude;
        receiveLatitude = data.receiveLatitude;
        receiveAddress = data.receiveAddress;
        String afterChange2 = stringMixWithImage4(data.receiveAddress);
        Spanned spanned2 = Html.fromHtml(afterChange2, imgageGetter, null);
        reciveadressTv.setText(spanned2);
        xcfTv.setText(data.unloadingFee);//卸车费
        xxfTv.setText(data.informationFee);//信息费
        sxfTv.setText(data.serviceFee);//手续费
        bzfTv.setText(data.bz);  //备注费
        xcbzTv.setText(data.unloadingBz);//卸车备注

        sjzhlTv.setText(data.goodsWeightLoading);  //实际装货量
        sjxhlTv.setText(data.goodsWeightUnloading); //实际卸货量
        kuisun_tv.setText(data.costLoss);//亏损
        fkTv.setText(data.penalty);
        fkresonTv.setText(data.penaltyReason);

        yfhsdjTv.setText(data.shippingUnitPrice);//运费含税单价
        ksdjTv.setText(data.lossGoodsUnitPrice);//亏损单价
        cyrnameTv.setText(data.driverName);//承运人
        cycphTv.setText(data.carNumber);//车牌号
        // Money and weight fields show "---" when they are empty or null and gain a unit
        // otherwise. For example, a costPay of "120" shows "120元", and an empty costPay shows
        // "---".
        kdTv.setText(TextUtils.isEmpty(data.goodsWeightLoss) ? "---" : data.goodsWeightLoss + "吨");//亏吨
        ksjeTv.setText(TextUtils.isEmpty(data.costLoss) ? "---" : data.costLoss + "元");//亏损金额
        yfyfTv.setText(TextUtils.isEmpty(data.costPay) ? "---" : data.costPay + "元");//应付运费
        sjyfTv.setText(TextUtils.isEmpty(data.costPayShipping) ? "---" : data.costPayShipping + "元");//实际运费
        // The check is inverted in form, but the result matches the lines above: non-empty values
        // get "元" and empty ones get "---".
        allmoenyTv.setText(!TextUtils.isEmpty(data.costPayTotal) ? data.costPayTotal + "元" : "---");//合计

    }

    public void callPhone(String phone) {
        // The dialer is opened only after the phone permission is granted; if it is refused, only
        // a toast is shown.
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                // The emptiness check runs inside the grant callback, so the permission prompt can
                // appear even when there is no number to dial.
                if (!TextUtils.isEmpty(phone)) {
                    // ACTION_DIAL opens the dialer with the number filled in, and the user still
                    // has to press call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    ToastUtils.show("暂未获取手机号！");
                }
            }

            @Override
            public void permissionDenied(String[] permission) {
                ToastUtils.show("请同意电话权限");
            }
        }, Manifest.permission.CALL_PHONE);

    }

    public void toDaoHang(double latitude, double longitude, String adress) {
        // The dialog is shown before its listener is attached, so a choice made between the two
        // calls would find no listener.
        MapDaoHangDialog mapDialog = new MapDaoHangDialog(this);
        mapDialog.show();
        // Each of the three choices first checks that its map app is installed, then passes the
        // captured coordinates and address to MapUtil. It passes zeros and null for the first
        // three arguments, and a toast is shown when the app is missing.
        mapDialog.setOnItemClickLicener(new MapDaoHangDialog.OnItemClickLicener() {
            @Override
            public void toGaoDe() {
                if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(getContext(), 0, 0, null, latitude, longitude, adress);
                } else {
                    ToastUtils.show("尚未安装高德地图");
                }
            }

            @Override
            public void toBaiDu() {
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(getContext(), 0, 0, null, latitude, longitude, adress);
                } else {
                    ToastUtils.show("尚未安装百度地图");
                }
            }

            @Override
            public void toTengXun() {
                if (MapUtil.isTencentMapInstalled()) {
                    MapUtil.openTencentMap(getContext(), 0, 0, null, latitude, longitude, adress);
                } else {
                    ToastUtils.show("尚未安装腾讯地图");
                }
            }
        });
    }

    /**
     * 在textview文字后面拼接图标
     */
    private String stringMixWithImage4(String str) {
        // The src is the resource id written as decimal text, which imgageGetter turns back into
        // an int; the id is resolved when the screen runs.
        str = str + "<img src='" + R.mipmap.daohang + "'" + "/>";
        return str;
    }
}
