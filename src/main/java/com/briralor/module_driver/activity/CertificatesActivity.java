/*
 * Shows the driver's name and the numbers of three certificates, fetched once from DriverApi.
 * Tapping one of three rows opens the matching upload screen. getDriverInfo runs from initData and
 * stores the reply in infoBean, which is passed to whichever upload screen is opened. Until a
 * successful reply arrives, infoBean is null and is passed on as null.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

public class CertificatesActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.sfzicon)
    RelativeLayout sfzicon;
    @BindView(R2.id.jszicon)
    RelativeLayout jszicon;
    @BindView(R2.id.sfz_rel)
    RelativeLayout sfzRel;
    @BindView(R2.id.jsz_rel)
    RelativeLayout jszRel;
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.idcarnum_tv)
    TextView idcarnumTv;
    @BindView(R2.id.drivername_tv)
    TextView drivernameTv;
    @BindView(R2.id.jsznum_tv)
    TextView jsznumTv;
    @BindView(R2.id.cyzgzname_tv)
    TextView cyzgznameTv;
    @BindView(R2.id.cyzgznum_tv)
    TextView cyzgznumTv;
    @BindView(R2.id.cyzgz_rel)
    RelativeLayout cyzgzRel;

    /**
     * Set only by getDriverInfo; a row tapped before the reply arrives sends a null extra.
     */
    private DriverInfoBean infoBean = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_certificates;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "我的证件");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loaded only here and not in onResume, so changes made on an upload screen are not shown
        // on return.
        getDriverInfo();
    }

    /**
     * Each row sends the same infoBean and iszj "1"; only the target activity differs by row.
     */
    @OnClick({R2.id.sfz_rel, R2.id.jsz_rel,R2.id.cyzgz_rel})
    public void onClicker(View v) {
        if (v.getId() == R.id.sfz_rel) {
            // Passing a DriverInfoBean to putExtra compiles only because the bean is Serializable
            // or Parcelable.
            startActivity(new Intent(this, SfzUploadActivity.class)
                    .putExtra("infoBean", infoBean)
                    .putExtra("iszj", "1"));
        } else if (v.getId() == R.id.jsz_rel) {
            startActivity(new Intent(this, JSzUploadActivity.class)
                    .putExtra("infoBean", infoBean)
                    .putExtra("iszj", "1"));
        } else if (v.getId() == R.id.cyzgz_rel) {
            startActivity(new Intent(this, CYZGzUploadActivity.class)
                    .putExtra("infoBean", infoBean)
                    .putExtra("iszj", "1"));
        }
    }

    private void getDriverInfo() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getDrvierInfo(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<DriverInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<DriverInfoBean> data) {
                        dismissLoading();
                        // Any non-null reply is shown whatever its code, and infoBean takes the
                        // reply's data.
                        if (data != null) {
                            infoBean = data.getData();
                            // driverName fills three labels, one in each certificate section.
                            nameTv.setText(infoBean.driverName);
                            idcarnumTv.setText(infoBean.idcard);
                            drivernameTv.setText(infoBean.driverName);
                            jsznumTv.setText(infoBean.drivingLicense);
                            cyzgznameTv.setText(infoBean.driverName);
                            cyzgznumTv.setText(infoBean.qualificationCertificate);
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        // On failure the labels keep their layout text and infoBean keeps its
                        // previous value.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }
}
