/*
 * Collects a vehicle's driving-licence data and photos, then hands the completed CarDetailBean
 * back through LiveDataBus and closes. initData prefills the form from the bean passed in the
 * Intent and registers the popup and switch listeners. Each photo slot sets imgType, then goes
 * through either the image picker (compress, then upload) or the scanning camera (upload
 * directly). uploadImg stores the returned URL in the slot named by imgType, and licence front or
 * back uploads also trigger OCR to fill the text fields. uploadForm checks the required values in
 * a fixed order and only then calls returnSelectData.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.CarTypeBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.bean.XszBean;
import com.briralor.module_driver.config.DriverConfig;
import com.briralor.module_driver.utils.FileUtil;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.TimeUtils;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form state lives in the String fields below, not in the views. Every setter on carDetailBean
 * reads from these fields, so a value typed into a view counts only once it is copied into its
 * field.
 */
public class XSzUploadActivity extends BaseActivity {

    @BindView(2751)
    TitleBar title;
    @BindView(2554)
    TextView notice;
    @BindView(2758)
    RelativeLayout titlefier;
    @BindView(2673)
    LinearLayout sfzmsgLl;
    @BindView(2361)
    ImageView fontImg;
    @BindView(2216)
    ImageView backImg;
    @BindView(2288)
    EditText cpnumEdt;
    @BindView(2250)
    TextView cartypeTv;
    @BindView(2366)
    EditText fzjgEdt;
    @BindView(2264)
    ImageView clImg;
    @BindView(2287)
    TextView cpcolorTv;
    @BindView(2560)
    TextView nytypeTv;
    @BindView(2586)
    TextView pfbzTv;
    @BindView(2367)
    TextView fztimeTv;
    @BindView(2389)
    ImageView hbzsImg;
    @BindView(2817)
    Button uploadBtn;
    @BindView(2608)
    TextView registtimeTv;
    /**
     * Checked means affiliated ("1"); the listener registered in initData keeps izAffiliation in
     * step with it.
     */
    @BindView(2415)
    Switch isgkV;
    /**
     * Request code for the scanning CameraActivity. The image picker uses 1004 instead, and
     * onActivityResult branches on these two codes.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Arrives through the Intent extra "carDetailBean". It is updated in place by returnSelectData
     * and posted back, so it must be non-null before the form is submitted.
     */
    private CarDetailBean carDetailBean = null;
    /**
     * Names the photo slot the next upload fills: "1" licence front, "2" licence back, "3"
     * annual-inspection page, "4" car photo. It is set before each picker opens, and it is still
     * read when the asynchronous upload returns.
     */
    private String imgType = "";
    /**
     * The four image URLs are server URLs returned by uploadImg or prefilled from the bean. An
     * empty string means that slot has no photo yet, and uploadForm rejects it.
     */
    private String xszFontUrl = "";
    private String xszBackUrl = "";
    private String hbzsUrl = "";
    private String carPhoto = "";
    /**
     * Some fields such as clsyr, clsbdm, clpp, xszadress, shiyongxingzhi, dabhnum and the size and
     * weight fields have no input view. They are filled only from the bean or from OCR and passed
     * through unchanged.
     */
    private String cpnum = "";
    private String cartype = "";
    private String cpcolor = "";
    private String shiyongxingzhi = "";
    private String dabhnum = "";//档案编号
    private String nyType = "";
    private String pfbz = "";
    private String clsyr = "";
    private String clsbdm = "";
    private String clpp = "";
    private String hdzzl = "";
    private String fzjg = "";
    private String xszadress = "";
    private String registTime = "";
    private String fztime = "";
    /**
     * chang, kuan and gao are the three parts of the OCR "dimension" string split on "×".
     */
    private String chang = "";
    private String kuan = "";
    private String gao = "";
    /**
     * Held as the string "0" or "1" rather than a boolean, because that is the form the bean
     * setter receives.
     */
    private String izAffiliation = "0";


