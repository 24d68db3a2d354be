/*
 * Shows the details of one freight order and lets a driver call the shipper or consignee, navigate
 * to either address with a map app, choose a vehicle and accept the order. initConfig reads the
 * order id from the launching intent, and initData requests the detail and registers the popup
 * listener. setViewValue fills the labels and also stores the phones, coordinates and addresses
 * that the click handlers use later, so until the response arrives those handlers see empty
 * strings and 0.0. The vehicle popup writes carId through the listener, and accepting is refused
 * while carId is empty. A successful accept posts "OK" on the "GOODS" LiveDataBus channel and
 * closes the screen.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.GoodsBean;
import com.briralor.module_driver.dialogs.MapDaoHangDialog;
import com.briralor.module_driver.utils.MapUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.cachapa.expandablelayout.ExpandableLinearLayout;

/**
 * 功能描述：货源详情
 */
public class GoodsDetailActivity extends BaseActivity {

  @BindView(R2.id.title)
  TitleBar title;
  @BindView(R2.id.start_tv)
  TextView startTv;
  @BindView(R2.id.jdjt_img)
  ImageView jdjtImg;
  @BindView(R2.id.end_tv)
  TextView endTv;
  @BindView(R2.id.goodnum_tv)
  TextView goodnumTv;
  @BindView(R2.id.goodname_tv)
  TextView goodnameTv;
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
  @BindView(R2.id.yunfei_tv)
  TextView yunfeiTv;
  @BindView(R2.id.ksmps_tv)
  TextView ksmpsTv;
  @BindView(R2.id.paytype_tv)
  TextView paytypeTv;
  @BindView(R2.id.status_tv)
  TextView statusTv;
  @BindView(R2.id.remark_tv)
  TextView remarkTv;
  @BindView(R2.id.seemore_tv)
  TextView seemoreTv;
  @BindView(R2.id.selectcar_tv)
  TextView selectcarTv;
  @BindView(R2.id.jdtitle_ll)
  LinearLayout jdtitleLl;
  @BindView(R2.id.jieddan_btn)
  TextView jieddanBtn;
  @BindView(R2.id.goods_expand)
  ExpandableLinearLayout goodsExpand;
  @BindView(R2.id.titlefier)
  RelativeLayout titlefier;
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
  @BindView(R2.id.start_tv_xx)
  TextView start_tv_xx;
  @BindView(R2.id.ksmpz_tv)
  TextView ksmpzTv;
  /**
   * 订单id
   **/
  private String orderId = "";
  /**
   * Empty until setViewValue runs, and callPhone shows a toast instead of dialing when it is
   * empty.
   */
  private String sendPhone = "";
  public double sendLongitude;//发货经度
  public double sendLatitude;//发货纬度
  public String sendAddress = "";//装货市名
  private String recivePhone = "";
  public double receiveLongitude;//收货经度
  public double receiveLatitude;//收货纬度
  public String receiveAddress = "";//卸货市名
  /**
   * Set only by the popup listener when a vehicle is picked, and jieddan_btn refuses to accept the
   * order while it is empty.
   */
  private String carId = "";
  /**
   * Shared backing list for both the vehicle and the bank popups, and each loader clears it before
   * refilling it.
   */
  private List<PopBean> subList = new ArrayList<>();
  /**
   * Its return listener is registered in initData, and the type number passed to showDzzPop tells
   * the listener which list produced the choice.
   */
  private PopUtils popUtils = new PopUtils();

  @Override
  protected int getContentViewId() {
    return R.layout.activity_goodsdetail;
  }

