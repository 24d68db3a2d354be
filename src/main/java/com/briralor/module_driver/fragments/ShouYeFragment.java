/*
 * Drives the driver home screen. It shows a two-image banner, eight shortcut tiles and a list of
 * the user's current waybills. Each tile click goes through determineRequest, which allows
 * navigation only when the stored examineStatus is "1" and otherwise shows a certification dialog.
 * The scan tile requests permissions, opens a QR capture screen and turns the scanned text into an
 * orderId for the goods detail screen; a "codeId" LiveDataBus message leads to the same screen.
 * The waybill list is fetched again on every onResume, and its first entry decides whether loading
 * or unloading confirmation can open.
 */
package com.briralor.module_driver.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.king.zxing.CaptureActivity;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.activity.AppointGoodsActivity;
import com.briralor.module_driver.activity.CarListActivity;
import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.activity.MyWalletActivity;
import com.briralor.module_driver.activity.OpenGoodsActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.activity.WaybillDetai_DownEdt_Activity;
import com.briralor.module_driver.activity.WaybillDetai_UpEdt_Activity;
import com.briralor.module_driver.adapters.RoundAngleImageAdapter;
import com.briralor.module_driver.adapters.ShouYeBillAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseFragment calls getContentViewId for the layout, then initConfig and initData; the
 * ButterKnife fields are expected to be bound by the time initData uses them.
 */
