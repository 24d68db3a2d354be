/*
 * Shows whether the driver's four profile items (idcardImg, driverImg2, qualificationImg and
 * driverAutograph) are filled in, opens the matching upload or signature screen for each, and
 * submits the profile. initData registers a LiveDataBus observer on "USERINFOAdd" and then fetches
 * the driver record by the stored userId. Both paths replace the shared infoBean and relabel the
 * four text views from it. Only the observer copies the bean's fields into paramsMap, which
 * wanshanMsg posts with the user id once the click handler finds all four items non-empty. On a
 * 200 reply a dialog sends the user either to add a car or to the main screen.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

public class UserInfoActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.notice)
    TextView notice;
    @BindView(R2.id.sfz_tv)
    TextView sfzTv;
    @BindView(R2.id.jsz_tv)
    TextView jszTv;
    @BindView(R2.id.cyzgz_tv)
    TextView cyzgzTv;
    @BindView(R2.id.zjupload_btn)
    Button zjuploadBtn;
    @BindView(R2.id.grqm_tv)
    TextView grqmTv;
    /**
     * Shared by the bus observer, the fetch callback and the click handler, and replaced as a
     * whole by each update rather than merged.
     */
    private DriverInfoBean infoBean = null;

    /**
     * Request fields for the submit call; keys are overwritten by each bus event, and "id" is
     * added only at submit time.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "个人资料");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gives the click handler a non-null bean to read and pass on before either the fetch or a
        // bus event has delivered data.
        if (infoBean == null) {
            infoBean = new DriverInfoBean();
        }
        // The observer is tied to this activity's lifecycle, so updates posted by the upload
        // screens reach it while the activity is active.
        LiveDataBus.get().with("USERINFOAdd", DriverInfoBean.class).observe(this, new Observer<DriverInfoBean>() {
            @Override
            public void onChanged(DriverInfoBean bean) {
                if (bean != null) {
                    infoBean = bean;
                    // HashMap accepts null values, so a field missing from the bean is stored as a
                    // null entry rather than skipped.
                    paramsMap.put("idcardImg", bean.idcardImg);
                    paramsMap.put("idcardImgBack", bean.idcardImgBack);
                    paramsMap.put("driverName", bean.driverName);
                    paramsMap.put("idcard", bean.idcard);
                    paramsMap.put("idcardValidFrom", bean.idcardValidFrom);
                    paramsMap.put("idcardExpiredDate", bean.idcardExpiredDate);
                    paramsMap.put("address", bean.address);
                    paramsMap.put("nation", bean.nation);
                    paramsMap.put("birthday", bean.birthday);

                    paramsMap.put("driverImg", bean.driverImg);
                    paramsMap.put("driverImg2", bean.driverImg2);
                    paramsMap.put("drivingLicense", bean.drivingLicense);
                    paramsMap.put("carClass", bean.carClass);
                    paramsMap.put("issuingOrganizations", bean.issuingOrganizations);
                    paramsMap.put("issueStartDate", bean.issueStartDate);
                    paramsMap.put("validPeriodFrom", bean.validPeriodFrom);
                    paramsMap.put("validPeriodTo", bean.validPeriodTo);

                    paramsMap.put("qualificationImg", bean.qualificationImg);
                    paramsMap.put("qualificationCertificate", bean.qualificationCertificate);
                    paramsMap.put("qualificationExpiredDate", bean.qualificationExpiredDate);
                    paramsMap.put("driverAutograph", bean.driverAutograph);

                    // TextUtils.isEmpty treats both null and "" as empty; for example an idcardImg
                    // of "" gets the same label as a null one, and any non-empty value gets the
                    // other label.
                    if (!TextUtils.isEmpty(infoBean.idcardImg)) {
                        sfzTv.setText("查看");
                    } else {
                        sfzTv.setText("上传");
                    }

                    // The driving-license label keys off driverImg2, not driverImg, matching the
                    // check in the submit guard.
                    if (!TextUtils.isEmpty(infoBean.driverImg2)) {
                        jszTv.setText("查看");
                    } else {
                        jszTv.setText("上传");
                    }

                    if (!TextUtils.isEmpty(infoBean.qualificationImg)) {
                        cyzgzTv.setText("查看");
                    } else cyzgzTv.setText("上传");

                    if (!TextUtils.isEmpty(infoBean.driverAutograph)) {
                        grqmTv.setText("查看");
                    } else grqmTv.setText("上传");
                }

            }
        });
        // Runs after the observer is registered, so the fetched bean and later bus beans both end
        // up in infoBean, whichever arrives last winning.
        getDriverInfo();
    }

    /**
     * One handler for all five views; the annotation lists R2 ids while the body compares view ids
     * against R ids.
     */
    @OnClick({R2.id.sfz_tv, R2.id.jsz_tv, R2.id.cyzgz_tv, R2.id.grqm_tv, R2.id.zjupload_btn})
    public void onClicker(View view){
        if (view.getId() == (R.id.sfz_tv)){
            // Each editor screen receives the current infoBean as the "infoBean" extra.
            startActivity(new Intent(UserInfoActivity.this,SfzUploadActivity.class).putExtra("infoBean",infoBean));
        }else if (view.getId() == R.id.jsz_tv){
            startActivity(new Intent(UserInfoActivity.this,JSzUploadActivity.class).putExtra("infoBean",infoBean));
        }else if (view.getId() == R.id.cyzgz_tv){
            startActivity(new Intent(UserInfoActivity.this,CYZGzUploadActivity.class).putExtra("infoBean",infoBean));
        }
        else if (view.getId() == R.id.grqm_tv){
            startActivity(new Intent(UserInfoActivity.this,SignatureActivity.class).putExtra("infoBean",infoBean));
        }
        else if (view.getId() == R.id.zjupload_btn){
            // Checks run in a fixed order and stop at the first gap; for example with idcardImg
            // set but driverImg2 empty, only the driving-license toast is shown, even if later
            // items are also empty.
            if (TextUtils.isEmpty(infoBean.idcardImg)){
                ToastUtils.show("请完善身份证信息");
            }else if (TextUtils.isEmpty(infoBean.driverImg2)){
                ToastUtils.show("请完善驾驶证信息");
            }else if (TextUtils.isEmpty(infoBean.qualificationImg)){
                ToastUtils.show("请完善从业资格证信息");
            }else if (TextUtils.isEmpty(infoBean.driverAutograph)){
                ToastUtils.show("请完善个人签名信息");
            }else {
                wanshanMsg();
            }
        }
    }

    /**
     * Sends paramsMap as the request body; the loading indicator shown here is dismissed in both
     * the success and the error callback.
     */
    public void  wanshanMsg(){
        showLoading(this);
        // The id comes from the stored "userId" preference, with "" as the requested default.
        paramsMap.put("id", SPUtil.get("userId", "").toString());
        Log.i("driver", paramsMap.toString());
        HttpService.Create(this,
                HttpService.get(DriverApi.class).wanshangUserInfo(RequestUtils.convertMapToBody(paramsMap)))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        BaseActivity.dismissLoading();
                        // Only code 200 counts as success; any other code shows the server's
                        // message and leaves the screen as it is.
                        if (response.getCode() == 200) {
                            CheXiaoDialog dialog = new CheXiaoDialog(UserInfoActivity.this.getContext());
                            dialog.show();
                            dialog.setContent("添加第一辆车，立刻接单！");
                            // Both dialog choices start a new screen and finish this one.
                            dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                                @Override
                                public void toRenZheng() {
                                    startActivity(new Intent(UserInfoActivity.this.getContext(), CarAddNewActivity.class));
                                    finish();
                                }

                                @Override
                                public void tiaoGuo() {
                                    startActivity(new Intent(UserInfoActivity.this.getContext(), DriverMainActivity.class));
                                    finish();
                                }
                            });

                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        BaseActivity.dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Loads the saved driver record for the stored userId and refreshes the labels; it does not
     * touch paramsMap.
     */
    private void getDriverInfo() {
        showLoading(this);
        HttpService.Create(this,
                HttpService.get(DriverApi.class).getDrvierInfo(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<DriverInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<DriverInfoBean> response) {
                        BaseActivity.dismissLoading();
                        // Only the response is null-checked; infoBean is then set to whatever
                        // getData returns.
                        if (response != null){
                            infoBean = response.getData();
                            if (!TextUtils.isEmpty(infoBean.idcardImg)) {
                                sfzTv.setText("查看");
                            } else {
                                sfzTv.setText("上传");
                            }

                            if (!TextUtils.isEmpty(infoBean.driverImg2)) {
                                jszTv.setText("查看");
                            } else {
                                jszTv.setText("上传");
                            }

                            if (!TextUtils.isEmpty(infoBean.qualificationImg)) {
                                cyzgzTv.setText("查看");
                            } else cyzgzTv.setText("上传");

                            if (!TextUtils.isEmpty(infoBean.driverAutograph)) {
                                grqmTv.setText("查看");
                            } else grqmTv.setText("上传");
                            // The submit button's text changes only when all four items are
                            // non-empty; otherwise it keeps its layout text.
                            if (!TextUtils.isEmpty(infoBean.idcardImg) && !TextUtils.isEmpty(infoBean.driverImg2) && !TextUtils.isEmpty(infoBean.qualificationImg) && !TextUtils.isEmpty(infoBean.driverAutograph)){
                                zjuploadBtn.setText("审核通过");
                            }
                            }

                    }

                    @Override
                    public void onErrors(String msg) {
                        BaseActivity.dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }
}
