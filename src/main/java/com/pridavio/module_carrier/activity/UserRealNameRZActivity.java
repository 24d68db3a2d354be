/*
 * Runs a real-name verification form for a carrier: ID card front and back images, name, ID
 * number, validity dates, bank and card number. On start it loads the carrier's saved record from
 * the server and prefills every field. Each ID side comes from the ID card camera screen or from a
 * gallery pick that is compressed first; it is uploaded, its returned URL is kept, and it is then
 * sent to an OCR endpoint. The front fills name and number, and the back fills the validity dates.
 * Type_2 carries which side is in flight across these async steps, and a valid submission hands a
 * CarrierInfoBean to ShiMingFaceActivity.
 */
package com.pridavio.module_carrier.activity;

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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bigkoo.pickerview.TimePickerView;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BankTypeBean;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.bean.SfzBean;
import com.pridavio.module_carrier.bean.UpLodeImgBean;
import com.pridavio.module_carrier.utils.FileUtil;
import com.pridavio.module_carrier.utils.GlideLoader;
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
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserRealNameRZActivity extends BaseActivity {
    @BindView(R2.id.title_bspart_ll)
    LinearLayout titlebspartLl;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.back_tv)
    TextView backTv;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.font_tv)
    TextView fontTv;
    @BindView(R2.id.name_edt)
    EditText nameEdt;
    @BindView(R2.id.idcard_edt)
    EditText idcardEdt;
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.bankname_tv)
    TextView banknameTv;
    @BindView(R2.id.bankcode_edt)
    EditText bankcodeEdt;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;
    @BindView(R2.id.sfztj_btn)
    Button sfztjBtn;
    @BindView(R2.id.title)
    TitleBar title;
    /**
     * Set before any image flow starts and read in uploadImg when the upload returns. Any value
     * other than 1, including the initial 0, files the result as the back side.
     */
    private int Type_2 = 0;//正反面标识 1正面，2反面
    /**
     * Form state shared by the prefill, OCR, picker and submit paths. sfzForm re-reads name, ID
     * number and card number from the edit texts, but takes the dates, bank fields and image URLs
     * from these fields, so they must be kept in step with the views.
     */
    private String sfzFontUrl = "", sfzBackUrl = "", name = "", sfzNumber = "", startTime = "", endTime = "", address = "", nation = "", birthday = "", fzjg = "", bankType = "", bankName = "", bankName2 = "", bankHh = "", bankNumber = "", crBankNo = "";
    /**
     * Must differ from 1004, the gallery picker's request code, because onActivityResult tells the
     * two flows apart only by this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    private List<PopBean> subList = new ArrayList<>();
    /**
     * One shared instance, so the return listener registered in initData also serves every popup
     * that getBankTYPE opens later.
     */
    private PopUtils popUtils = new PopUtils();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_realnamerz;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "实名认证");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs without a preceding showLoading, though its callbacks call dismissLoading; the OCR
        // or user edits that follow can overwrite the fields it fills.
        getCarrierDetail();
        // Registered here, before any bank popup can be shown. A chosen row sets the visible bank
        // name plus the bank type, both names and bankHh that sfzForm later reads.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popupWindow, PopBean popBean, int index) {
                banknameTv.setText(popBean.getName());
                bankType = popBean.getId();
                bankName = popBean.getName();
                bankName2 = popBean.getName2();
                bankHh = popBean.getBankhh();
            }
        });
    }

    @OnClick({R2.id.font_img, R2.id.back_img, R2.id.start_tv, R2.id.end_tv, R2.id.bankname_tv, R2.id.sfztj_btn})
    public void onClicker(View view) {
        if (view.getId() == R.id.font_img) {
            // The side is recorded before the chooser opens, because the gallery route never
            // reports the side back and uploadImg relies on this value.
            Type_2 = 1;
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // 跳转到身份证扫面界面
                    Intent intent = new Intent(UserRealNameRZActivity.this, CameraActivity.class);
                    // CameraActivity writes the capture to this fixed file; onActivityResult
                    // rebuilds the same path from the same name, so the two names must match.
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "sfzfont.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        } else if (view.getId() == R.id.back_img) {
            // Same as the front flow, but writes to sfzback.jpg and asks the camera screen for the
            // back-side layout.
            Type_2 = 2;
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // 跳转到身份证扫面界面
                    Intent intent = new Intent(UserRealNameRZActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FileUtil.getSaveFile(getApplication(), "sfzback.jpg").getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
            });
        } else if (view.getId() == R.id.start_tv) {
            //身份证开始时间选择器
            selectTiemMethod(startTv, 1);
        } else if (view.getId() == R.id.end_tv) {
            //身份证结束时间选择器
            selectTiemMethod(endTv, 2);
        } else if (view.getId() == R.id.bankname_tv) {//选择银行
            // Fetches the bank list fresh on every tap; the popup opens only after the request
            // succeeds.
            getBankTYPE();
        } else if (view.getId() == R.id.sfztj_btn) {//身份证认证提交
            sfzForm();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: front image, back
     * image, name, ID number, start date, end date, then the format of both dates, the bank and
     * the card number. Nothing is sent to the server here; the form only moves on to the next
     * screen.
     */
    public void sfzForm() {
        name = nameEdt.getText().toString().trim();
        sfzNumber = idcardEdt.getText().toString().trim();
        crBankNo = bankcodeEdt.getText().toString().trim();
        // The image URLs are non-empty only after a successful upload or a prefill from the saved
        // record; typing cannot satisfy these checks.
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
        // Both dates must pass TimeUtils.checkBirthday. OCR or the saved record can supply text
        // the date picker would never produce, so this check guards that case.
        if (!TimeUtils.checkBirthday(startTime)) {
            ToastUtils.show("身份证有效期起格式有误！");
            return;
        }
        if (!TimeUtils.checkBirthday(endTime)) {
            ToastUtils.show("身份证有效期至格式有误！");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请选择银行");
            return;
        }
        if (TextUtils.isEmpty(crBankNo)) {
            ToastUtils.show("请输入银行卡号");
            return;
        }
        // izUsed is always "1". The id and phone come from SPUtil and fall back to an empty string
        // when nothing is stored.
        CarrierInfoBean carrierInfoBean = new CarrierInfoBean();
        carrierInfoBean.setIzUsed("1");
        carrierInfoBean.setCarrierName(name);
        carrierInfoBean.setId(SPUtil.get("userId", "").toString());
        carrierInfoBean.setTel(SPUtil.get("userPhone", "").toString());
        carrierInfoBean.setBankNum(name);
        carrierInfoBean.setBankName(bankName);
        carrierInfoBean.setBankName2(bankName2);
        carrierInfoBean.setBankType(bankType);
        carrierInfoBean.setCrBankNo(crBankNo);
        carrierInfoBean.setIdcard(sfzNumber);
        carrierInfoBean.setIdcardImg(sfzFontUrl);
        carrierInfoBean.setIdcardImgBack(sfzBackUrl);
        carrierInfoBean.setIdcardExpiredDate(endTime);
        carrierInfoBean.setIdcardValidFrom(startTime);
        // The whole form travels as the "carrierdBena" extra. This screen stays open, and onResume
        // decides later whether to close it.
        startActivity(new Intent(getContext(), ShiMingFaceActivity.class).putExtra("carrierdBena", carrierInfoBean));
    }

    /**
     * The picker opens only once all three permissions are granted. When any is denied, the denied
     * callback is empty, so the tap silently does nothing.
     */
    public void takePhoto() {
        //先授权在选择拍照或相册
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        // Allows only one still image and hides the camera button. The chosen path
                        // comes back to onActivityResult under request code 1004, in the
                        // "selectItems" list.
                        ImagePicker.getInstance()
                                .setTitle("图片选择")//设置标题
                                .showCamera(false)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)//设置图片视频不能同时选择
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(getActivity(), 1004);//1004为Intent调用的requestCode
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {

                    }

                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);

    }

    /**
     * Handles two flows. Camera results are uploaded straight from their fixed file without
     * compression. Gallery results go through yasuoimg first. Results that are cancelled or carry
     * other codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The side is taken from the content type the camera screen returns, not from the earlier
        // tap; a missing type or a missing file drops the result without a message.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        String filePath = FileUtil.getSaveFile(getApplication(), "sfzfont.jpg").getAbsolutePath();
                        File file = new File(filePath);
                        if (file.exists()) {
                            // Type_2 is set again here from the returned content type, so
                            // uploadImg attributes the file to the side that was actually
                            // captured.
                            Type_2 = 1;
                            uploadImg(file);
                        }
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        String filePath = FileUtil.getSaveFile(getApplication(), "sfzback.jpg").getAbsolutePath();
                        File file = new File(filePath);
                        if (file.exists()) {
                            Type_2 = 2;
                            uploadImg(file);
                        }
                    }
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1004) {
            if (data != null) {
                ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
                if (imagePaths != null && imagePaths.size() > 0) {
                    // Only the first path is used; an empty or missing list does nothing.
                    yasuoimg(new File(imagePaths.get(0)));
                }
            }
        }
    }

    /**
     * Luban leaves files under 100 KB uncompressed and writes its output under getPath(). Both
     * success and error clear the loading dialog, and only success goes on to upload.
     */
    public void yasuoimg(File file) {
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; every other file is
                        // compressed.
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
                        // The compressed file, not the original pick, is what gets uploaded.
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
     * Sends the file as a multipart part named "file". When the body reports code 200, the URL is
     * stored for the side in Type_2, shown as a thumbnail and passed to ocrSfz; any other code
     * shows the server message.
     */
    public void uploadImg(File file) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean data) {
                dismissLoading();
                // An HTTP success whose body carries a non-200 code counts as a failure, and no
                // URL is stored.
                if (data.code == 200) {
                    if (Type_2 == 1) {
                        sfzFontUrl = data.url;
                        GlideUtils.setImageView(getActivity(), sfzFontUrl, fontImg);
                        ocrSfz(sfzFontUrl, "front");
                    } else {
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
                dismissLoading();
                ToastUtils.show(message);
            }
        });

    }

    /**
     * The type string picks both the OCR mode on the server and which fields the result
     * overwrites. Values already typed by the user are replaced, and an OCR error only closes the
     * loading dialog.
     */
    public void ocrSfz(String imgurl, String type) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).ocrSFZ(imgurl, type)).subscribe(new HttpCall<BaseResponse<SfzBean>>() {
            @Override
            public void onSucess(BaseResponse<SfzBean> sfzBeanBaseResponse) {
                dismissLoading();
                // Any type other than "front" is handled as the back side. Address, nation,
                // birthday and the issuing authority are kept in fields only; none of them goes
                // into the submitted bean.
                if (type.equals("front")) {
                    name = sfzBeanBaseResponse.getData().name;
                    sfzNumber = sfzBeanBaseResponse.getData().number;
                    address = sfzBeanBaseResponse.getData().address;
                    nation = sfzBeanBaseResponse.getData().ethnicity;
                    birthday = sfzBeanBaseResponse.getData().birth;
                    nameEdt.setText(name);
                    idcardEdt.setText(sfzNumber);
                } else {
                    // These values are written into the date fields as returned, which is why
                    // sfzForm checks their format before accepting them.
                    startTime = sfzBeanBaseResponse.getData().valid_from;
                    endTime = sfzBeanBaseResponse.getData().valid_to;
                    startTv.setText(startTime);
                    endTv.setText(endTime);
                    fzjg = sfzBeanBaseResponse.getData().issue;
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
            }
        });
    }

    /**
     * Type 1 writes startTime; any other value writes endTime. The picked date is also shown on
     * the given TextView, formatted by TimeUtils.getTime.
     */
    public void selectTiemMethod(TextView textView, int type) {
        TimePickerView timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(TimeUtils.getTime(date));
                if (type == 1) {
                    startTime = TimeUtils.getTime(date);
                } else {
                    endTime = TimeUtils.getTime(date);
                }
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)// 年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setSubCalSize(18)//确定和取消文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTitleSize(18)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.tv_color1))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.tv_color1))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setLineSpacingMultiplier(3)
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // The wheel opens on today's date each time, not on the date already shown.
        Calendar c = Calendar.getInstance();// 当前日期
        timePickerView.setDate(c);
        timePickerView.show();

    }

    /**
     * Returns the directory path even when mkdirs fails. mkdirs also returns false when the folder
     * already exists, so the result is ignored.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * Rebuilds subList from the server rows, mapping bankType to the PopBean id, and then opens
     * the popup. The popup is shown even when the list comes back empty.
     */
    private void getBankTYPE() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).getBankTypes()).subscribe(new HttpCall<BaseGoodBean<List<BankTypeBean>>>() {
            @Override
            public void onSucess(BaseGoodBean<List<BankTypeBean>> listBaseGoodBean) {
                dismissLoading();
                // Cleared before refilling, so repeated taps do not pile up duplicate rows.
                if (subList != null && subList.size() > 0) {
                    subList.clear();
                }
                if (listBaseGoodBean != null && listBaseGoodBean.getRows().size() > 0) {
                    for (BankTypeBean bankTypeBean : listBaseGoodBean.getRows()) {
                        PopBean popBean = new PopBean();
                        popBean.setId(bankTypeBean.bankType);
                        popBean.setName(bankTypeBean.bankName);
                        popBean.setName2(bankTypeBean.bankName2);
                        popBean.setBankhh(bankTypeBean.bankHh);
                        subList.add(popBean);
                    }
                }
                popUtils.showDzzPop(UserRealNameRZActivity.this, subList, "银行类别", 1);

            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, including the first. Once the stored "isRealNameUpload" flag
        // reads "1", this screen closes itself, for example when returning from
        // ShiMingFaceActivity.
        if ("1".equals(SPUtil.get("isRealNameUpload", "").toString())) {
            finish();
        }
    }

    /**
     * Prefills the form from the carrier's saved record, keyed by the stored userId. Image URLs
     * and dates loaded here already satisfy the checks in sfzForm, so an unchanged record can be
     * resubmitted without new uploads.
     */
    private void getCarrierDetail() {
        HttpService.Create(this, HttpService.get(CarrierApi.class).getCarrierInfo(SPUtil.get("userId", "").toString())).subscribe(new HttpCall<BaseResponse<CarrierInfoBean>>() {
            @Override
            public void onSucess(BaseResponse<CarrierInfoBean> carrierInfoBeanBaseResponse) {
                dismissLoading();
                name = carrierInfoBeanBaseResponse.getData().getCarrierName();
                bankName = carrierInfoBeanBaseResponse.getData().getBankName();
                bankName2 = carrierInfoBeanBaseResponse.getData().getBankName2();
                bankType = carrierInfoBeanBaseResponse.getData().getBankType();
                crBankNo = carrierInfoBeanBaseResponse.getData().getCrBankNo();
                sfzNumber = carrierInfoBeanBaseResponse.getData().getIdcard();
                sfzFontUrl = carrierInfoBeanBaseResponse.getData().getIdcardImg();
                sfzBackUrl = carrierInfoBeanBaseResponse.getData().getIdcardImgBack();
                endTime = carrierInfoBeanBaseResponse.getData().getIdcardExpiredDate();
                startTime = carrierInfoBeanBaseResponse.getData().getIdcardValidFrom();
                nameEdt.setText(name);
                idcardEdt.setText(sfzNumber);
                bankcodeEdt.setText(crBankNo);
                banknameTv.setText(bankName);
                startTv.setText(startTime);
                endTv.setText(endTime);
                // A thumbnail loads only when a URL exists; otherwise the image views keep their
                // layout defaults.
                if (!TextUtils.isEmpty(sfzFontUrl)) {
                    GlideUtils.setImageView(getActivity(), sfzFontUrl, fontImg);
                }
                if (!TextUtils.isEmpty(sfzBackUrl)) {
                    GlideUtils.setImageView(getActivity(), sfzBackUrl, backImg);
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