public class ShouYeFragment extends BaseFragment {
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.sy_sm_ll)
    LinearLayout sySmLl;//扫描
    @BindView(R2.id.sy_zphy_ll)
    LinearLayout syZphyLl;//配货列表
    @BindView(R2.id.sy_gkhy_ll)
    LinearLayout syGkhyLl;//公开货源列表
    @BindView(R2.id.sy_qianbao_ll)
    LinearLayout syQianbaoLl;//我的钱包
    @BindView(R2.id.sy_zhqr_ll)
    LinearLayout syZhqrLl;//装货确认
    @BindView(R2.id.sy_xhqr_ll)
    LinearLayout syXhqrLl;//卸货确认
    @BindView(R2.id.sy_grzl_ll)
    LinearLayout syGrzlLl;//个人资料
    @BindView(R2.id.sy_clzl_ll)
    LinearLayout syClzlLl;//车辆资料
    @BindView(R2.id.shoyye_title_rel)
    RelativeLayout shoyyeTitleRel;
    @BindView(2794)
    RecyclerView syrecy;

    private ShouYeBillAdapter billAdapter;

    @BindView(R2.id.empty_img)
    ImageView emptyImg;
    /**
     * Request code for the scanner launch; onActivityResult reacts only to results carrying this
     * code.
     */
    public static final int REQUEST_CODE_SCAN = 0X01;
    /**
     * Extra keys put on the CaptureActivity intent in startScan, holding the screen title and a
     * false continuous-scan flag.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";

    private String title = "扫一扫";
    private RoundAngleImageAdapter imageAdapter;
    /**
     * Last waybill rows received from the server. determineRequest reads only index 0 of this
     * list, and both fetch callbacks clear it.
     */
    private List<WayBillBean> wayBillBeans;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shouye;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(shoyyeTitleRel);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // wayBillBeans and billAdapter are created here, and both the fetch callbacks and
        // determineRequest dereference them.
        initBanner();
        //跳转到货源详情
        LiveDataBus.get().with("codeId", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)){
                    startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("orderId",s));
                }
            }
        });


        wayBillBeans = new ArrayList<>();
        syrecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        billAdapter = new ShouYeBillAdapter(getActivity());
        syrecy.setAdapter(billAdapter);
    }

    private void initBanner() {
        // Two local drawable resources fill the banner; the 5 dp corner radius is converted to
        // pixels by BannerUtils.dp2px.
        List<Integer> chengpinFileIds11 = new ArrayList<>();
        chengpinFileIds11.add(R.mipmap.banner1);
        chengpinFileIds11.add(R.mipmap.banner2);

        imageAdapter = new RoundAngleImageAdapter(getActivity(), chengpinFileIds11);
        banner.setAdapter(imageAdapter);
        //设置指示器
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setBannerRound(BannerUtils.dp2px(5));
    }


    /**
     * Maps each tile to a code for determineRequest: 1 wallet, 2 appointed goods, 3 scan, 4 open
     * goods, 5 load confirm, 6 unload confirm, 7 vehicle list. Example: a tap on sy_zphy_ll sends
     * 2, which opens AppointGoodsActivity once the review check passes. The personal-info tile
     * skips the check, so uncertified users can always reach it.
     */
    @OnClick({R2.id.sy_sm_ll, R2.id.sy_zphy_ll, R2.id.sy_gkhy_ll, R2.id.sy_qianbao_ll, R2.id.sy_zhqr_ll, R2.id.sy_xhqr_ll, R2.id.sy_grzl_ll, R2.id.sy_clzl_ll})
    public void onClicker(View view) {
        if (view.getId() == R.id.sy_sm_ll) {//扫描
            determineRequest(3);
        } else if (view.getId() == R.id.sy_zphy_ll) {//配货列表
            determineRequest(2);
        } else if (view.getId() == R.id.sy_gkhy_ll) {//公开货源列表
            determineRequest(4);
        } else if (view.getId() == R.id.sy_qianbao_ll) {//我的钱包
            determineRequest(1);
        } else if (view.getId() == R.id.sy_zhqr_ll) {//装货确认
            determineRequest(5);
        } else if (view.getId() == R.id.sy_xhqr_ll) {//卸货确认
            determineRequest(6);
        } else if (view.getId() == R.id.sy_grzl_ll) {//个人资料
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else if (view.getId() == R.id.sy_clzl_ll) {//车辆资料
            determineRequest(7);
        }
    }

    /**
     * @description 判断是否可以跳转
     */
    public void determineRequest(int i) {
        // examineStatus is read from SPUtil with "" as the default and compared as a string. "1"
        // allows navigation; "0" together with an empty userName means not certified; "2" means
        // review failed. Every other case falls to the waiting message, including a missing status
        // ("") and "0" when a userName is stored.
        if ("1".equals(SPUtil.get("examineStatus", "").toString())) {//审核通过
            if (i == 1) {//我的钱包
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
            } else if (i == 2) {//配货列表
                startActivity(new Intent(getActivity(), AppointGoodsActivity.class));
            } else if (i == 3) { //扫描
                goScan();
            } else if (i == 4) {//公开货源列表
                startActivity(new Intent(getActivity(), OpenGoodsActivity.class));
            } else if (i == 5) {//装货确认(默认展示第一个)
                // Only the first row is checked. Code 5 needs its shippingStatus to be "1", and
                // code 6 (below) needs "2". Example: with rows whose statuses are ["2","1"], load
                // confirmation shows the toast even though the second row has status "1".
                if (wayBillBeans.size() > 0) {
                    if ("1".equals(wayBillBeans.get(0).shippingStatus)) {
                        startActivity(new Intent(getActivity(), WaybillDetai_UpEdt_Activity.class).putExtra("wayBillBean", wayBillBeans.get(0)));
                    } else {
                        ToastUtils.show("暂无可装货运单");
                    }
                } else {
                    ToastUtils.show("暂无可装货运单");
                }
            } else if (i == 6) {//卸货确认(默认展示第一个)
                if (wayBillBeans.size() > 0) {
                    if ("2".equals(wayBillBeans.get(0).shippingStatus)) {
                        startActivity(new Intent(getActivity(), WaybillDetai_DownEdt_Activity.class).putExtra("wayBillBean", wayBillBeans.get(0)));
                    } else {
                        ToastUtils.show("暂无可卸货运单");
                    }
                } else {
                    ToastUtils.show("暂无可卸货运单");
                }
            } else if (i == 7) {//车辆资料
                startActivity(new Intent(getActivity(), CarListActivity.class));
            }
        } else if ("0".equals(SPUtil.get("examineStatus", "").toString()) && TextUtils.isEmpty(SPUtil.get("userName", "").toString())) {//未认证
            // All three notice calls pass number 1, so confirming the dialog always opens
            // UserInfoActivity.
            showCaozuoNotice("您还没有进行实名认证，是否去认证！", 1);
        } else if ("2".equals(SPUtil.get("examineStatus", "").toString())) {//失败
            showCaozuoNotice("您的资料信息有误，是否修改！", 1);
        } else {//等待审核
            showCaozuoNotice("你的资料正在审核，请您耐心等待！", 1);
        }
    }

    /**
     * number selects the confirm action, and only 1 has one. tiaoGuo is left empty, so the skip
     * button starts no action from here.
     */
    public void showCaozuoNotice(String naironTxt, int number) {
        CheXiaoDialog cancleOrderDialog = new CheXiaoDialog(getActivity());
        cancleOrderDialog.show();
        cancleOrderDialog.setContent(naironTxt);
        cancleOrderDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                if (number == 1) {//去认证
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
            }

            @Override
            public void tiaoGuo() {

            }
        });
    }


    public void goScan() {
        // Reached only after determineRequest has passed the examineStatus check. A stored
        // userInfoIsWs of "1" shows a certification prompt instead of the scanner; any other
        // value, including the "" default, starts the scan.
        if ("1".equals(SPUtil.get("userInfoIsWs", ""))) {//1:需要认证
            CheXiaoDialog cancleOrderDialog = new CheXiaoDialog(getActivity());
            cancleOrderDialog.show();
            cancleOrderDialog.setContent("进行实名认证查看更多货源!");
            cancleOrderDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                @Override
                public void toRenZheng() {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }

                @Override
                public void tiaoGuo() {

                }
            });
        } else {
            startScan();
        }
    }

    private void startScan() {
        // Asks for storage read/write and camera together. Granting all of them launches
        // CaptureActivity for a result with the custom in/out animation. Denial shows a toast and
        // finishes the whole host activity, not just this fragment.
        PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                //扫码动画效果
                ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(getActivity()
                        , R.anim.in, R.anim.out);
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.putExtra(KEY_TITLE, title);
                intent.putExtra(KEY_IS_CONTINUOUS, false);
                startActivityForResult(intent, REQUEST_CODE_SCAN, options.toBundle());
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent for REQUEST_CODE_SCAN is handled. The
        // raw scanned text is used directly as the orderId, the same extra the codeId observer
        // sends.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String result = data.getStringExtra(CaptureActivity.KEY_RESULT);
            if (!TextUtils.isEmpty(result)) {
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("orderId", result));
            } else {
                ToastUtils.show("扫码失败，请重试");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list and the first-row statuses after the user
        // returns from another screen.
        getWayBillList();
    }

    /**************************************************装运单列表*******************************************************/
    private void getWayBillList() {
        // Only the user id varies; it is read from SPUtil and defaults to "". The status string
        // "1,2" lists the same two shippingStatus values that determineRequest checks for rows 0.
        HttpService.Create(ShouYeFragment.this, HttpService.get(DriverApi.class).
                getWayBillList(1, 15, "", "1,2",
                        SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<WayBillBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<WayBillBean>> data) {
                        dismissLoading();
                        // The list is cleared before the code is checked. A reply whose code is
                        // not 200 therefore leaves wayBillBeans empty, so load and unload
                        // confirmation report no waybill, while the list and empty image keep
                        // their previous visibility.
                        wayBillBeans.clear();
                        if (data.getCode() == 200) {
                            if (data.getRows() != null && data.getRows().size() > 0) {
                                wayBillBeans.addAll(data.getRows());
                                // The adapter receives the same list instance this fragment later
                                // clears and refills.
                                billAdapter.setAdapterDatas(wayBillBeans);
                                emptyImg.setVisibility(View.GONE);
                                syrecy.setVisibility(View.VISIBLE);
                            } else {
                                emptyImg.setVisibility(View.VISIBLE);
                                syrecy.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onErrors(String message) {
                        // After a failed request the list is empty, so codes 5 and 6 show their
                        // "no waybill" toasts until a later fetch succeeds.
                        wayBillBeans.clear();
                        dismissLoading();
                        ToastUtils.show(message);
                    }
                });
    }
}
