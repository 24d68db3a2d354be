/*
 * Driving-licence capture screen: it collects front and back photos, licence number, permitted
 * vehicle class, issuing authority and validity dates, then either hands them back to an observer
 * or submits them to the server. A photo comes from the image picker, is compressed and then
 * uploaded, or comes from the OCR camera activity, which writes to a fixed file that is uploaded
 * directly. imgType, set by the image the user tapped, decides which URL field an upload result
 * fills, and a successful front upload triggers OCR to prefill the text fields. initConfig reads
 * the intent extras that initData and addjsfMsg later rely on. Submit validates the form and hands
 * off to addjsfMsg, whose path depends on the iszj extra.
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
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.JszSbBean;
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
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class JSzUploadActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.notice)
    TextView notice;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.jsz_img)
    ImageView jszImg;
    @BindView(R2.id.jszback_img)
    ImageView jszbackImg;
    @BindView(R2.id.jszhao_edt)
    EditText jszhaoEdt;
    @BindView(R2.id.zjcx_edt)
    EditText zjcxEdt;
    @BindView(R2.id.sendjg_edt)
    EditText sendjgEdt;
    @BindView(R2.id.yxtime_tv)
    TextView yxtimeTv;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.jsz_tv)
    TextView jszTv;
    @BindView(R2.id.jszback_tv)
    TextView jszbackTv;
    @BindView(R2.id.jsztj_btn)
    Button jsztjBtn;

    /**
     * "1" marks the front image and "2" the back. It is set on tap and read again when the camera
     * or upload result arrives, so whichever image was tapped last decides where that result is
     * stored.
     */
    private String imgType = "";
    /**
     * Server URLs of the uploaded front and back images. They stay empty until an upload succeeds
     * or initData copies them from infoBean, and an empty value blocks submission.
     */
    private String jsfUrl = "";
    private String jszBackUrl = "";
    private String jszType = "";
    private String jszNum = "";
    private String sendJg = "";
    /**
     * The dates are filled only by the date picker, OCR or initData. sfzForm does not re-read them
     * from the text views.
     */
    private String startTime = "";
    private String endTime = "";
    private DriverInfoBean infoBean = null;
    /**
     * When this is "1", addjsfMsg submits straight to the server. Any other value, including null,
     * sends the data back through LiveDataBus instead.
     */
    private String iszj = "";
    private PopUtils popUtils = new PopUtils();
    /**
     * Request code for the OCR camera activity. The image picker uses 1004, and onActivityResult
     * branches on these two codes.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jszupload;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"驾驶证");
        // getSerializableExtra returns null when the extra is absent, which initData checks before
        // prefilling.
        infoBean = (DriverInfoBean) getIntent().getSerializableExtra("infoBean");
        iszj = getIntent().getStringExtra("iszj");

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefill happens only when the existing record has a non-empty back image. For example, a
        // record with driverImg set but driverImg2 empty leaves every field and URL blank.
        if(infoBean != null && !TextUtils.isEmpty(infoBean.driverImg2)){
            jsfUrl = infoBean.driverImg;
            jszBackUrl = infoBean.driverImg2;
            jszType = infoBean.carClass;
            jszNum = infoBean.drivingLicense;
            sendJg = infoBean.issuingOrganizations;
            startTime = infoBean.validPeriodFrom;
            endTime = infoBean.validPeriodTo;
            GlideUtils.setImageView(getActivity(),jsfUrl,jszImg);
            GlideUtils.setImageView(getActivity(),jszBackUrl,jszbackImg);
            jszhaoEdt.setText(jszNum);
            zjcxEdt.setText(jszType);
            sendjgEdt.setText(sendJg);
            endTv.setText(endTime);
            yxtimeTv.setText(startTime);
        }
    }

    @OnClick({R2.id.jsz_img,R2.id.jszback_img,R2.id.yxtime_tv,R2.id.end_tv,R2.id.jsztj_btn})
    public void onClicker(View v){
        // Each image branch sets imgType before showing the chooser, so the later upload result is
        // routed to the matching side.
        if(v.getId() == R.id.jsz_img){
            imgType = "1";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    // The gallery option goes through takePhoto, where the picker's own camera
                    // tile is turned off.
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The camera option writes to a fixed file name in the save directory. Front
                    // and back use different names, so capturing one side does not overwrite the
                    // other.
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",  FileUtil.getSaveFile(getApplication(), "jiashizhen.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        }else if(v.getId() == R.id.jszback_img){
            imgType = "2";
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    Intent intent = new Intent(getContext(), CameraActivity.class);
                    intent.putExtra("outputFilePath",  FileUtil.getSaveFile(getApplication(), "jiashizhenback.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        }else if(v.getId() == R.id.yxtime_tv){
            // The second argument tells selectTiemMethod which date to store: "2" for the start
            // date and "3" for the end date.
            selectTiemMethod(yxtimeTv,"2");
        }else if(v.getId() == R.id.end_tv){
            selectTiemMethod(endTv,"3");
        }else if(v.getId() == R.id.jsztj_btn){
            sfzForm();
        }
    }

    public void sfzForm(){
        // The three text values are re-read here, so any edits the user makes after OCR override
        // the OCR results.
        jszNum = jszhaoEdt.getText().toString().trim();
        jszType = zjcxEdt.getText().toString().trim();
        sendJg = sendjgEdt.getText().toString().trim();
        // The checks run in a fixed order and stop at the first missing value, so each tap shows
        // at most one toast and calls addjsfMsg only when all seven values are present.
        if(TextUtils.isEmpty(jsfUrl)){
            ToastUtils.show("请上传驾驶证正面照！");
            return;
        }
        if(TextUtils.isEmpty(jszBackUrl)){
            ToastUtils.show("请上传驾驶证反面照！");
            return;
        }
        if(TextUtils.isEmpty(jszNum)){
            ToastUtils.show("请输入驾驶证号！");
            return;
        }
        if(TextUtils.isEmpty(jszType)){
            ToastUtils.show("请输入准驾车型！");
            return;
        }
        if(TextUtils.isEmpty(sendJg)){
            ToastUtils.show("请输入发证机关！");
            return;
        }
        if(TextUtils.isEmpty(startTime)){
            ToastUtils.show("请选择驾驶证开始时间！");
            return;
        }
        if(TextUtils.isEmpty(endTime)){
            ToastUtils.show("请选择驾驶证结束时间！");
            return;
        }
        addjsfMsg();
    }

    public void takePhoto() {
        // Storage and camera permissions are requested together. The picker opens only if they are
        // granted; a denial does nothing and shows no message.
        PermissionsUtil.requestPermission(JSzUploadActivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                new ArrayList<>();
                // The picker is set for a single image, with no video and no camera tile. Its
                // result returns to onActivityResult under request code 1004.
                ImagePicker.getInstance()
                        .setTitle("图片选择")
                        .showCamera(false)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(new GlideLoader())
                        .start(getActivity(), 1004);
            }

            @Override
            public void permissionDenied(String[] permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries no file path, so the file is rebuilt from the same fixed name
        // chosen by imgType. It is uploaded only if that file exists, and unlike picker images it
        // skips compression.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // The camera result is accepted only when it echoes back the same contentType
                // value sent when the activity was launched.
                if (!TextUtils.isEmpty(contentType) && "bankCard".equals(contentType)) {
                   if("1".equals(imgType)){
                       String filePath =  FileUtil.getSaveFile(getApplication(), "jiashizhen.jpg").getAbsolutePath();
                       File file = new File(filePath);
                       if (file.exists()) {
                           uploadImg(file);
                       }
                   }else if("2".equals(imgType)){
                       String filePath =  FileUtil.getSaveFile(getApplication(), "jiashizhenback.jpg").getAbsolutePath();
                       File file = new File(filePath);
                       if (file.exists()) {
                           uploadImg(file);
                       }
                   }
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
            if (data != null) {
                // The picker returns paths under "selectItems", and only the first path is
                // compressed and uploaded.
                List<String> mSelectList = data.getStringArrayListExtra("selectItems");
                if (mSelectList != null && mSelectList.size() > 0) {
                    File file = new File(mSelectList.get(0));
                    yasuoimg(file);
                }
            }
        }
    }

    /**
     * Compresses with Luban into the getPath directory. Files of 100 KB or less are not
     * compressed, and the filter also skips empty paths and .gif files. Either way the resulting
     * file goes to onSuccess and then to the upload.
     */
    public void yasuoimg(File file){
        Luban.with(this)
                .load(file)                     //传人要压缩的图片
                .ignoreBy(100)				//不压缩的阈值，单位为K
                .setTargetDir(getPath())                        //缓存压缩图片路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // The loading indicator covers the compression step and is dismissed on
                        // both success and error. On error nothing is uploaded and no message is
                        // shown.
                        showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File datafile) {
                        dismissLoading();
                        // uploadImg shows its own loading indicator, so this dismiss and the next
                        // show do not conflict.
                        uploadImg(datafile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }
                }).launch();//启动压缩
    }

    public void uploadImg(File zfaceFile) {
        showLoading(JSzUploadActivity.this);
        // The file is sent as a single multipart part named "file". The response carries a code, a
        // URL and a message.
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(zfaceFile,"file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean bean) {
                dismissLoading();
                // With code 200 the URL is stored in the field chosen by imgType; any other code
                // shows the server's message and stores nothing. imgType is read when the response
                // arrives, not when the request was sent.
                if (bean.code == 200) {
                  if(imgType.equals("1")){
                      jsfUrl = bean.url;
                      // OCR runs only for the front side, using the URL just stored, and its
                      // fields are filled asynchronously once its response returns.
                      jszOcr();
                      GlideUtils.setImageView(getActivity(),jsfUrl,jszImg);
                  }else if(imgType.equals("2")){
                      jszBackUrl = bean.url;
                      GlideUtils.setImageView(getActivity(),jszBackUrl,jszbackImg);
                  }
                }else{
                    ToastUtils.show(bean.msg);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    public void jszOcr(){
        showLoading(JSzUploadActivity.this);
        // Requests recognition of the front image at jsfUrl. A non-200 code or a network error
        // only dismisses the loading indicator, leaving the fields unchanged with no message.
        HttpService.Create(this, HttpService.get(DriverApi.class).ocrJSZ(jsfUrl,"front")).subscribe(new HttpCall<BaseResponse<JszSbBean>>() {
            @Override
            public void onSucess(BaseResponse<JszSbBean> bean) {
                dismissLoading();
                if (bean.getCode() == 200) {
                   // On success all five values and their views are overwritten, including both
                   // dates, so anything typed earlier is replaced by the OCR result.
                   jszType = bean.getData().propertyClass;
                   jszNum = bean.getData().number;
                   sendJg = bean.getData().issuing_authority;
                   startTime = bean.getData().valid_from;
                   endTime = bean.getData().valid_to;
                    zjcxEdt.setText(jszType);
                    jszhaoEdt.setText(jszNum);
                    sendjgEdt.setText(sendJg);
                    yxtimeTv.setText(startTime);
                    endTv.setText(endTime);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
            }
        });
    }

    //时间选择
    public void  selectTiemMethod(TextView showView, String type){
        // The selected date is formatted once by TimeUtils, and that same string is both shown and
        // stored in startTime or endTime according to type.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if("2".equals(type)){
                    showView.setText(TimeUtils.getTime(date));
                    startTime = TimeUtils.getTime(date);
                }else if("3".equals(type)){
                    showView.setText(TimeUtils.getTime(date));
                    endTime = TimeUtils.getTime(date);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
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
                .setLineSpacingMultiplier(3)//设置两横线之间的间隔倍数
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker always opens on today's date, not on the date already shown in the field.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    public void addjsfMsg(){
        // In this path the values are copied into infoBean and posted under the LiveDataBus key
        // "USERINFOAdd" for an observer, and the screen closes with no network call.
        if(!"1".equals(iszj)){
            infoBean.setDriverImg(jsfUrl);
            infoBean.setDriverImg2(jszBackUrl);
            infoBean.setDrivingLicense(jszNum);
            infoBean.setCarClass(jszType);
            infoBean.setIssuingOrganizations(sendJg);
            infoBean.setValidPeriodFrom(startTime);
            infoBean.setValidPeriodTo(endTime);
            LiveDataBus.get().with("USERINFOAdd").postValue(infoBean);
            finish();
        }else{
            showLoading(JSzUploadActivity.this);
            Map<String, Object> map = new HashMap<>();
            // The id comes from the stored "userId" preference and falls back to an empty string
            // if that preference is absent.
            map.put("id",  SPUtil.get("userId", "").toString());
            map.put("driverImg", jsfUrl);
            map.put("driverImg2", jszBackUrl);
            map.put("drivingLicense", jszNum);
            map.put("carClass", jszType);
            map.put("issuingOrganizations", sendJg);
            map.put("validPeriodFrom", startTime);
            map.put("validPeriodTo", endTime);
            // The map is sent as a request body. A 200 code shows a toast and closes the screen;
            // any other code or a network error keeps the screen open with a message.
            HttpService.Create(this, HttpService.get(DriverApi.class).wanshangUserInfo(RequestUtils.convertMapToBody(map))).subscribe(new HttpCall<BaseResponse>() {
                @Override
                public void onSucess(BaseResponse bean) {
                    dismissLoading();
                    if (bean.getCode() == 200) {
                        ToastUtils.show("添加成功");
                        JSzUploadActivity.this.finish();
                    }else{
                        ToastUtils.show(bean.getMsg());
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

    //图片路径
    private String getPath() {
        // The directory sits under the external storage root. The result of mkdirs is not checked,
        // and the returned path ends with a slash for Luban's target directory.
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