  @Override
  protected void initConfig(Bundle savedInstanceState) {
    hideSystemNavigationBar(titlefier);
    title.initTitleBar(this, "货源详情");
    // getStringExtra returns null when the extra is absent, which replaces the empty default and
    // is then sent as the order id.
    orderId = getIntent().getStringExtra("orderId");
    statusTv.setVisibility(View.GONE);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    getGoodsDetail();
    popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener(){
      @Override
      public void onReturn(PopupWindow popupWindow, PopBean reultBean, int type) {
        // Type 1 is the tag that getCarList passes to showDzzPop, and any other type, such as 2
        // from the bank list, is ignored here.
        if (type==1){
          selectcarTv.setText(reultBean.getName());
          carId = reultBean.getId();
        }
      }
    });

  }

  @OnClick({R2.id.seemore_tv, R2.id.selectcar_tv, R2.id.jieddan_btn,
    R2.id.sendphone_tv, R2.id.recivephone_tv, R2.id.sendaddress_tv, R2.id.reciveadress_tv})
  public void onClicker(View view) {
    // A single handler serves all seven clickable views, and each branch is chosen by comparing
    // the view id.
    if (view.getId() == R.id.seemore_tv) {
      // Toggles the extra goods details, collapsing them if they are open and expanding them
      // otherwise.
      if (goodsExpand.isExpanded()) {
        goodsExpand.collapse();
      }else {
        goodsExpand.expand();
      }
    }else if (view.getId() == R.id.sendphone_tv) {
      callPhone(sendPhone);
    }else if (view.getId() == R.id.recivephone_tv) {
      callPhone(recivePhone);
    }else if (view.getId() == R.id.sendaddress_tv) {
      toDaoHang(sendLatitude, sendLongitude, sendAddress);
    }else if (view.getId() == R.id.reciveadress_tv) {
      toDaoHang(receiveLatitude, receiveLongitude, receiveAddress);
    }else if (view.getId() == R.id.selectcar_tv) {
      getCarList();
    }else if (view.getId() == R.id.jieddan_btn) {
      // An order can only be accepted with a vehicle chosen, so with carId empty a toast asks for
      // one and no request is sent.
      if (TextUtils.isEmpty(carId)) {
        ToastUtils.show("请选择接单车辆");
      }else {
        driverGetOrder();
      }
    }
  }

  /**
   * 描述：获取订单详情
   */
  private void getGoodsDetail() {
    showLoading(this);
    HttpService.Create(this, HttpService.get(DriverApi.class).getGoodsDetail(orderId)).subscribe(
      new HttpCall<BaseResponse<GoodsBean>>(){
        @Override
        public void onSucess(BaseResponse<GoodsBean> baseResponse) {
          dismissLoading();
          // The views are filled only for code 200 with non-null data, and any other response
          // shows the server message; both callbacks dismiss the loading indicator.
          if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
            setViewValue(baseResponse.getData());
          }else {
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
   * 描述：给View页面设置值
   *
   * @param bean
   */
  public void setViewValue(GoodsBean bean) {
    goodnumTv.setText("货源编号：" + bean.orderNum);
    startTv.setText(bean.sendAddressName);
    start_tv_xx.setText(bean.sendAddress);
    endTv.setText(bean.receiveAddressName);
    reciveadressTv.setText(bean.receiveAddress);
    goodnameTv.setText(bean.descriptionOfGoods);
    hzmsTv.setText("合作模式：管理费模式");
    // orderMode "1", "2" and "3" map to unit price, negotiated and bidding, and every other value,
    // null included, falls through to the charter price text.
    if ("1".equals(bean.orderMode)) {
      jsfsTv.setText("计算方式：按单价");
    }else if ("2".equals(bean.orderMode)) {
      jsfsTv.setText("计算方式：议价");
    }else if ("3".equals(bean.orderMode)) {
      jsfsTv.setText("计算方式：竞价");
    }else {
      jsfsTv.setText("计算方式：包车价");
    }
    xcmoneyTv.setText("卸车费：" + bean.unloadingFee + "元");
    newsmoneyTv.setText("信息费：" + bean.informationFee + "元");
    ksdjTv.setText("亏损货物单价：" + bean.lossGoodsUnitPrice + "元");//貌似是亏损结算单价，待确认
    // goodsUnit "1", "2" and "3" pick ton, piece or cubic metre for the freight and loss texts,
    // and any other value leaves those two views unchanged.
    if ("1".equals(bean.goodsUnit)) {
      ksmpzTv.setText("亏损免赔设置：" + bean.lossProportion + "吨");
      yunfeiTv.setText(bean.shippingUnitPrice + "元/吨");
    }else if ("2".equals(bean.goodsUnit)) {
      ksmpzTv.setText("亏损免赔设置：" + bean.lossProportion + "件");
      yunfeiTv.setText(bean.shippingUnitPrice + "元/件");
    }else if ("3".equals(bean.goodsUnit)) {
      ksmpzTv.setText("亏损免赔设置：" + bean.lossProportion + "立方");
      yunfeiTv.setText(bean.shippingUnitPrice + "元/立方");
    }
    // When lossType is "1" or "2" this overwrites the text set just above. For example, goodsUnit
    // "1" with lossType "2" first sets the loss text with the proportion in tons, then ends with
    // only the "比例" label.
    if ("1".equals(bean.lossType)) {
      ksmpzTv.setText("亏损免赔设置：吨数");//这里后面要根据亏损类型的值来显示单位
    }else if ("2".equals(bean.lossType)) {
      ksmpzTv.setText("亏损免赔设置：比例");//这里后面要根据亏损类型的值来显示单位
    }
    ksmpsTv.setText("亏损免赔数：" + bean.lossProportion);
    // A payType other than "1" to "3" leaves the payment text as the layout defined it.
    if ("1".equals(bean.payType)) {
      paytypeTv.setText("支付方式：按运单结算");
    }else if ("2".equals(bean.payType)) {
      paytypeTv.setText("支付方式：车队长结算");
    }else if ("3".equals(bean.payType)) {
      paytypeTv.setText("支付方式：预付运费");
    }
    // A null or empty remark is shown as "---".
    String remark = TextUtils.isEmpty(bean.remark) ? "---" : bean.remark;
    remarkTv.setText("备注：" + remark);
    sendnameTv.setText(bean.sendContactName);
    sendphoneTv.setText(bean.sendContactTel);
    // These values are kept for the phone and address click handlers, which read them long after
    // this method returns.
    sendPhone = bean.sendContactTel;
    sendLongitude = bean.sendLongitude;
    sendLatitude = bean.sendLatitude;
    sendAddress = bean.sendAddress;
    sendaddressTv.setText(bean.sendAddress);
    recivenameTv.setText(bean.receiveContactName);
    recivephoneTv.setText(bean.receiveContactTel);
    recivePhone = bean.receiveContactTel;
    receiveLongitude = bean.receiveLongitude;
    receiveLatitude = bean.receiveLatitude;
    receiveAddress = bean.receiveAddress;
  }

  /**
   * 描述：接单
   */
  private void driverGetOrder() {
    showLoading(this);
    // The stored user id is read from SPUtil and converted with toString, and the last argument is
    // always sent as an empty string.
    HttpService.Create(this, HttpService.get(DriverApi.class).
      driverGetOrder(orderId, SPUtil.get("userId", "").toString(), carId, "")).subscribe(new HttpCall<BaseResponse>(){
      @Override
      public void onSucess(BaseResponse baseResponse) {
        dismissLoading();
        if (baseResponse.getCode() ==200) {
          ToastUtils.show("接单成功！");
          // Notifies any observer of the "GOODS" channel that an order was taken, before this
          // screen closes.
          LiveDataBus.get().with("GOODS").postValue("OK");
          finish();
        }else {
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
   * 描述：拨打电话
   * @param phone
   */
  public void callPhone(String phone) {
    // The number is checked only after CALL_PHONE is granted, and a denial shows a toast asking
    // for the permission.
    PermissionsUtil.requestPermission(getContext(), new PermissionListener(){
      @Override
      public void permissionGranted(String[] permission) {
        if (!TextUtils.isEmpty(phone)) {
          Intent intent = new Intent(Intent.ACTION_DIAL);
          // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and lets the
          // user place the call.
          Uri data = Uri.parse("tel:" + phone);
          intent.setData(data);
          startActivity(intent);
        }else {
          ToastUtils.show("暂未获取手机号！");
        }
      }

      @Override
      public void permissionDenied(String[] permission) {
        ToastUtils.show("请同意电话权限");
      }
    }, Manifest.permission.CALL_PHONE);
  }

  /**
   * 引导结束点
   *
   * @param lat
   * @param lng
   * @param adress
   */
  public void toDaoHang(final double lat, final double lng, final String adress) {
    // The dialog is shown first and the listener is attached afterwards, which has no effect
    // because the listener only runs when the user taps an option.
    MapDaoHangDialog dialog = new MapDaoHangDialog(this);
    dialog.show();
    dialog.setOnItemClickLicener(new MapDaoHangDialog.OnItemClickLicener(){
      @Override
      public void toGaoDe() {
        // Each map option first checks that its app is installed and otherwise shows a toast. The
        // start point is passed as 0, 0 and null, so only the destination comes from this method's
        // arguments.
        if (MapUtil.isGdMapInstalled()) {
          MapUtil.openGaoDeNavi(getContext(), 0, 0, null, lat, lng, adress);
        }else {
          ToastUtils.show("尚未安装高德地图");
        }
      }

      @Override
      public void toBaiDu() {
        if (MapUtil.isBaiduMapInstalled()) {
          MapUtil.openBaiDuNavi(getContext(), 0, 0, null, lat, lng, adress);
        }else {
          ToastUtils.show("尚未安装百度地图");
        }
      }

      @Override
      public void toTengXun() {
        if (MapUtil.isTencentMapInstalled()) {
          MapUtil.openTencentMap(getContext(), 0, 0, null, lat, lng, adress);
        }else {
          ToastUtils.show("尚未安装腾讯地图");
        }
      }
    });
  }


  /**
   * 描述：选择车辆
   */
  private void getCarList() {
    showLoading(this);
    HttpService.Create(this, HttpService.get(DriverApi.class).getCarList(SPUtil.get("userId", "").toString()))
      .subscribe(new HttpCall<BaseResponse<List<CarDetailBean>>>(){
        @Override
        public void onSucess(BaseResponse<List<CarDetailBean>> baseResponse) {
          dismissLoading();
          // The popup opens only for code 200 with a non-empty list. A failed code or an empty
          // list just dismisses the loading indicator and shows no message.
          if (baseResponse.getCode() == 200 &&baseResponse.getData()!=null && baseResponse.getData().size()>0) {
            subList.clear();
            if (baseResponse.getData() != null && baseResponse.getData().size() > 0) {
              for (CarDetailBean carDetailBean : baseResponse.getData()) {
                PopBean popBean = new PopBean();
                // The vehicle id becomes the popup id and the plate number becomes the label, so
                // the listener receives the id in carId.
                popBean.setId(carDetailBean.id);
                popBean.setName(carDetailBean.carNumber);
                subList.add(popBean);
              }
            }
            // Type 1 routes the user's choice to the listener's vehicle branch.
            popUtils.showDzzPop(getContext(), subList, "车辆选择",1);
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
   * 描述：选择银行卡
   */
  private void getBankList() {
    showLoading(this);
    HttpService.Create(this, HttpService.get(DriverApi.class).getBankList(SPUtil.get("userId", "").toString()))
      .subscribe(new HttpCall<BaseGoodBean<List<BankBean>>>(){
        @Override
        public void onSucess(BaseGoodBean<List<BankBean>> baseResponse) {
          dismissLoading();
          // Bank responses carry their list in getRows instead of getData, and the list is loaded
          // only for code 200 with at least one row.
          if (baseResponse.getCode() == 200 &&baseResponse.getRows()!=null && baseResponse.getRows().size()>0) {
            subList.clear();
            for (BankBean bankBean : baseResponse.getRows()) {
              PopBean popBean = new PopBean();
              popBean.setId(bankBean.id);
              // The bank id and bankName2 fill the entry, and type 2 is passed below, which the
              // listener registered in initData does not handle.
              popBean.setName(bankBean.bankName2);
              subList.add(popBean);
            }
            popUtils.showDzzPop(getContext(), subList, "银行卡选择",2);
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
