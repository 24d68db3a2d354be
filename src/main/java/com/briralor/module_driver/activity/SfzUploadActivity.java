/*
 * Collects a driver's ID card data: front and back photos, name, ID number, validity dates, plus
 * address, ethnicity and birthday. Tapping an image offers two paths. The gallery path requests
 * permissions, picks one image (request 1004) and compresses it with Luban before upload. The
 * camera path opens CameraActivity, which saves to a fixed file (request 102), and that file is
 * uploaded directly. Each upload returns a URL, stored by side according to uploadType, and then a
 * server OCR call fills the text fields. On submit the fields are validated. Then, depending on
 * iszj, they are either posted back through LiveDataBus on "USERINFOAdd" or sent to the server.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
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
import com.briralor.module_driver.bean.SfzBean;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SfzUploadActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.font_tv)
    TextView fontTv;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.back_tv)
    TextView backTv;
    @BindView(R2.id.notice)
    TextView notice;
    @BindView(R2.id.name_edt)
    EditText nameEdt;
    @BindView(R2.id.idcard_edt)
    EditText idcardEdt;
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.sfztj_btn)
    Button sfztjBtn;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    /**
     * Request code for CameraActivity results; the gallery picker uses the literal 1004 instead.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    //上传的是正面还是反面 1 正面 2 反面
    private int uploadType = 0;
    /**
     * Server URLs of the uploaded photos; an empty string means that side has not been uploaded
     * yet, and sfzForm refuses to submit until both are set.
     */
    private String sfzFontUrl = "";
    private String sfzBackUrl = "";
    private String name = "";
    private String sfzNumber = "";
    /**
     * Date strings come from the picker (TimeUtils.getTime), from OCR of the back side, or from
     * infoBean; an empty value blocks submission.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * address, nation and birthday have no input views. They are filled only from infoBean or
     * front-side OCR and are forwarded unchanged on submit.
     */
    private String address = "";
    private String nation = "";
    private String birthday = "";
    /**
     * Passed in the intent. onClicker reads its examineStatus directly, so this screen needs the
     * extra to be present.
     */
    private DriverInfoBean infoBean = null;

    /**
     * "1" sends the data straight to the server in addsfzMsg. Any other value, including a missing
     * extra, hands it back through LiveDataBus.
     */
    private String iszj = "";

    private PopUtils popUtils = new PopUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_sfzupload;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // Reads both intent extras here so initData can rely on infoBean being loaded.
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "身份证");
        infoBean = (DriverInfoBean) getIntent().getSerializableExtra("infoBean");
        iszj = getIntent().getStringExtra("iszj");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Prefills only when infoBean already has a front image URL. The other values are copied
        // as they are, even if some are empty, and the empty ones still fail validation later.
        if (infoBean != null && !TextUtils.isEmpty(infoBean.idcardImg)) {
            sfzFontUrl = infoBean.idcardImg;
            sfzBackUrl = infoBean.idcardImgBack;
            name = infoBean.driverName;
            sfzNumber = infoBean.idcard;
            startTime = infoBean.idcardValidFrom;
            endTime = infoBean.idcardExpiredDate;
            address = infoBean.address;
            nation = infoBean.nation;
            birthday = infoBean.birthday;
            GlideUtils.setImageView(getActivity(), sfzFontUrl, fontImg);
            GlideUtils.setImageView(getActivity(), sfzBackUrl, backImg);
            nameEdt.setText(name);
            idcardEdt.setText(sfzNumber);
            startTv.setText(startTime);
            endTv.setText(endTime);
        }
    }

    /**
     * A single handler serves five views. An examineStatus of "1" blocks changes to the front
     * image, both dates and submit; the back-image branch does not consult it.
     */
    @OnClick({R2.id.font_img, R2.id.back_img, R2.id.start_tv, R2.id.end_tv, R2.id.sfztj_btn})
    public void onClicker(View v) {
        if (v.getId() == R.id.font_img) {
            if ("1".equals(infoBean.examineStatus)) {
                ToastUtils.show("身份证已认证，禁止修改正面图片");
            } else {
                // uploadType is set before the popup because the chosen path finishes
                // asynchronously, and uploadImg reads it to decide which side the returned URL
                // belongs to.
                uploadType = 1;
                //显示选择弹框
                PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                    @Override
                    public void toSelectImg() {
                        //从相册选择图片
                        takePhoto();
                    }

                    @Override
                    public void toSelectFile() {
                        // CameraActivity writes to the fixed file sfzfont.jpg. contentType tells
                        // it which side to capture, and onActivityResult reads that value back
                        // from the result intent.
                        Intent intent = new Intent(SfzUploadActivity.this, CameraActivity.class);
                        intent.putExtra("outputFilePath",
                                FileUtil.getSaveFile(SfzUploadActivity.this.getApplication(), "sfzfont.jpg").getAbsolutePath());
                        intent.putExtra("contentType", "IDCardFront");
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                });
            }
        } else if (v.getId() == R.id.back_img) {
            // Marks the back side; a gallery pick relies on this value still being 2 when the
            // upload returns.
            uploadType = 2;
            //显示选择弹框
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    //从相册选择图片
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    Intent intent = new Intent(SfzUploadActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(SfzUploadActivity.this.getApplication(), "sfzback.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        } else if (v.getId() == R.id.start_tv) {
            if ("1".equals(infoBean.examineStatus)) {
                ToastUtils.show("身份证已认证，禁止修改");
            } else {
                //开始时间
                selectTiemMethod(startTv, 1);
            }
        } else if (v.getId() == R.id.end_tv) {
            if ("1".equals(infoBean.examineStatus)) {
                ToastUtils.show("身份证已认证，禁止修改");
            } else {
                //结束时间
                selectTiemMethod(endTv, 2);
            }
        }else if(v.getId() == R.id.sfztj_btn){
            //身份证提交
            if ("1".equals(infoBean.examineStatus)) {
                ToastUtils.show("身份证已认证，请勿重复提交");
            } else {
                sfzForm();
            }
        }
    }

    /**
     * 身份证提交前的参数校验
     */
    public void sfzForm() {
        // Reads the trimmed text from the inputs, so manual edits override values filled by OCR or
        // infoBean.
        name = nameEdt.getText().toString().trim();
        sfzNumber = idcardEdt.getText().toString().trim();

        // The checks run in order and stop at the first failure with a toast. For example, with
        // both photos uploaded but the name blank, only "请输入姓名！" shows and nothing is submitted.
        if (TextUtils.isEmpty(sfzFontUrl)) {
            ToastUtils.show("请上传身份证正面照！");
            return;
        }

        if (TextUtils.isEmpty(sfzBackUrl)) {
            ToastUtils.show("请上传身份证反面照！");
            return;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名！");
            return;
        }

        if (TextUtils.isEmpty(sfzNumber)) {
            ToastUtils.show("请输入身份证号！");
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            ToastUtils.show("请选择身份证开始时间！");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.show("请选择身份证结束时间！");
            return;
        }

        addsfzMsg();
    }

    /**
     * Asks for storage and camera permissions. Once granted, it opens ImagePicker for exactly one
     * still image with no camera tile, and the result arrives in onActivityResult under request
     * code 1004. A denial does nothing.
     */
    public void takePhoto() {
        PermissionsUtil.requestPermission(
                this,
                new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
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
                    public void permissionDenied(String[] permissions) {

                    }
                }
                ,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is the value of RESULT_OK.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == -1) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {
                    // The camera path gets the side from the returned contentType and resets
                    // uploadType to match. It reads the fixed save file rather than a path in the
                    // intent, and skips the upload if that file does not exist.
                    if ("IDCardFront".equals(contentType)) {
                        String filePath = FileUtil.getSaveFile(this.getApplication(), "sfzfont.jpg")
                                .getAbsolutePath();
                        File dataFile = new File(filePath);
                        if(dataFile.exists()){
                            uploadType = 1;
                            uploadImg(dataFile);
                        }
                    } else if ("IDCardBack".equals(contentType)) {
                        String filePath = FileUtil.getSaveFile(this.getApplication(), "sfzback.jpg")
                                .getAbsolutePath();
                        File dataFile = new File(filePath);
                        if(dataFile.exists()){
                            uploadType = 2;
                            uploadImg(dataFile);
                        }
                    }
                }
            }
        }else if (resultCode == RESULT_OK && requestCode == 1004) {
            if (data != null) {
                List<String> pathList = data.getStringArrayListExtra("selectItems");
                if (null != pathList && pathList.size() > 0) {
                    String path = pathList.get(0);
                    // Gallery images are compressed before upload, while camera captures are
                    // uploaded as saved.
                    yasuoimg(new File(path));
                }
            }
        }
    }

    /**
     * 图片压缩
     */
    public void yasuoimg(File file) {
        // ignoreBy(100) leaves files under about 100 KB uncompressed. The filter returns false for
        // empty paths and .gif files, so Luban does not compress them. Output goes to getPath().
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading dialog covers the compression. onError only dismisses it, so
                        // a failed compression uploads nothing.
                        BaseActivity.showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File file) {
                        BaseActivity.dismissLoading();
                        //压缩成功后上传图片
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseActivity.dismissLoading();
                    }
                }).launch();
    }

    /**
     * 上传图片
     */
    public void uploadImg(File file) {
        // Sends the file as a multipart part named "file". A response code of 200 means success
        // and carries the URL.
        showLoading(this);
        HttpService
                .Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean data) {
                        BaseActivity.dismissLoading();
                        if (data.code == 200) {
                            // Any uploadType other than 1 is treated as the back side. Each
                            // successful upload immediately chains an OCR request for that side.
                            if (uploadType == 1) {
                                //正面
                                sfzFontUrl = data.url;
                                GlideUtils.setImageView(getActivity(), sfzFontUrl, fontImg);
                                ocrSfz(sfzFontUrl, "front");
                            } else {
                                //反面
                                sfzBackUrl = data.url;
                                GlideUtils.setImageView(getActivity(), sfzBackUrl, backImg);
                                ocrSfz(sfzBackUrl, "back");
                            }
                        } else {
                            ToastUtils.show(data.msg);
                        }
                    }

                    @Override
                    public void onErrors(String message) {
                        BaseActivity.dismissLoading();
                        ToastUtils.show(message);
                    }
                });
    }

    /**
     * 识别身份证
     */
    public void ocrSfz(String sfzUrl, final String type) {
        // type is sent to the server and also picks which fields to overwrite. On success, values
        // the user typed for that side are replaced. On error the dialog is dismissed with no
        // message.
        showLoading(this);
        HttpService
                .Create(this, HttpService.get(DriverApi.class).ocrSFZ(sfzUrl, type))
                .subscribe(new HttpCall<BaseResponse<SfzBean>>() {
                    @Override
                    public void onSucess(BaseResponse<SfzBean> data) {
                        BaseActivity.dismissLoading();
                        // Any type other than "front" is handled as the back, which supplies only
                        // the validity dates.
                        if (type.equals("front")) {
                            //人像面
                            name = data.getData().name;
                            sfzNumber = data.getData().number;
                            address = data.getData().address;
                            nation = data.getData().ethnicity;
                            birthday = data.getData().birth;
                            nameEdt.setText(name);
                            idcardEdt.setText(sfzNumber);
                        } else {
                            //国徽面
                            startTime = data.getData().valid_from;
                            endTime = data.getData().valid_to;
                            startTv.setText(startTime);
                            endTv.setText(endTime);
                        }
                    }

                    @Override
                    public void onErrors(String message) {
                        BaseActivity.dismissLoading();
                    }
                });
    }

    /**
     * 时间选择器
     */
    public void selectTiemMethod(TextView showView, int type) {
        // Opens a year-month-day picker. type 1 writes startTime and any other value writes
        // endTime, and the view shows the same formatted string that is stored.
        TimePickerView pvCustomLunar = new TimePickerView.Builder(SfzUploadActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                showView.setText(TimeUtils.getTime(date));
                if (type == 1) {
                    startTime = TimeUtils.getTime(date);
                } else {
                    endTime = TimeUtils.getTime(date);
                }
            }
        }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setSubCalSize(18)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)// 是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))// 设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setLineSpacingMultiplier(3.0f)
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();

        // The picker always opens at today's date, not at the date currently shown in the field.
        Calendar selectedDate = Calendar.getInstance();
        pvCustomLunar.setDate(selectedDate);
        pvCustomLunar.show();
    }

    /**
     * 提交身份证信息
     */
    public void addsfzMsg() {
        // Non-direct mode mutates the infoBean passed in and posts that same instance, so the
        // observer of "USERINFOAdd" receives the updated object, and the screen closes at once.
        if (!"1".equals(iszj)) {
            //填充身份证信息并回传
            infoBean.setIdcardImg(sfzFontUrl);
            infoBean.setIdcardImgBack(sfzBackUrl);
            infoBean.setDriverName(name);
            infoBean.setIdcard(sfzNumber);
            infoBean.setIdcardValidFrom(startTime);
            infoBean.setIdcardExpiredDate(endTime);

            infoBean.setAddress(address);
            infoBean.setNation(nation);
            infoBean.setBirthday(birthday);

            LiveDataBus.get().with("USERINFOAdd")
                    .postValue(infoBean);

            finish();
        } else {
            //直接提交到服务器
            //显示加载框
            showLoading(this);
            // The keys match the infoBean fields. id comes from the stored "userId" preference,
            // falling back to an empty string.
            HashMap param = new HashMap<>();
            param.put("id", SPUtil.get("userId", "").toString());
            param.put("idcardImg", sfzFontUrl);
            param.put("idcardImgBack", sfzBackUrl);
            param.put("driverName", name);
            param.put("idcard", sfzNumber);
            param.put("idcardValidFrom", startTime);
            param.put("idcardExpiredDate", endTime);

            param.put("address", address);
            param.put("nation", nation);
            param.put("birthday", birthday);

            HttpService
                    .Create(this, HttpService.get(DriverApi.class).wanshangUserInfo(RequestUtils.convertMapToBody(param)))
                    .subscribe(new HttpCall<BaseResponse>() {
                        @Override
                        public void onSucess(BaseResponse data) {
                            BaseActivity.dismissLoading();
                            // The screen closes only on code 200; otherwise the server message is
                            // shown and the user can retry.
                            if (data.getCode() == 200) {
                                ToastUtils.show("添加成功");
                                finish();
                            } else {
                                ToastUtils.show(data.getMsg());
                            }
                        }

                        @Override
                        public void onErrors(String message) {
                            BaseActivity.dismissLoading();
                            ToastUtils.show(message);
                        }
                    });
        }
    }

    /**
     * The directory is external storage plus /STDRIVER/image/. mkdirs returns false when the
     * directory already exists, and the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/" + "image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
