/*
 * Runs a face-verification step for a carrier. The screen reads carrier data passed in by the
 * caller and asks the server for a verification page URL. Once camera and storage permissions are
 * granted, it opens that page in FaceWebViewActivity. When a result for request 1004 arrives, it
 * queries the verification record and rewrites the explanation text and the button label. The
 * oriCode field links the two paths: the button finishes the screen only after a record query has
 * reported "0", and otherwise starts a new verification.
 */
package com.pridavio.module_carrier.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.activity.face.FaceWebViewActivity;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.bean.FaceRecordBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * @desc ; 实名认证
 */
public class ShiMingFaceActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.go_sing_btn)
    Button go_sing_btn;
    @BindView(R2.id.shiming_ok_Explain)
    TextView shiming_ok_Explain;

    /**
     * name and idCard are copied from carrierdBena in initData and sent with each URL request.
     */
    private String name = "";
    private String idCard = "";
    /**
     * Last oriCode from the record query; it stays "" until that query succeeds, so until then the
     * button always starts verification.
     */
    private String oriCode = "";
    private CarrierInfoBean carrierdBena;
    private String from = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_shiming_face;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "人脸认证");
        // The caller must put a serializable CarrierInfoBean under "carrierdBena"; if it is absent
        // this yields null and initData fails on the first getter.
        carrierdBena = (CarrierInfoBean) getIntent().getSerializableExtra("carrierdBena");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        name = carrierdBena.getCarrierName();
        idCard = carrierdBena.getIdcard();
    }

    @OnClick(R2.id.go_sing_btn)
    public void onclick(View view) {
        if (view.getId() == R.id.go_sing_btn) {
            // Example: after a record query returns oriCode "0", a press closes the screen; any
            // other code, including the initial "", calls GoFaceWebView.
            if (oriCode.equals("0")) {
                this.finish();
            } else {
                GoFaceWebView();
            }
        }
    }

    private void GoFaceWebView() {
        // Loading is shown here and dismissed in both callbacks, so both outcomes of the request
        // hide it.
        showLoading(this);
        // The user id is read from shared preferences under "userId", with "" as the default, and
        // toString is applied to the stored value.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getFaceDateUrl(name, idCard, SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<String>>() {
                    @Override
                    public void onSucess(final BaseResponse<String> response) {
                        dismissLoading();
                        // Permissions are requested only after the URL arrives; if any of the
                        // three is denied, a toast is shown and no page opens, so the user stays
                        // here and can press again.
                        PermissionsUtil.requestPermission(ShiMingFaceActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(String[] permission) {
                                // The URL from the response and the same carrier bean are
                                // forwarded; request code 1004 is the value onActivityResult
                                // matches.
                                startActivityForResult(new Intent(getContext(), FaceWebViewActivity.class)
                                        .putExtra("url", response.getData())
                                        .putExtra("carrierdBena", carrierdBena), 1004);
                                ShiMingFaceActivity.this.finish();
                            }

                            @Override
                            public void permissionDenied(String[] permission) {
                                ToastUtils.show("请允许相应权限，否则无法进行实名认证");
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    }

                    @Override
                    public void onErrors(String message) {
                        dismissLoading();
                        ToastUtils.show(message);
                    }
                });


    }

    /**
     * 认证返回后再次查询认证状态
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result code, including a cancel, triggers a
        // fresh record query.
        if (requestCode == 1004)
            getQueryFaceRecord();
    }

    private void getQueryFaceRecord() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).queryFaceRecord(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<FaceRecordBean>() {
                    @Override
                    public void onSucess(FaceRecordBean response) {
                        dismissLoading();
                        oriCode = response.getResult().getOriCode();
                        // oriCode is stored before this branch, so the next button press follows
                        // this result; a code other than "0" shows the server's message and the
                        // retry label.
                        if (response.getResult().getOriCode().equals("0")) {
                            shiming_ok_Explain.setText("检验身份成功");
                            go_sing_btn.setText("完成");
                        } else {
                            shiming_ok_Explain.setText(response.getMsg());
                            go_sing_btn.setText("继续认证");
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
