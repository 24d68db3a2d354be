/*
 * Collects a vehicle's registration details and four photos, then submits them to the driver API
 * as a single add-car request. Each photo is captured in a camera screen, uploaded, and the
 * returned URL is stored in a field chosen by imgType. Pop-up lists and date pickers write their
 * results into string fields, while edit-text values are copied into fields only at submit time.
 * addCarForm checks every field in a fixed order before addCar posts them. When the intent carries
 * a carId, getCarDetail loads the existing record, and setViewValue fills both the fields and the
 * views.
 */
package com.briralor.module_driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.CarTypeBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.config.DriverConfig;
import com.briralor.module_driver.utils.FileUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.TimeUtils;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * State lives in two layers: the bound views and the private string fields. addCar sends only the
 * fields. Photo, picker and date fields change only through callbacks or setViewValue, so their
 * views are display only.
 */
public class CarAddActivity extends BaseActivity {
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.back_tv)
    TextView backTv;
    @BindView(R2.id.carcode_edt)
    EditText carcodeEdt;
    @BindView(R2.id.cpcolor_tv)
    TextView cpcolorTv;
    @BindView(R2.id.cartype_tv)
    TextView cartypeTv;
    @BindView(R2.id.clnylx_tv)
    TextView clnylxTv;
    @BindView(R2.id.clsyr_edt)
    EditText clsyrEdt;
    @BindView(R2.id.clsbdm_edt)
    EditText clsbdmEdt;
    @BindView(R2.id.clppxh_edt)
    EditText clppxhEdt;
    @BindView(R2.id.fzjg_edt)
    EditText fzjgEdt;
    @BindView(R2.id.xszzz_edt)
    EditText xszzzEdt;
    @BindView(R2.id.xszstarttime_tv)
    TextView xszstarttimeTv;
    @BindView(R2.id.xszendtime_tv)
    TextView xszendtimeTv;
    @BindView(R2.id.dlysz_img)
    ImageView dlyszImg;
    @BindView(R2.id.dlyszh_edt)
    EditText dlyszhEdt;
    @BindView(R2.id.dlxkz_time_tv)
    TextView dlxkzTimeTv;
    @BindView(R2.id.carperson_img)
    ImageView carpersonImg;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.font_tv)
    TextView fontTv;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.jyxkzh_edt)
    EditText jyxkzhEdt;
    @BindView(R2.id.gcpzcolor_tv)
    TextView gcpzcolorTv;
    @BindView(R2.id.dlysmsg_ll)
    LinearLayout dlysmsgLl;
    @BindView(R2.id.gccarcode_edt)
    EditText gccarcodeEdt;

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;


    /**
     * onActivityResult ignores any result whose request code is not this one.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    //car认证
    private String carId = "";
    /**
     * Marks which photo the current capture and upload belong to: 1 is the driving licence front,
     * 2 its back, 3 the road transport certificate, and 4 the person-and-vehicle photo. uploadImg
     * reads it when the response arrives, so the value at that moment decides which field gets the
     * URL.
     */
    private int imgType = 0;


    /**
     * The same name is passed to the camera as its output file and is used again in
     * onActivityResult to find that file. It must not change between the two calls, or the wrong
     * file, or none, is uploaded.
     */
    private String initFileName = "";
    private String xszFontUrl = "";     // 行驶证正面照片
    private String xszBackUrl = "";     // 行驶证反面照片
    private String dlyszUrl = "";     // 道路运输证照片
    private String carPersonUrl = "";     // 人和车辆照片
    private String carNum = "";     // 车牌号码
    private String carColor = "";     // 车牌颜色
    private String gccarColor = "";     // 挂车车牌颜色
    private String gcPzNum = "";

    private String carType = "";     // 车辆类型
    private String carNylb = "";    //车辆能源类别
    private String carOwner = "";   //车辆所有人
    private String carSbdm = "";    //车辆识别代码
    private String carPpxh = "";    //车辆品牌型号


    private String sfzjg = "";  //发证机关
    private String szzAdress = "";  //所在地
    private String xszStartTime = "";   //注册日期
    private String xszEndTime = "";   //发证日期

    private String dlyzcode = "";   //道路运输证号码
    private String jyxkzcode = "";   //经营许可证号码
    private String dlyszTime = "";   //运输有效期限
    /**
     * Reused for every car-type fetch; getCarTYPE clears it before refilling it.
     */
    private List<PopBean> subList = new ArrayList<>();
    /**
     * A single pop-up helper is shared by all list choices. The type number passed to showDzzPop
     * comes back in the listener set in initData, and that number is what routes the selection.
     */
    private PopUtils popUtils = new PopUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_caradd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "添加车辆");

        //判断是否认证
        carId = getIntent().getStringExtra("carId");
        // getStringExtra returns null when the extra is absent. TextUtils.isEmpty treats null and
        // "" alike, so only a real id triggers the detail load.
        if (!TextUtils.isEmpty(carId))
            getCarDetail();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Maps the pop-up type code to a field. 1 is vehicle type, 2 is plate colour, 3 is energy
        // category and 4 is trailer plate colour. The id is stored for submission and the name is
        // shown to the user.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow pw, PopBean popBean, int type) {
                if (type == 1) {
                    cartypeTv.setText(popBean.getName());
                    carType = popBean.getId();
                } else if (type == 2) {
                    carColor = popBean.getId();
                    cpcolorTv.setText(popBean.getName());
                } else if (type == 3) {
                    carNylb = popBean.getId();
                    clnylxTv.setText(popBean.getName());
                } else if (type == 4) {
                    gccarColor = popBean.getId();
                    gcpzcolorTv.setText(popBean.getName());
                }
            }
        });
    }


    @OnClick({R2.id.upload_btn, R2.id.gcpzcolor_tv, R2.id.font_img, R2.id.back_img, R2.id.cpcolor_tv, R2.id.cartype_tv, R2.id.clnylx_tv, R2.id.xszstarttime_tv, R2.id.xszendtime_tv, R2.id.dlxkz_time_tv, R2.id.carperson_img, R2.id.dlysz_img})
    public void onClicker(View v) {
        // Each photo branch sets imgType and initFileName before launching the camera, so the
        // later result and upload know their target.
        if (v.getId() == R.id.font_img) {
            imgType = 1;
            initFileName = "sfzzm.jpg";
            getCamers(initFileName);
        } else if (v.getId() == R.id.back_img) {
            imgType = 2;
            initFileName = "sfzfanmian.jpg";
            getCamers(initFileName);
        } else if (v.getId() == R.id.cpcolor_tv) {
            // Plate colour and trailer plate colour use the same list. Only the type code, 2 or 4,
            // decides which field receives the choice.
            popUtils.showDzzPop(this, DriverConfig.carColor(),"车牌颜色",2);
        } else if (v.getId() == R.id.gcpzcolor_tv) {
            popUtils.showDzzPop(this, DriverConfig.carColor(),"车牌颜色",4);
        } else if (v.getId() == R.id.cartype_tv) {
            // Vehicle types are fetched from the server on every tap, instead of coming from a
            // local list as the other pop-ups do.
            getCarTYPE();
        } else if (v.getId() == R.id.clnylx_tv) {
            popUtils.showDzzPop(this, DriverConfig.carNYLB(),"能源类别",3);
        } else if (v.getId() == R.id.xszstarttime_tv) {
            // The second argument, 1 to 3, tells selectTiemMethod which date field to fill.
            selectTiemMethod(xszstarttimeTv, 1);
        } else if (v.getId() == R.id.xszendtime_tv) {
            selectTiemMethod(xszendtimeTv, 2);
        } else if (v.getId() == R.id.dlxkz_time_tv) {
            selectTiemMethod(dlxkzTimeTv, 3);
        } else if (v.getId() == R.id.carperson_img) {
            imgType = 4;
            initFileName = "rhclzp.jpg";
            getCamers(initFileName);
        } else if (v.getId() == R.id.dlysz_img) {
            imgType = 3;
            initFileName = "dlysz.jpg";
            getCamers(initFileName);
        } else if (v.getId() == R.id.upload_btn) {
            addCarForm();
        }
    }


    /**
     * 提交车辆数据
     */
    public void addCarForm() {
        // Typed values reach the fields only here. Until the user submits, the fields still hold
        // the values from setViewValue or their initial "".
        carNum = carcodeEdt.getText().toString().trim();
        gcPzNum = gccarcodeEdt.getText().toString().trim();
        carOwner = clsyrEdt.getText().toString().trim();
        carSbdm = clsbdmEdt.getText().toString().trim();

        carPpxh = clppxhEdt.getText().toString().trim();
        sfzjg = fzjgEdt.getText().toString().trim();
        szzAdress = xszzzEdt.getText().toString().trim();
        dlyzcode = dlyszhEdt.getText().toString().trim();
        jyxkzcode = jyxkzhEdt.getText().toString().trim();

        // Checks run top to bottom and stop at the first empty value. For example, with no front
        // photo and no plate number, only the front-photo message appears. Photo, picker and date
        // values are checked through their fields, because no view text is read for them.
        if (TextUtils.isEmpty(xszFontUrl)) {
            ToastUtils.show("请上传行驶证正面照片");
            return;
        } else if (TextUtils.isEmpty(xszBackUrl)) {
            ToastUtils.show("请上传行驶证反面照片");
            return;
        } else if (TextUtils.isEmpty(carNum)) {
            ToastUtils.show("车牌号不可为空！");
            return;
        } else if (TextUtils.isEmpty(carColor)) {
            ToastUtils.show("请选择车牌颜色！");
            return;
        } else if (TextUtils.isEmpty(carType)) {
            ToastUtils.show("请选择车辆类型！");
            return;
        }else if (TextUtils.isEmpty(gcPzNum)) {
            ToastUtils.show("请输入挂车车牌号！");
            return;
        }else if (TextUtils.isEmpty(gccarColor)) {
            ToastUtils.show("请选择挂车拍照颜色！");
            return;
        }else if (TextUtils.isEmpty(carNylb)) {
            ToastUtils.show("请选择车辆能源类别！");
            return;
        } else if (TextUtils.isEmpty(carOwner)) {
            ToastUtils.show("车俩所有人不可为空！");
            return;
        } else if (TextUtils.isEmpty(carSbdm)) {
            ToastUtils.show("车辆识别代码不可为空！");
            return;
        } else if (TextUtils.isEmpty(carPpxh)) {
            ToastUtils.show("车辆品牌型号不可为空！");
            return;
        } else if (TextUtils.isEmpty(sfzjg)) {
            ToastUtils.show("发证机关不可为空！");
            return;
        } else if (TextUtils.isEmpty(szzAdress)) {
            ToastUtils.show("行驶证住址不可为空！");
            return;
        } else if (TextUtils.isEmpty(xszStartTime)) {
            ToastUtils.show("行驶证注册时间不可为空！");
            return;
        } else if (TextUtils.isEmpty(xszEndTime)) {
            ToastUtils.show("行驶证有效期不可为空！");
            return;
        } else if (TextUtils.isEmpty(dlyszUrl)) {
            ToastUtils.show("道路运输证照片不可为空！");
            return;
        } else if (TextUtils.isEmpty(dlyzcode)) {
            ToastUtils.show("道路运输证号不可为空！");
            return;
        } else if (TextUtils.isEmpty(jyxkzcode)) {
            ToastUtils.show("经营许可证号不可为空！");
            return;
        } else if (TextUtils.isEmpty(dlyszTime)) {
            ToastUtils.show("道路运输证有效期不可为空！");
            return;
        } else if (TextUtils.isEmpty(carPersonUrl)) {
            ToastUtils.show("人和车辆照片不可为空！");
            return;
        }

        addCar();
    }

    /**
     * 添加车辆认证
     */
    public void addCar() {
        // The loading indicator is dismissed in both the success and error callbacks.
        showLoading(this);
        HashMap<String, Object> carMap = new HashMap<>();
        // The driver id is read from saved preferences under "userId", with "" as the default.
        carMap.put("driverId", SPUtil.get("userId", "").toString());
        carMap.put("drivingLicenseImg", xszFontUrl);
        carMap.put("drivingLicenseImg2", xszBackUrl);
        carMap.put("carNumber", carNum);
        carMap.put("trailerCarPlateNumber", gcPzNum);
        carMap.put("carPlateColorCode", carColor);
        carMap.put("trailerCarPlateColorCode", gccarColor);
        carMap.put("carType", carType);
        carMap.put("carEnergyType", carNylb);
        carMap.put("owner", carOwner);
        carMap.put("vin", carSbdm);
        carMap.put("brandName", carPpxh);
        carMap.put("issuingOrganizations", sfzjg);
        carMap.put("carAddress", szzAdress);
        carMap.put("registerDate", xszStartTime);
        carMap.put("issueDate", xszEndTime);

        carMap.put("roadTransportImg", dlyszUrl);
        carMap.put("roadTransportNumber", dlyzcode);
        carMap.put("businessLicense", jyxkzcode);
        carMap.put("roadTransportExpiredDate", dlyszTime);

        carMap.put("carImg", carPersonUrl);

        // The map is turned into a request body by RequestUtils. A response reaching onSucess
        // still counts as success only when its code is 200, which closes the screen. Any other
        // code shows the server's message and leaves the form open for another try.
        HttpService.Create(this, HttpService.get(DriverApi.class).addCar(RequestUtils.convertMapToBody(carMap))).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseBean) {
                dismissLoading();
                if (baseBean.getCode() == 200) {
                    ToastUtils.show("添加成功");
                    finish();
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);

            }
        });
    }

    /**
     * 识别OCR 行驶证
     *
     * @param fileName
     */
    public void getCamers(String fileName) {
        // The output path comes from FileUtil.getSaveFile with the given name, the same way
        // onActivityResult rebuilds it. The "bankCard" content type is returned with the result
        // and checked there.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(), fileName).getAbsolutePath());
        intent.putExtra("contentType", "bankCard");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Work proceeds only for this request code, RESULT_OK, non-null data and a "bankCard"
        // content type. Any other combination ends the method without an upload or a message.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    if ("bankCard".equals(contentType)) {
                        // The path is rebuilt from initFileName rather than read from the returned
                        // intent. The exists check skips the upload when no file was written.
                        String filePath = FileUtil.getSaveFile(getApplication(), initFileName).getAbsolutePath();
                        File file = new File(filePath);
                        if (file.exists()) {
                            uploadImg(file);
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     *
     * @param file
     */
    public void uploadImg(File file) {
        // The file is sent as a multipart part named "file". The loading indicator covers the
        // whole upload.
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean baseBean) {
                        dismissLoading();
                        // On code 200, the returned URL goes into the field chosen by imgType and
                        // is shown in the matching image view. For example, tapping dlysz_img sets
                        // imgType to 3, so the URL lands in dlyszUrl and dlyszImg. imgType values
                        // outside 1 to 4 store nothing.
                        if (baseBean.code == 200) {
                            if (imgType == 1) {
                                xszFontUrl = baseBean.url;
                                GlideUtils.setImageView(getActivity(), xszFontUrl, fontImg);
                            } else if (imgType == 2) {
                                xszBackUrl = baseBean.url;
                                GlideUtils.setImageView(getActivity(), xszBackUrl, backImg);
                            } else if (imgType == 3) {
                                dlyszUrl = baseBean.url;
                                GlideUtils.setImageView(getActivity(), dlyszUrl, dlyszImg);
                            } else if (imgType == 4) {
                                carPersonUrl = baseBean.url;
                                GlideUtils.setImageView(getActivity(), carPersonUrl, carpersonImg);
                            }

                        } else {
                            ToastUtils.show(baseBean.msg);
                        }

                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }


    /**
     * 选择日期
     */
    public void selectTiemMethod(final TextView showView, final int type) {
        // The selected date is formatted once per use by TimeUtils.getTime. The same text goes to
        // the view and to the field picked by type: 1 is the registration date, 2 the issue date
        // and 3 the road transport expiry.
        TimePickerView pvCustomLunar = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                showView.setText(TimeUtils.getTime(date));
                if (type == 1) {
                    xszStartTime = TimeUtils.getTime(date);
                } else if (type == 2) {
                    xszEndTime = TimeUtils.getTime(date);
                } else if (type == 3) {
                    dlyszTime = TimeUtils.getTime(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)// 显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleText("请选择手术时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))//设置选中item的字体颜色,也是字体颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setLineSpacingMultiplier(3)
                .setBgColor(getResources().getColor(R.color.white))
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker always opens at today's date, not at a date chosen earlier.
        pvCustomLunar.setDate(Calendar.getInstance());
        pvCustomLunar.show();
    }


    /**
     * 获取车辆类型
     */
    private void getCarTYPE() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getCarTypes()).subscribe(new HttpCall<BaseResponse<List<CarTypeBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<CarTypeBean>> listIntegralBaseBean) {
                dismissLoading();
                // Clearing first means repeated taps do not pile up duplicate entries.
                subList.clear();
                if (listIntegralBaseBean != null) {
                    // When the response is null or its list is empty, nothing is added, and the
                    // pop-up below opens with an empty list.
                    if (listIntegralBaseBean.getData().size() > 0) {
                        for (CarTypeBean ls : listIntegralBaseBean.getData()) {
                            PopBean bean = new PopBean();
                            // CarTypeBean's id and text become the PopBean id and name. The pop-up
                            // returns type 1, so the id ends up in carType.
                            bean.setId(ls.id);
                            bean.setName(ls.text);
                            subList.add(bean);

                        }
                    }
                }

                // Uses the activity as context, because `this` here refers to the callback object.
                popUtils.showDzzPop(CarAddActivity.this, subList, "车辆类型", 1);
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 车辆认证详情
     */
    private void getCarDetail() {
        showLoading(this);
        // Fetches the saved record for the carId received in the intent.
        HttpService.Create(this, HttpService.get(DriverApi.class).getCarDetail(carId)).subscribe(new HttpCall<BaseResponse<CarDetailBean>>() {
            @Override
            public void onSucess(BaseResponse<CarDetailBean> listIntegralBaseBean) {
                dismissLoading();
                // A null response leaves the form as it was. Otherwise every field and view is
                // overwritten.
                if (listIntegralBaseBean != null)
                    setViewValue(listIntegralBaseBean.getData());

            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * 设置车辆信息
     *
     * @param bean
     */
    public void setViewValue(CarDetailBean bean) {
        // Fields are filled directly from the bean. Photos, picker choices and dates then already
        // pass addCarForm's checks, without the user picking them again.
        xszFontUrl = bean.drivingLicenseImg;     // 行驶证正面照片
        xszBackUrl = bean.drivingLicenseImg2;     // 行驶证反面照片
        carNum = bean.carNumber;     // 车牌号码
        carColor = bean.carPlateColorCode;     // 车牌颜色
        gccarColor = bean.trailerCarPlateColorCode;
        gcPzNum = bean.trailerCarPlateNumber;

        carNylb = bean.carEnergyType;    //车辆能源类别
        carType = bean.carType;
        carOwner = bean.owner;   //车辆所有人
        carSbdm = bean.vin;    //车辆识别代码
        carPpxh = bean.brandName;    //车辆品牌型号
        sfzjg = bean.issuingOrganizations;  //发证机关
        szzAdress = bean.carAddress;  //所在地
        xszStartTime = bean.registerDate;   //注册日期
        xszEndTime = bean.issueDate;   //发证日期
        dlyszUrl = bean.roadTransportImg;     // 道路运输证照片
        dlyzcode = bean.roadTransportNumber;   //道路运输证号码
        jyxkzcode = bean.businessLicense;   //经营许可证号码
        dlyszTime = bean.roadTransportExpiredDate;   //运输有效期限
        carPersonUrl = bean.carImg;

        // The front and back licence photos are loaded from their URLs with Glide.
        GlideUtils.setImageView(CarAddActivity.this.getActivity(), xszFontUrl, fontImg);
        GlideUtils.setImageView(CarAddActivity.this.getActivity(), xszBackUrl, backImg);
        carcodeEdt.setText(carNum);
        // The picker text views show the bean's stored values as they are. The pop-up listener, by
        // contrast, shows PopBean names.
        cpcolorTv.setText(carColor);
        cartypeTv.setText(carType);
        gccarcodeEdt.setText(gcPzNum);
        gcpzcolorTv.setText(gccarColor);

        clnylxTv.setText(carNylb);
        clsyrEdt.setText(carOwner);
        clsbdmEdt.setText(carSbdm);
        clppxhEdt.setText(carPpxh);
        fzjgEdt.setText(sfzjg);
        xszzzEdt.setText(szzAdress);
        xszstarttimeTv.setText(xszStartTime);
        xszendtimeTv.setText(xszEndTime);
        // The road transport certificate photo is loaded into its image view from its URL.
        GlideUtils.setImageView(CarAddActivity.this.getActivity(), dlyszUrl, dlyszImg);

        dlyszhEdt.setText(dlyzcode);
        jyxkzhEdt.setText(jyxkzcode);
        dlxkzTimeTv.setText(dlyszTime);

        // The person-and-vehicle photo is loaded last. After this, the form holds the complete
        // record.
        GlideUtils.setImageView(CarAddActivity.this.getActivity(), carPersonUrl, carpersonImg);
    }


}
