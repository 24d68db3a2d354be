/*
 * Collects a vehicle's road transport certificate: a front and back photo, two certificate numbers
 * and an expiry date, then returns them on the "carAdd" LiveDataBus channel. Each photo comes from
 * one of two sources. The camera screen (request 102) saves to a fixed file per side. The gallery
 * picker (request 1004) is followed by Luban compression. Both paths end in uploadImg, which
 * stores the returned URL. The field imgType, set when a photo is tapped, decides which side every
 * later step fills. After a front upload, ocrXsz asks the server to read the numbers and fills the
 * two text boxes.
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

import androidx.annotation.NonNull;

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
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.DaoLuYSBean;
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

/**
 * 描述:
 * 道路运输证上传
 */
public class DLYSzUploadActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.ysnum_edt)
    EditText ysnumEdt;
    @BindView(R2.id.jyxkznum_edt)
    EditText jyxkznumEdt;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    /**
     * Side being captured: "1" is the front and "2" is the back. It is set on tap and read again
     * when the camera result and the upload response arrive, so both steps act on the side tapped
     * last.
     */
    private String imgType="";
    /**
     * Uploaded image URLs and the two certificate numbers, where an empty string means not
     * provided yet. With yxqTime, these are the values returnSelectData writes back.
     */
    private String ysFontUrl="",yszBackUrl="",dlysnum="",jyxkznum="";
    private String yxqTime="";
    /**
     * Record passed in the Intent under "carDetailBean". It supplies the initial values and is the
     * same object that is edited and posted on submit.
     */
    private CarDetailBean carDetailBean=null;
    /**
     * Request code for the camera screen. The gallery picker uses 1004, and onActivityResult tells
     * the two apart by these codes.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private PopUtils popUtils=new PopUtils();
    @Override
    protected int getContentViewId() {
        return R.layout.activity_dlyszupload;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "道路运输证");
    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fields are prefilled only when the passed record already has a non-empty front image
        // URL; otherwise every field starts empty.
        carDetailBean=(CarDetailBean) getIntent().getSerializableExtra("carDetailBean");
        if (carDetailBean!=null&&!TextUtils.isEmpty(carDetailBean.roadTransportImg)){
            ysFontUrl=carDetailBean.roadTransportImg;
            yszBackUrl=carDetailBean.roadTransportImg2;
            dlysnum=carDetailBean.roadTransportNumber;
            jyxkznum=carDetailBean.businessLicense;
            yxqTime=carDetailBean.roadTransportExpiredDate;
            GlideUtils.setImageView(getActivity(),ysFontUrl,fontImg);
            GlideUtils.setImageView(getActivity(),yszBackUrl,backImg);
            ysnumEdt.setText(dlysnum);
            jyxkznumEdt.setText(jyxkznum);
            endTv.setText(yxqTime);
        }

    }

    @OnClick({R2.id.font_img,R2.id.back_img,R2.id.end_tv,R2.id.upload_btn})
    public void onClicker(View view){
        // The two image branches differ only in imgType and the output file name, dlysfont.jpg or
        // dlysback.jpg. onActivityResult rebuilds that name from imgType to find the shot.
        if (view.getId()==R.id.font_img){
            imgType="1";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The camera screen writes to the given path and is given the bank-card
                    // content type. The result handler accepts only results carrying that same
                    // type.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(),"dlysfont.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        }else if (view.getId()==R.id.back_img){
            imgType="2";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(),"dlysback.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });

        }else if (view.getId()==R.id.end_tv){
            // Passing type 1 makes the picker also store the chosen date in yxqTime.
            selectTiemMethod(endTv,1);
        }else if (view.getId()==R.id.upload_btn){
             uploadForm();
        }
    }
    /**
     * 上传表单内容
     */
    public void uploadForm(){
        // The text boxes are read again here because the user may have edited the values OCR
        // filled in.
        dlysnum=ysnumEdt.getText().toString().trim();
        jyxkznum=jyxkznumEdt.getText().toString().trim();
        // Checks run in order: front image, transport number, licence number. The first empty one
        // shows a toast and stops. The back image and expiry date are not checked, so they may be
        // sent as empty strings.
        if (TextUtils.isEmpty(ysFontUrl)){
            ToastUtils.show("请上传道路运输证正面照");
            return;
        }
        if (TextUtils.isEmpty(dlysnum)){
            ToastUtils.show("请输入道路运输证号");
            return;
        }
        if (TextUtils.isEmpty(jyxkznum)){
            ToastUtils.show("请输入经营许可证号");
            return;
        }
        returnSelectData();
    }


    /**
     * Copies the five values into the record from the Intent, so carDetailBean must have been
     * supplied. It then posts that same object on "carAdd" to any observer and closes this screen.
     */
    public void returnSelectData(){
        carDetailBean.setRoadTransportImg(ysFontUrl);
        carDetailBean.setRoadTransportImg2(yszBackUrl);
        carDetailBean.setRoadTransportNumber(dlysnum);
        carDetailBean.setBusinessLicense(jyxkznum);
        carDetailBean.setRoadTransportExpiredDate(yxqTime);
        LiveDataBus.get().with("carAdd").postValue(carDetailBean);
        finish();

    }
    public void takePhoto(){
        // Storage and camera permissions are requested together. The gallery picker opens only
        // when they are granted, and a denial does nothing.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                List<String> mPaths = new ArrayList<>();
                // Allows a single image, shows no camera button and lists images only. The result
                // returns to onActivityResult with request code 1004.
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
            public void permissionDenied(@NonNull String[] permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera branch, which does no compression. The path comes from imgType; if imgType is
        // neither "1" nor "2" the path is empty, no such file exists and nothing is uploaded.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)&& CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                    String filePath = "";
                    if("1".equals(imgType)){
                        filePath=FileUtil.getSaveFile(getApplication(),"dlysfont.jpg").getAbsolutePath();
                    }else if ("2".equals(imgType)){
                        filePath=FileUtil.getSaveFile(getApplication(),"dlysback.jpg").getAbsolutePath();
                    }
                    File file=new File(filePath);
                    if (file.exists()) {
                        uploadImg(file);
                    }
                }
            }
        }else if (resultCode == RESULT_OK && requestCode == 1004 && data != null) {
            // Gallery branch: only the first selected path is used, and it is compressed before
            // upload.
            List<String> images = data.getStringArrayListExtra("selectItems");
            if(images != null && images.size() > 0){
                //压缩图片
               yasuoimg(new File(images.get(0)));
            }
        }
    }

    public void yasuoimg(File file){
        // Files under 100 KB are left uncompressed, and output goes to the directory from
        // getPath(). The loading view shows on start and is cleared on success or error. On error
        // the image is dropped with no message.
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for empty paths and for names ending ".gif" in any letter
                        // case, so those are not compressed.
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
                        dismissLoading();
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }
                }).launch();
    }
    /**
     * 上传图片
     * @param file
     */
    public void uploadImg(File file){
        // Sends the file as a multipart part named "file". On code 200 the URL is stored for the
        // side in imgType, as read when the response arrives, and shown in that side's image view.
        // Any other code shows the server message.
        showLoading(this);
        HttpService.Create(this,HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file,"file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean upLodeImgBean) {
                dismissLoading();
                if (upLodeImgBean.code==200){
                    if ("1".equals(imgType)){
                        ysFontUrl=upLodeImgBean.url;
                        // Only the front image triggers OCR; a back upload just stores and shows
                        // its URL.
                        ocrXsz(ysFontUrl,"front");
                        GlideUtils.setImageView(getActivity(),ysFontUrl,fontImg);
                    }else if ("2".equals(imgType)){
                        yszBackUrl=upLodeImgBean.url;
                        GlideUtils.setImageView(getActivity(),yszBackUrl,backImg);
                    }
                }else {
                    ToastUtils.show(upLodeImgBean.msg);
                }
            }

            @Override
            public void onErrors(String s) {
                dismissLoading();
                ToastUtils.show(s);
            }
        });
    }


    private String getPath() {
        // mkdirs returns false when the directory already exists, and both branches return the
        // same path either way.
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * 通过url识别道路运输证数据
     */
    public void ocrXsz(String url,String type){
        // Sends the uploaded URL and a side name. On success with "front", the two numbers from
        // the response overwrite whatever is in the text boxes; any other side only dismisses
        // loading.
        showLoading(this);
        HttpService.Create(this,HttpService.get(DriverApi.class).ocrDLYSZ(url,type)).subscribe(new HttpCall<BaseResponse<DaoLuYSBean>>() {
            @Override
            public void onSucess(BaseResponse<DaoLuYSBean> daoLuYSBeanBaseResponse) {
                dismissLoading();
                if (type.equals("front")){
                    dlysnum=daoLuYSBeanBaseResponse.getData().license_number;
                    jyxkznum = daoLuYSBeanBaseResponse.getData().business_certificate;
                    ysnumEdt.setText(dlysnum);
                    jyxkznumEdt.setText(jyxkznum);
                }
            }

            @Override
            public void onErrors(String s) {
                dismissLoading();
                ToastUtils.show(s);
            }
        });
    }

    public void selectTiemMethod(TextView showView,int type){
        TimePickerView pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted date always goes to the given view; only type 1 also stores it in
                // yxqTime.
                showView.setText(TimeUtils.getTime(date));
                if (type==1){
                    yxqTime=TimeUtils.getTime(date);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消") .setSubmitText("确定")
                .setContentSize(16).setSubCalSize(16).setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setLineSpacingMultiplier(3)
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker always opens on today's date, not on the stored expiry date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

}