    /**
     * One shared instance, so that the return listener set in initData receives the choice from
     * every showDzzPop call. The type argument of each call routes the choice to the right field.
     */
    private PopUtils popUtils = new PopUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_xszupload;

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "行驶证");
        // Starts unchecked. initData switches it on only for a prefilled bean whose izAffiliation
        // is "1".
        isgkV.setChecked(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The extra may be absent, which leaves carDetailBean null and the form blank.
        Serializable serializable = getIntent().getSerializableExtra("carDetailBean");
        carDetailBean = (CarDetailBean) serializable;
        if (carDetailBean != null) {
            // Prefill happens only when the front licence image is present. A bean without it
            // keeps every field at its empty default.
            if (!TextUtils.isEmpty(carDetailBean.drivingLicenseImg)) {
                xszFontUrl = carDetailBean.drivingLicenseImg;
                xszBackUrl = carDetailBean.drivingLicenseImg2;
                carPhoto = carDetailBean.carImg;
                hbzsUrl = carDetailBean.annualInspectionPage;
                cpnum = carDetailBean.carNumber;
                cartype = carDetailBean.carType;
                cpcolor = carDetailBean.carPlateColorCode;
                shiyongxingzhi = carDetailBean.useCharacter;
                nyType = carDetailBean.carEnergyType;
                clsyr = carDetailBean.owner;
                clsbdm = carDetailBean.vin;
                clpp = carDetailBean.brandName;
                fzjg = carDetailBean.issuingOrganizations;
                xszadress = carDetailBean.carAddress;
                registTime = carDetailBean.registerDate;
                fztime = carDetailBean.issueDate;
                dabhnum = carDetailBean.drivingLicenseNum;
                pfbz = carDetailBean.drivingPeriodTo;
                gao = carDetailBean.carHeight;
                kuan = carDetailBean.carWidth;
                chang = carDetailBean.carLong;
                hdzzl = carDetailBean.carTonnage;

                GlideUtils.setImageView(getActivity(), xszFontUrl, fontImg);
                GlideUtils.setImageView(getActivity(), xszBackUrl, backImg);
                GlideUtils.setImageView(getActivity(), hbzsUrl, hbzsImg);
                GlideUtils.setImageView(getActivity(), carPhoto, clImg);
                cpnumEdt.setText(cpnum);
                cartypeTv.setText(cartype);
                fzjgEdt.setText(fzjg);
                pfbzTv.setText(pfbz);
                // The bean stores codes for plate colour and energy type. The labels show names
                // looked up through DriverConfig, while the codes stay in cpcolor and nyType.
                cpcolorTv.setText(DriverConfig.getCarColorname(cpcolor));
                nytypeTv.setText(DriverConfig.getNYLXname(nyType));
                registtimeTv.setText(registTime);
                fztimeTv.setText(fztime);
                // The field is assigned directly here because the switch listener is registered
                // only further down, so the setChecked calls in this block do not reach it.
                izAffiliation =carDetailBean.izAffiliation;
                if ("1".equals(izAffiliation)){
                    isgkV.setChecked(true);
                }else{
                    isgkV.setChecked(false);
                }
            }
        }
        // Maps popup type codes to fields: 1 car type, 2 plate colour, 3 energy type, 4 pfbz. Each
        // stores the chosen id and shows its name.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popupWindow, PopBean bean, int type) {
                if (type == 1) {
                    cartypeTv.setText(bean.getName());
                    cartype = bean.getId();
                } else if (type == 2) {
                    cpcolor = bean.getId();
                    cpcolorTv.setText(bean.getName());
                } else if (type == 3) {
                    nyType = bean.getId();
                    nytypeTv.setText(bean.getName());
                } else if (type == 4) {
                    pfbz = bean.getId();
                    pfbzTv.setText(bean.getName());
                }
            }
        });
        // Registered after prefill, so only later toggles by the user change izAffiliation through
        // this path.
        isgkV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    izAffiliation = "1";
                }else{
                    izAffiliation  = "0";
                }
            }
        });
    }

    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.font_img, R.id.back_img, R.id.hbzs_img, R.id.cl_img,
            R.id.cartype_tv, R.id.cpcolor_tv, R.id.nytype_tv, R.id.pfbz_tv, R.id.registtime_tv,
            R.id.fztime_tv, R.id.upload_btn})
    public void onClicker(View view) {
        // imgType is set first because the upload callback reads it later to decide where the URL
        // goes.
        if (view.getId() == R.id.font_img) {
            imgType = "1";
            // The popup offers two routes: toSelectImg opens the gallery or camera picker, and
            // toSelectFile opens the document-scanning camera.
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The scanner writes to the fixed file "xszfont.jpg". onActivityResult
                    // rebuilds the same path from imgType, so the file name here and there must
                    // match.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    //生成临时File
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "xszfont.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });

        } else if (view.getId() == R.id.back_img) {
            imgType = "2";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The back side uses "xszback.jpg", matched by the imgType "2" branch in
                    // onActivityResult.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    //生成临时File
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "xszback.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });

        } else if (view.getId() == R.id.hbzs_img) {
            // The inspection page and the car photo go only through the picker. Their results
            // therefore always come back with code 1004.
            imgType = "3";
            takePhoto();
        } else if (view.getId() == R.id.cl_img) {
            imgType = "4";
            takePhoto();
        } else if (view.getId() == R.id.cartype_tv) {
            // Car types are fetched from the server on each tap. Each CarTypeBean's id and text
            // become a PopBean, and the list is shown with popup type 1.
            HttpService.Create(this, HttpService.get(DriverApi.class).getCarTypes()).subscribe(new HttpCall<BaseResponse<List<CarTypeBean>>>() {
                @Override
                public void onSucess(BaseResponse<List<CarTypeBean>> response) {
                    List<PopBean> types = new ArrayList<>();
                    for (CarTypeBean type : response.getData()) {
                        PopBean bean = new PopBean();
                        bean.setId(type.id);
                        bean.setName(type.text);
                        types.add(bean);
                    }
                    popUtils.showDzzPop(getContext(), types, "车辆类型", 1);
                }

                @Override
                public void onErrors(String e) {
                    ToastUtils.show(e);
                }
            });
        } else if (view.getId() == R.id.cpcolor_tv) {
            // Plate colours and energy types come from local lists in DriverConfig, with popup
            // types 2 and 3.
            popUtils.showDzzPop(getContext(), DriverConfig.carColor(), "车牌颜色", 2);
        } else if (view.getId() == R.id.nytype_tv) {
            popUtils.showDzzPop(getContext(), DriverConfig.carNYLB(), "能源类型", 3);
        } else if (view.getId() == R.id.pfbz_tv) {
            // pfbz is set here by the date picker (type 3), so the date text is stored as its
            // value.
            selectTiemMethod(pfbzTv, 3);
        } else if (view.getId() == R.id.registtime_tv) {
            selectTiemMethod(registtimeTv, 1);
        } else if (view.getId() == R.id.fztime_tv) {
            selectTiemMethod(fztimeTv, 2);
        } else if (view.getId() == R.id.upload_btn) {
            uploadForm();
        }
    }

    /**
     * Runs the checks in a fixed order, and the first empty value shows its toast and stops. Only
     * a form that passes every check reaches returnSelectData.
     */
    public void uploadForm() {
        // Only these three are reread from views. cartype comes from the label text, so after a
        // popup choice it holds the shown name rather than the id set by the listener.
        cpnum = cpnumEdt.getText().toString().trim();
        cartype = cartypeTv.getText().toString().trim();
        fzjg = fzjgEdt.getText().toString().trim();
        if (TextUtils.isEmpty(xszFontUrl)) {
            ToastUtils.show("请上传行驶证正面照");
            return;
        }
        if (TextUtils.isEmpty(xszBackUrl)) {
            ToastUtils.show("请上传行驶证反面照");
            return;
        }
        if (TextUtils.isEmpty(hbzsUrl)) {
            ToastUtils.show("请上传最新年检页照片");
            return;
        }
        if (TextUtils.isEmpty(carPhoto)) {
            ToastUtils.show("请上传车辆照片");
            return;
        }
        if (TextUtils.isEmpty(cpnum)) {
            ToastUtils.show("请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(cartype)) {
            ToastUtils.show("请输入车辆类型");
            return;
        }
        if (TextUtils.isEmpty(cpcolor)) {
            ToastUtils.show("请选择车牌颜色");
            return;
        }
        if (TextUtils.isEmpty(nyType)) {
            ToastUtils.show("请选择能源类别");
            return;
        }
        if (TextUtils.isEmpty(fzjg)) {
            ToastUtils.show("请输入发证机关");
            return;
        }
        if (TextUtils.isEmpty(registTime)) {
            ToastUtils.show("请选择注册日期");
            return;
        }
        if (TextUtils.isEmpty(fztime)) {
            ToastUtils.show("请选择发证日期");
            return;
        }
        if (TextUtils.isEmpty(pfbz)) {
            ToastUtils.show("请选择有效期");
            return;
        }

        returnSelectData();
    }

    /**
     * Copies every form field into carDetailBean, including hidden OCR values, then posts the bean
     * and closes the screen.
     */
    public void returnSelectData() {
        carDetailBean.setDrivingLicenseImg(xszFontUrl);
        carDetailBean.setDrivingLicenseImg2(xszBackUrl);
        carDetailBean.setCarImg(carPhoto);
        carDetailBean.setCarNumber(cpnum);
        carDetailBean.setCarType(cartype);
        carDetailBean.setCarPlateColorCode(cpcolor);
        carDetailBean.setUseCharacter(shiyongxingzhi);
        carDetailBean.setCarEnergyType(nyType);
        carDetailBean.setOwner(clsyr);
        carDetailBean.setVin(clsbdm);
        carDetailBean.setBrandName(clpp);
        carDetailBean.setIssuingOrganizations(fzjg);
        carDetailBean.setCarAddress(xszadress);
        carDetailBean.setRegisterDate(registTime);
        carDetailBean.setIssueDate(fztime);
        carDetailBean.setDrivingLicenseNum(dabhnum);
        carDetailBean.setCarHeight(gao);
        carDetailBean.setCarWidth(kuan);
        carDetailBean.setCarLong(chang);
        carDetailBean.setCarTonnage(hdzzl);
        carDetailBean.setIzAffiliation(izAffiliation);
        carDetailBean.setDrivingPeriodTo(pfbz);
        carDetailBean.setAnnualInspectionPage(hbzsUrl);

        // Screens observing the "carAdd" channel receive the updated bean. postValue delivers it
        // on the main thread after this call returns.
        LiveDataBus.get().with("carAdd").postValue(carDetailBean);
        finish();
    }

    //拍照获取图片
    public void takePhoto() {
        // The picker opens only after storage and camera permissions are granted. When they are
        // denied, nothing happens and imgType stays set.
        PermissionsUtil.requestPermission(XSzUploadActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                //拍照
                ArrayList<String> imagePaths = new ArrayList<>();
                // One image at most, with no video, started with request code 1004. The chosen
                // path comes back in onActivityResult under "selectItems".
                ImagePicker.getInstance()
                        .setTitle("图片选择")              //设置标题
                        .showCamera(true)               //设置是否显示拍照按钮
                        .showImage(true)                //设置是否展示图片
                        .showVideo(false)                //设置是否展示视频
                        .setSingleType(true)            //设置图片视频不能同时选择
                        .setMaxCount(1)                 // 设置最大选择图片数目
                        .setImagePaths(imagePaths)      // 保存上一次选择图片的状态
                        .setImageLoader(new GlideLoader())  // 设置自定义的图片加载器
                        .start(getActivity(), 1004);
            }

            @Override
            public void permissionDenied(String[] permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are compressed before upload, and only the first path is used.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            if (data != null) {
                List<String> images = data.getStringArrayListExtra("selectItems");
                if (images != null && images.size() > 0) {
                    File file = new File(images.get(0));
                    yasuoimg(file);
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Scanner results are used only when they come back with the content type this
                // screen requested.
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                        // The path comes from imgType. For any other imgType the path stays empty,
                        // the file does not exist and nothing is uploaded.
                        String path = "";
                        if ("1".equals(imgType)) {
                            path = FileUtil.getSaveFile(getApplication(), "xszfont.jpg").getAbsolutePath();
                        } else if ("2".equals(imgType)) {
                            path = FileUtil.getSaveFile(getApplication(), "xszback.jpg").getAbsolutePath();
                        }
                        File file = new File(path);
                        if (file.exists()) {
                            uploadImg(file);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compresses with Luban into the directory from getPath, leaving files under about 100 KB as
     * they are. Success hands the resulting file to uploadImg.
     */
    public void yasuoimg(File file) {
        Luban.with(this)
                .load(file)                                   //传入要压缩的图片
                .ignoreBy(100)
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression.
                        if (TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")) {
                            return false;
                        }
                        return true;
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，启动 loading UI
                        showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        dismissLoading();

                        uploadImg(file);
                    }

                    // On failure the spinner is dismissed and nothing is uploaded, so the slot
                    // keeps its previous URL.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissLoading();
                    }
                }).launch();
    }

    /**
     * Sends the file as a multipart part named "file". A reply with code 200 puts the URL into the
     * slot given by imgType and shows it in that slot's ImageView.
     */
    public void uploadImg(File file) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean bean) {
                        dismissLoading();
                        if (bean.code == 200) {
                            if ("1".equals(imgType)) {
                                xszFontUrl = bean.url;
                                // Front and back uploads also run OCR on the new URL, which fills
                                // the text fields asynchronously.
                                ocrXsz(xszFontUrl, "front");
                                GlideUtils.setImageView(getActivity(), xszFontUrl, fontImg);
                            } else if ("2".equals(imgType)) {
                                xszBackUrl = bean.url;
                                ocrXsz(xszBackUrl, "back");
                                GlideUtils.setImageView(getActivity(), xszBackUrl, backImg);
                            } else if ("3".equals(imgType)) {
                                hbzsUrl = bean.url;
                                GlideUtils.setImageView(getActivity(), hbzsUrl, hbzsImg);
                            } else if ("4".equals(imgType)) {
                                carPhoto = bean.url;
                                GlideUtils.setImageView(getActivity(), carPhoto, clImg);
                            }
                        } else {
                            // Any code other than 200 shows the server's message, and all URLs
                            // stay unchanged.
                            ToastUtils.show(bean.msg);
                        }
                    }

                    @Override
                    public void onErrors(String e) {
                        dismissLoading();
                        ToastUtils.show(e);
                    }
                });
    }

    /**
     * Returns the same path whether mkdirs creates the directory or returns false because it
     * already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Sends the uploaded image URL to the OCR endpoint. type "front" fills identity and
     * registration fields, and any other type fills the back-page fields.
     */
    public void ocrXsz(String url, String type) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).ocrXSZ(url, type))
                .subscribe(new HttpCall<BaseResponse<XszBean>>() {
                    @Override
                    public void onSucess(BaseResponse<XszBean> response) {
                        dismissLoading();
                        // Overwrites the values the user typed earlier. Only plate number, car
                        // type, issuing authority and the two dates are pushed to views, and the
                        // rest stay hidden until submission.
                        if (type.equals("front")) {
                            cpnum = response.getData().number;
                            cartype = response.getData().vehicle_type;
                            clsyr = response.getData().name;
                            clsbdm = response.getData().vin;
                            clpp = response.getData().model;
                            fzjg = response.getData().issuing_authority;
                            xszadress = response.getData().address;
                            registTime = response.getData().register_date;
                            fztime = response.getData().issue_date;
                            shiyongxingzhi = response.getData().use_character;
                            cpnumEdt.setText(cpnum);
                            cartypeTv.setText(cartype);
                            fzjgEdt.setText(fzjg);
                            registtimeTv.setText(registTime);
                            fztimeTv.setText(fztime);
                        } else {
                            dabhnum = response.getData().file_no;
                            // The traction mass has its "kg" unit removed, so "4500kg" becomes
                            // "4500".
                            hdzzl = response.getData().traction_mass.replace("kg", "");
                            // Split only when the text contains "×": "6000×2500×3000" gives chang
                            // "6000", kuan "2500" and gao "3000".
                            if (!TextUtils.isEmpty(response.getData().dimension) && response.getData().dimension.contains("×")) {
                                String dimensions[] = response.getData().dimension.split("×");
                                chang = dimensions[0];
                                kuan = dimensions[1];
                                gao = dimensions[2];
                            }
                        }
                    }

                    @Override
                    public void onErrors(String e) {
                        // A failed OCR call only dismisses the spinner, so the fields keep their
                        // previous values.
                        dismissLoading();
                    }
                });
    }

    /**
     * Shows a year-month-day picker. The chosen date is formatted by TimeUtils.getTime, written to
     * showView, and stored by type: 1 registTime, 2 fztime, 3 pfbz.
     */
    public void selectTiemMethod(TextView showView, int type) {
        TimePickerView timePickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showView.setText(TimeUtils.getTime(date));
                if (type == 1) {
                    registTime = TimeUtils.getTime(date);
                } else if (type == 2) {
                    fztime = TimeUtils.getTime(date);
                } else if (type == 3) {
                    pfbz = TimeUtils.getTime(date);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setSubCalSize(16)//确定和取消的字体大小
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setLineSpacingMultiplier(3.0f)
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker always opens on the current date rather than the value already shown.
        timePickerView.setDate(Calendar.getInstance());
        timePickerView.show();
    }
}
