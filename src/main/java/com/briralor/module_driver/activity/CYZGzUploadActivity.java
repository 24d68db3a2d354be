/*
 * Collects a driver's qualification certificate (a photo, the certificate number and its expiry
 * date) and hands it back through an event bus. A photo comes either from a gallery picker
 * (request 1004), which compresses the image first, or from a camera screen (REQUEST_CODE_CAMERA),
 * which writes a fixed file. Both paths end in uploadImg, and the returned URL is sent to an OCR
 * endpoint that fills in the number and expiry date. The fields jsfUrl, cyzgNum and endTime hold
 * the form state shared by these callbacks, the date picker and the submit check. Submitting
 * writes them into the DriverInfoBean passed in by the caller, posts it on the USERINFOAdd channel
 * and closes the screen.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CyzgBean;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.utils.FileUtil;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CYZGzUploadActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.jsz_img)
    ImageView jszImg;
    @BindView(R2.id.jsz_tv)
    TextView jszTv;
    @BindView(R2.id.zjcx_edt)
    EditText zjcxEdt;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.jsztj_btn)
    Button jsztjBtn;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.notice)
    TextView notice;

    /**
     * Holds the URL returned by the upload call, not a local path. While it is empty there is no
     * photo, and submission is blocked.
     */
    private String jsfUrl = "";
    private String cyzgNum = "";
    /**
     * Expiry date text, set by the date picker or parsed from OCR. On submit only this value is
     * used; the date view's text is never read back.
     */
    private String endTime ="";
    /**
     * Arrives in the infoBean intent extra. It prefills the form and is also the object posted
     * back on submit.
     */
    private DriverInfoBean infoBean = null;
    private PopUtils popUtils = new PopUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cyzgzupload;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"从业资格证");
        infoBean = (DriverInfoBean) getIntent().getSerializableExtra("infoBean");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefills only when a photo URL is already stored, so a record with a number or date but
        // no image leaves all three fields blank.
        if (infoBean!=null && !TextUtils.isEmpty(infoBean.qualificationImg)){
            jsfUrl = infoBean.qualificationImg;
            cyzgNum = infoBean.qualificationCertificate;
            endTime = infoBean.qualificationExpiredDate;
            GlideUtils.setImageView(getActivity(),jsfUrl,jszImg);
            zjcxEdt.setText(cyzgNum);
            endTv.setText(endTime);
        }
    }

    @OnClick({R2.id.jsz_img, R2.id.end_tv, R2.id.jsztj_btn})
    public void onClicker(View view){
        if (view.getId() == R.id.jsz_img){
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener(){
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The camera screen saves its shot to cyzgz.jpg. onActivityResult rebuilds the
                    // same path to find the file, so the two names must stay equal.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getApplication(), "cyzgz.jpg").getAbsolutePath());
                    intent.putExtra("contentType",
                            "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        }else if (view.getId() == R.id.end_tv){
            selectTiemMethod(endTv);
        }else if (view.getId() == R.id.jsztj_btn){
            // The number is read from the text field at submit time, so manual edits override the
            // OCR value. The checks run in the order photo, number, date and stop at the first one
            // that is missing.
            cyzgNum = zjcxEdt.getText().toString().trim();
            if (TextUtils.isEmpty(jsfUrl)){
                ToastUtils.show("请上传从业资格证照片！");
            }else if (TextUtils.isEmpty(cyzgNum)){
                ToastUtils.show("请输入从业资格证号！");
            }else if (TextUtils.isEmpty(endTime)){
                ToastUtils.show("请选择从业资格证有效期！");
            }else {
                addcyzgzMsg();
            }
        }
    }
    /**
     * 选择图片
     * */
    public void takePhoto() {
        // The picker opens only after storage and camera permissions are granted; a denial does
        // nothing.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                List<String> imagePaths = new ArrayList<>();
                // Picks a single image, with no videos and no in-picker camera. The result comes
                // back under request code 1004, with the paths in the selectItems extra.
                ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(false)           //设置是否显示拍照按钮
                        .showImage(true)            //设置是否展示图片
                        .showVideo(false)
                        .setSingleType(true)        //设置图片视频不能同时选择
                        .setMaxCount(1)             //设置最大选择图片数目
                        .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                        .start(getActivity(), 1004);
            }

            @Override
            public void permissionDenied(String[] permissions) {
            }
        };
        PermissionsUtil.requestPermission(this, permissionListener,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }
    private static final int REQUEST_CODE_CAMERA = 102;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Camera result: the file is found again from the fixed name and uploaded only if it
        // exists.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (resultIntent!=null){
                String contentType = resultIntent.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType) && "bankCard".equals(contentType)){
                    String filePath = FileUtil.getSaveFile(getApplication(), "cyzgz.jpg").getAbsolutePath();
                    final File file= new File(filePath);
                    if (file.exists()){
                        uploadImg(file);
                    }
                }
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 1004){
            if (resultIntent!=null){
                List<String> pathList = resultIntent.getStringArrayListExtra("selectItems");
                if (pathList != null && pathList.size()>0){
                    yasuoimg(new File(pathList.get(0)));
                }
            }
        }
    }

    public void yasuoimg(File file){
        // Compresses with Luban into the directory from getPath. Images of 100 KB or less are not
        // compressed, and the filter excludes empty paths and GIF files.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File lubanfile) {
                        // The resulting file goes straight to upload, which shows its own loading
                        // indicator.
                        dismissLoading();
                        uploadImg(lubanfile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only closes the indicator; nothing is uploaded and
                        // no message is shown.
                        dismissLoading();
                    }
                }).launch();
    }

    public void uploadImg(File file){
        showLoading(this);
        // Sends the file as a single multipart part named file.
        HttpService.Create(this,HttpService.get(DriverApi.class).
                upLoadImg(RequestUtils.filesToMultipartBodyParts(file,"file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean bean) {
                        dismissLoading();
                        if (bean.code == 200){
                            // The server URL replaces any earlier photo and OCR then runs on it.
                            // The preview is loaded from the same remote URL, not from the local
                            // file.
                            jsfUrl = bean.url;
                            jszOcr();

                            GlideUtils.setImageView(getActivity(),jsfUrl,jszImg);
                        }else {
                            ToastUtils.show(bean.msg);
                        }
                    }

                    @Override
                    public void onErrors(String errors) {
                        dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }

    public void jszOcr(){
        showLoading(this);
        HttpService.Create(this,HttpService.get(DriverApi.class).ocrCYZG(jsfUrl)).subscribe(new HttpCall<BaseResponse<CyzgBean>>() {
            @Override
            public void onSucess(BaseResponse<CyzgBean> bean) {
                dismissLoading();
                if (bean.getCode() == 200){
                    // The number is overwritten from OCR even if the user typed one, and only the
                    // first qualification category's expiry date is read.
                    cyzgNum = bean.getData().certificate_number;
                    if (bean.getData().qualification_category_list!=null && bean.getData().qualification_category_list.size()>0){
                        String date = bean.getData().qualification_category_list.get(0).expiry_date;
                        if (!TextUtils.isEmpty(date)){
                            // Year, month and day markers are turned into dashes and the last one
                            // is dropped, so YYYY年MM月DD日 becomes YYYY-MM-DD. An empty date leaves
                            // the previous endTime in place.
                            if (date.contains("年")){
                                date = date.replace("年","-");
                            }
                            if (date.contains("月")){
                                date = date.replace("月","-");
                            }
                            if (date.contains("日")){
                                date = date.replace("日","");
                            }
                            endTime = date;
                        }

                    }
                    // Both views are refreshed only when the code is 200; other codes leave the
                    // earlier values on screen.
                    zjcxEdt.setText(cyzgNum);
                    endTv.setText(endTime);
                }
            }

            @Override
            public void onErrors(String errors) {
                // An OCR failure is silent, and the user can still type the number and pick a date
                // by hand.
                dismissLoading();
            }
        });
    }

    /**
     * Opens a year-month-day wheel. Confirming a date stores it, formatted by TimeUtils.getTime,
     * into endTime and shows it in the given view.
     */
    public void selectTiemMethod(final TextView showView) {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                endTime = TimeUtils.getTime(date);
                showView.setText(endTime);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(16)//滚轮文字大小
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleText("有效期")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setLineSpacingMultiplier(3.0f)//设置两横线之间的间隔倍数
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();
        // The wheel starts at the current date, not at any existing endTime.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public void addcyzgzMsg(){
        // Values are written into the caller's bean before it is posted, so whoever listens on
        // USERINFOAdd receives this same instance with the new fields.
        infoBean.setQualificationImg(jsfUrl);
        infoBean.setQualificationCertificate(cyzgNum);
        infoBean.setQualificationExpiredDate(endTime);

        LiveDataBus.get().with("USERINFOAdd").postValue(infoBean);
        // The screen closes right after posting and sets no activity result.
        finish();
    }


    // 图片压缩后的存放目录
    private String getPath() {
        // Fixed folder under the external storage root. mkdirs returns false when the folder
        // already exists, and the path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
