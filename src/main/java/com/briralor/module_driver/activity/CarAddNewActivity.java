/*
 * Shows a vehicle-document screen with three entry labels and a submit button, then submits the
 * vehicle's data to add or update it. Details reach carDetailBean in two ways. A LiveDataBus
 * "carAdd" event replaces the bean and copies its fields into paramsMap. When the launching intent
 * carries a carId, getCarDetail fetches a bean and replaces it, but only the bean. Each label
 * switches to the "查看" text once its image field is filled, and tapping a label opens the matching
 * upload screen with the current bean. Submitting checks the three images in a fixed order, then
 * posts paramsMap through addCar.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.briralor.module_driver.bean.CarDetailBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.HashMap;

public class CarAddNewActivity extends BaseActivity {
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.title)
    TitleBar title;
    //行驶证
    @BindView(R2.id.xsz_tv)
    TextView xszTv;
    //挂车信息
    @BindView(R2.id.guanchemsg_tv)
    TextView guanchemsgTv;
    //道路运输证
    @BindView(R2.id.dlysz_tv)
    TextView dlyszTv;
    @BindView(R2.id.zjupload_btn)
    Button zjuploadBtn;

    /**
     * Shared by the bus observer, the detail fetch and the click handler, and passed as an intent
     * extra to each upload screen.
     */
    private CarDetailBean carDetailBean = null;
    /**
     * Stays empty for a new car; it becomes null when the extra is missing. TextUtils.isEmpty
     * treats both cases the same.
     */
    private String carId = "";
    /**
     * The request body for addCar. It is filled only by carAdd events, plus the id key in addCar.
     * Keys persist across events, and each event overwrites every key it copies.
     */
    private HashMap<String, String> paramsMap = new HashMap<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_caraddnew;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "车辆资料");
        // getStringExtra returns null when the intent has no "carId" extra.
        carId = getIntent().getStringExtra("carId");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Guarantees a non-null bean, so the upload screens receive an object and the submit
        // checks run even before any data arrives.
        if (carDetailBean == null) {
            carDetailBean = new CarDetailBean();
        }
        // The observer is registered before the optional fetch below, so bus events and the fetch
        // result can both replace the bean.
        LiveDataBus.get().with("carAdd", CarDetailBean.class).observe(this, new Observer<CarDetailBean>() {
            @Override
            public void onChanged(CarDetailBean carDetailBean) {
                if (carDetailBean != null) {
                    // The callback parameter shadows the field, so the qualified name is needed to
                    // replace the stored bean.
                    CarAddNewActivity.this.carDetailBean = carDetailBean;
                    // Values are copied as they are, so a null field in the bean becomes a null
                    // map value under its key.
                    paramsMap.put("drivingLicenseImg", carDetailBean.drivingLicenseImg);
                    paramsMap.put("drivingLicenseImg2", carDetailBean.drivingLicenseImg2);
                    paramsMap.put("carImg", carDetailBean.carImg);
                    paramsMap.put("annualInspectionPage", carDetailBean.annualInspectionPage);
                    paramsMap.put("environmentalCertificate", carDetailBean.environmentalCertificate);
                    paramsMap.put("carNumber", carDetailBean.carNumber);
                    paramsMap.put("carType", carDetailBean.carType);
                    paramsMap.put("carPlateColorCode", carDetailBean.carPlateColorCode);
                    paramsMap.put("useCharacter", carDetailBean.useCharacter);
                    paramsMap.put("carEnergyType", carDetailBean.carEnergyType);
                    paramsMap.put("owner", carDetailBean.owner);
                    paramsMap.put("vin", carDetailBean.vin);
                    paramsMap.put("brandName", carDetailBean.brandName);
                    paramsMap.put("issuingOrganizations", carDetailBean.issuingOrganizations);
                    paramsMap.put("carAddress", carDetailBean.carAddress);
                    paramsMap.put("registerDate", carDetailBean.registerDate);
                    paramsMap.put("issueDate", carDetailBean.issueDate);
                    paramsMap.put("drivingLicenseNum", carDetailBean.drivingLicenseNum);
                    paramsMap.put("emissionStandardType", carDetailBean.emissionStandardType);
                    paramsMap.put("carHeight", carDetailBean.carHeight);
                    paramsMap.put("carWidth", carDetailBean.carWidth);
                    paramsMap.put("carLong", carDetailBean.carLong);
                    paramsMap.put("carTonnage", carDetailBean.carTonnage);
                    paramsMap.put("grossMass", carDetailBean.grossMass);
                    paramsMap.put("roadTransportImg", carDetailBean.roadTransportImg);
                    paramsMap.put("roadTransportImg2", carDetailBean.roadTransportImg2);
                    paramsMap.put("roadTransportNumber", carDetailBean.roadTransportNumber);
                    paramsMap.put("roadTransportName", carDetailBean.roadTransportName);
                    paramsMap.put("businessLicense", carDetailBean.businessLicense);
                    paramsMap.put("roadTransportExpiredDate", carDetailBean.roadTransportExpiredDate);
                    paramsMap.put("trailerVehiclLicenseImg", carDetailBean.trailerVehiclLicenseImg);
                    paramsMap.put("trailerVehiclLicenseImg2", carDetailBean.trailerVehiclLicenseImg2);
                    paramsMap.put("trailerCarPlateNumber", carDetailBean.trailerCarPlateNumber);
                    paramsMap.put("trailerCarPlateColorCode", carDetailBean.trailerCarPlateColorCode);
                    paramsMap.put("affiliationAgreement", carDetailBean.affiliationAgreement);
                    paramsMap.put("izAffiliation", carDetailBean.izAffiliation);
                    paramsMap.put("drivingPeriodTo", carDetailBean.drivingPeriodTo);
                    // Always sent as "1", whatever the bean holds.
                    paramsMap.put("izUsed", "1");
                    paramsMap.put("BigDecimal", carDetailBean.carTonnage);
                    if (CarAddNewActivity.this.carDetailBean != null) {
                        // Labels only ever change to "查看" and are never reset, so a later event
                        // with an empty image leaves the earlier text in place.
                        if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.drivingLicenseImg)
                        ) {
                            xszTv.setText("查看");
                        }
                        if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.trailerVehiclLicenseImg)
                        ) {
                            guanchemsgTv.setText("查看");
                        }
                        if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.roadTransportImg)
                        ) {
                            dlyszTv.setText("查看");                        }
                    }
                }
            }
        });
        // Fetches only for an existing car, where a non-empty carId came from the intent.
        if (!TextUtils.isEmpty(carId)) {
            getCarDetail();
        }
    }

    /**
     * The annotation takes R2 ids because R fields in a library module are not compile-time
     * constants; the runtime comparisons use R. Each label opens its upload screen with the
     * current bean.
     */
    @OnClick({R2.id.xsz_tv, R2.id.guanchemsg_tv, R2.id.dlysz_tv, R2.id.zjupload_btn})
    public void onClicker(View v) {
        if (v.getId() == R.id.xsz_tv) {
            startActivity(new Intent(this, XSzUploadActivity.class).putExtra("carDetailBean", carDetailBean));
        } else if (v.getId() == R.id.guanchemsg_tv) {
            startActivity(new Intent(this, GuaCheUploadActivity.class).putExtra("carDetailBean", carDetailBean));
        } else if (v.getId() == R.id.dlysz_tv) {
            startActivity(new Intent(this, DLYSzUploadActivity.class).putExtra("carDetailBean", carDetailBean));
        } else if (v.getId() == R.id.zjupload_btn) {
            // If the bean is null, nothing happens. Otherwise the images are checked in order:
            // driving license, then trailer, then road transport. The first missing image shows a
            // toast and stops. addCar runs only when all three are set.
            if (carDetailBean != null) {
                if (TextUtils.isEmpty(carDetailBean.drivingLicenseImg)) {
                    ToastUtils.show("请上传行驶证信息！");
                } else {
                    if (TextUtils.isEmpty(carDetailBean.trailerVehiclLicenseImg)
                    ) {
                        ToastUtils.show("请上传挂车信息！");
                    } else {
                        if (TextUtils.isEmpty(carDetailBean.roadTransportImg)
                        ) {
                            ToastUtils.show("请上传道路运输证信息！");
                        } else {
                            addCar();
                        }
                    }
                }
            }
        }
    }

    private void getCarDetail() {
        // The loading indicator is dismissed in both callbacks, so it closes on both success and
        // error.
        showLoading(this);
        HttpService.Create(this, HttpService
                .get(DriverApi.class)
                .getCarDetail(carId))
                .subscribe(new HttpCall<BaseResponse<CarDetailBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CarDetailBean> baseResponse) {
                        dismissLoading();
                        if (baseResponse != null) {
                            // Replaces the whole bean but leaves paramsMap untouched, so a later
                            // submit sends whatever the carAdd events put in the map.
                            carDetailBean = baseResponse.getData();
                            if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.drivingLicenseImg)
                            ) {
                                xszTv.setText("查看");
                            }
                            if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.trailerVehiclLicenseImg)
                            ) {
                                guanchemsgTv.setText("查看");
                            }
                            if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.roadTransportImg)
                            ) {
                                dlyszTv.setText("查看");
                            }
                            // When all three images are present, the button shows the approved
                            // text. Its click still goes through the same checks and addCar.
                            if (!TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.drivingLicenseImg)
                                            && !TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.trailerVehiclLicenseImg)
                                            && !TextUtils.isEmpty(CarAddNewActivity.this.carDetailBean.roadTransportImg)
                            ) {
                                zjuploadBtn.setText("审核通过");
                                //审核通过
                            }
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        // On error the message is shown and the current bean is kept.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void addCar() {
        showLoading(this);
        // The id key is added only for an existing car. carId does not change after initConfig, so
        // a new car's submissions never carry it.
        if (!TextUtils.isEmpty(carId)) {
            paramsMap.put("id", carId);
        }
        HttpService.Create(this, HttpService.get(DriverApi.class).addCar(RequestUtils.convertMapToBody(paramsMap))).subscribe(new HttpCall<BaseResponse<CarDetailBean>>() {
            @Override
            public void onSucess(BaseResponse<CarDetailBean> baseResponse) {
                dismissLoading();
                // Only code 200 counts as success. Any other code shows the server's message and
                // keeps the user on this screen with the map unchanged.
                if (baseResponse.getCode() == 200) {
                    ToastUtils.show("添加成功");
                    // Opens DriverMainActivity and finishes this screen, so back navigation does
                    // not return to the form.
                    startActivity(new Intent(getActivity(), DriverMainActivity.class));
                    finish();
                } else {
                    ToastUtils.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }
}
