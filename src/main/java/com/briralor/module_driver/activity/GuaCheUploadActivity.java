/*
 * Collects a trailer's licence data: front and back photos, plate number, plate colour and rated
 * load. It then hands the result back through a shared event bus. A photo comes either from a
 * one-image gallery pick, compressed first, or from a camera screen writing a fixed file; either
 * way it is uploaded and the returned URL is stored. imgType is shared state that ties each pick
 * to the front or back slot through the whole async chain. After each upload, a recognition
 * request on the URL pre-fills the plate number from the front or the load from the back.
 * Submitting validates all fields, writes them into the bean received by intent, and posts it
 * under "carAdd".
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarDetailBean;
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
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Description: 挂车信息上传
 */
public class GuaCheUploadActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.gccp_edt)
    EditText gccpEdt;
    @BindView(R2.id.clcolor_tv)
    TextView clcolorTv;
    @BindView(R2.id.hdzzl_edt)
    EditText hdzzlEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;


    /**
     * Received by intent in initData and edited in place by returnSelectData; the same object is
     * posted back.
     */
    private CarDetailBean carDetailBean = null;
    /**
     * "1" means the front slot and "2" the back slot. It is set on each image tap and never reset,
     * so the latest tap decides where the next upload lands.
     */
    private String imgType = "";
    /**
     * An empty string means no front image is uploaded yet; the submit check tests exactly this.
     */
    private String ysFontUrl = "";
    private String yszBackUrl = "";
    /**
     * Plate number, plate colour code and rated load in tonnes. The colour is only ever set from
     * the popup or the bean, not typed.
     */
    private String cpnum = "";
    private String cpcolor = "";
    private String hdzzl = "";
    /**
     * One instance, so the return listener registered in initData also serves the colour popup
     * opened in onClicker.
     */
    private PopUtils popUtils = new PopUtils();

    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_guacheupload;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "挂车信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        carDetailBean = (CarDetailBean) getIntent().getSerializableExtra("carDetailBean");

        // Prefill happens only when a front image exists. In that case the other four values are
        // copied even if some are empty, leaving those fields blank.
        if (carDetailBean != null && !TextUtils.isEmpty(carDetailBean.trailerVehiclLicenseImg)) {
            ysFontUrl = carDetailBean.trailerVehiclLicenseImg;
            yszBackUrl = carDetailBean.trailerVehiclLicenseImg2;
            cpnum = carDetailBean.trailerCarPlateNumber;
            hdzzl = carDetailBean.carTonnage;
            cpcolor = carDetailBean.trailerCarPlateColorCode;

            GlideUtils.setImageView(getActivity(), ysFontUrl, fontImg);
            GlideUtils.setImageView(getActivity(), yszBackUrl, backImg);
            gccpEdt.setText(cpnum);
            hdzzlEdt.setText(hdzzl);
            // Shows the display name mapped from the stored code, while cpcolor keeps the code
            // itself.
            clcolorTv.setText(DriverConfig.getCarColorname(cpcolor));
        }

        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popResult, PopBean popBean, int type) {
                // The type 1 matches the last argument of showDzzPop below, so only the colour
                // popup's answers are taken. The id becomes the code and the name is shown.
                if (type == 1) {
                    cpcolor = popBean.getId();
                    clcolorTv.setText(popBean.getName());
                }
            }
        });
    }

    @OnClick({R2.id.font_img, R2.id.back_img, R2.id.clcolor_tv, R2.id.upload_btn})
    public void onClicker(View view) {
        if (view.getId() == R.id.font_img) {
            // Set before the popup opens, because both paths reach the result handlers only later,
            // and those read imgType to pick the slot.
            imgType = "1";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    // The gallery path: permission check, then the picker, then compression, then
                    // upload.
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The camera path writes to a fixed file per slot. contentType is sent so the
                    // returned intent can be matched in onActivityResult.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getApplication(), "gcxszfont.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "bankCard");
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
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getApplication(), "gcxszback.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        } else if (view.getId() == R.id.clcolor_tv) {
            // The type 1 routes the choice back to the listener set in initData.
            popUtils.showDzzPop(getContext(), DriverConfig.carColor(), "车牌颜色", 1);

        } else if (view.getId() == R.id.upload_btn) {
            // The text boxes are read at submit time, so manual edits override values the
            // recognition filled in.
            cpnum = gccpEdt.getText().toString().trim();
            hdzzl = hdzzlEdt.getText().toString().trim();
            // Checks run in a fixed order: front photo, back photo, plate, colour, load. Only the
            // first missing item is reported, and returnSelectData runs only when all five are
            // present.
            if (TextUtils.isEmpty(ysFontUrl)) {
                ToastUtils.show("请上传行驶证正面照");
            } else if (TextUtils.isEmpty(yszBackUrl)) {
                ToastUtils.show("请上传行驶证反面照");
            } else if (TextUtils.isEmpty(cpnum)) {
                ToastUtils.show("请输入车牌号");
            } else if (TextUtils.isEmpty(cpcolor)) {
                ToastUtils.show("请选择车牌颜色");
            } else if (TextUtils.isEmpty(hdzzl)) {
                ToastUtils.show("请输入核定载质量(吨)");
            } else {
                returnSelectData();
            }
        }
    }

    /**
     * Assumes carDetailBean came in with the intent.
     */
    public void returnSelectData() {
        carDetailBean.setTrailerVehiclLicenseImg(ysFontUrl);
        carDetailBean.setTrailerVehiclLicenseImg2(yszBackUrl);
        carDetailBean.setTrailerCarPlateNumber(cpnum);
        carDetailBean.setCarTonnage(hdzzl);
        carDetailBean.setTrailerCarPlateColorCode(cpcolor);
        // LiveData postValue hands the bean to the main thread asynchronously. Observers of
        // "carAdd" get it after this screen starts finishing.
        LiveDataBus.get().with("carAdd").postValue(carDetailBean);
        finish();
    }

    /**
     * Storage and camera permissions are requested together. On denial nothing happens and no
     * message is shown.
     */
    public void takePhoto() {
        //动态申请权限
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        ArrayList<String> items = new ArrayList<>();
                        // Limited to one image with no camera button; the result comes back to
                        // onActivityResult under request code 1004.
                        ImagePicker.getInstance()
                                .setTitle("图片选择")//设置标题
                                .showCamera(false)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)//设置图片视频不能同时选择
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(getActivity(), 1004);
                    }

                    @Override
                    public void permissionDenied(String[] permission) {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch keys on request code 102. The file path is rebuilt from imgType with
        // the same names used in toSelectFile, so the slot must not change between launch and
        // return.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType) && "bankCard".equals(contentType)) {
                    String filePath = "";
                    if ("1".equals(imgType)) {
                        filePath = FileUtil.getSaveFile(getApplication(), "gcxszfont.jpg").getAbsolutePath();
                    } else if ("2".equals(imgType)) {
                        filePath = FileUtil.getSaveFile(getApplication(), "gcxszback.jpg").getAbsolutePath();
                    }
                    File file = new File(filePath);
                    // If the camera screen wrote nothing, the upload is skipped without a message.
                    if (file.exists()){
                        uploadImg(file);
                    }
                }
            }
        } else if (resultCode == RESULT_OK) {
            // Only the first path is used, which matches the picker's maximum of one.
            if (requestCode == 1004 && data != null) {
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                if (imagePaths != null && imagePaths.size() > 0) {
                    yasuoimg(new File(imagePaths.get(0)));
                }
            }
        }
    }

    public void yasuoimg(File files) {
        // Luban's ignoreBy is in KB, so images of 100 KB or less are left uncompressed. Output
        // goes to the directory from getPath.
        Luban.with(this)
                .load(files)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Rejects empty paths and GIFs (case-insensitive) from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file goes straight to uploadImg, which opens its own
                        // loading dialog.
                        dismissLoading();
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure nothing is uploaded and no message is shown.
                        dismissLoading();
                    }
                }).launch();
    }

    /**
     * Sends the file as a multipart part named "file". A code of 200 in the body counts as
     * success; otherwise the server's msg is shown.
     */
    public void uploadImg(File file) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class)
                .upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean upLodeImgBean) {
                        dismissLoading();
                        if (upLodeImgBean.code == 200) {
                            // imgType is read when the response arrives, not when the request was
                            // sent.
                            if ("1".equals(imgType)) {
                                ysFontUrl = upLodeImgBean.url;
                                // Recognition starts right away on the new URL, so a second
                                // loading dialog follows this one.
                                ocrXsz(ysFontUrl,"front");
                                GlideUtils.setImageView(getActivity(), ysFontUrl, fontImg);
                            } else if ("2".equals(imgType)) {
                                yszBackUrl = upLodeImgBean.url;
                                ocrXsz(yszBackUrl,"back");
                                GlideUtils.setImageView(getActivity(), yszBackUrl, backImg);
                            }
                        } else {
                            ToastUtils.show(upLodeImgBean.msg);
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
     * Builds the folder under external storage and tries to create it. The same path string is
     * returned whether or not mkdirs made anything.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Fills the form from the server's recognition of the licence image. type must be "front" or
     * "back" to match the branch below.
     */
    public void ocrXsz(String url,String type){
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class)
                .ocrXSZ(url,type))
                .subscribe(new HttpCall<BaseResponse<XszBean>>() {
                    @Override
                    public void onSucess(BaseResponse<XszBean> xszBeanBaseResponse) {
                        dismissLoading();
                        // Any type other than "front" takes the load branch.
                        if (type.equals("front")){
                            cpnum = xszBeanBaseResponse.getData().number;
                            gccpEdt.setText(cpnum);
                        } else {
                            // approved load comes in kg, the field is in tonnes
                            if (!TextUtils.isEmpty(xszBeanBaseResponse.getData().approved_load) && xszBeanBaseResponse.getData().approved_load.contains("kg")){
                                // For example, "35000kg" becomes "35000", and Integer.valueOf
                                // gives 35000. Integer division by 1000 then gives "35". A value
                                // like "1500kg" truncates to "1".
                                String load = xszBeanBaseResponse.getData().approved_load.replace("kg","");
                                hdzzl = (Integer.valueOf(load)/1000)+"";
                                hdzzlEdt.setText(hdzzl);
                            }
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        // On failure the form keeps its earlier values and the message is shown.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }
}
