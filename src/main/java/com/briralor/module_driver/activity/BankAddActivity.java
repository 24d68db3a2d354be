/*
 * Edits one bank card record for the signed-in driver; a missing or empty "bankId" extra means a
 * new card, otherwise the record is loaded, a delete action appears and submit updates instead of
 * adding. The card photo comes from the image picker, compressed with Luban first, or from the OCR
 * camera screen writing to a fixed file. Both paths end in uploadImg, whose returned URL is stored
 * and sent to the server's bank OCR to fill the card number. Bank details come from a server list
 * shown in a popup, and the shared string fields are what uploadForm validates and sends.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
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
import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.bean.BankTypeBean;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.DaoLuYSBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.dialogs.MyDialog;
import com.briralor.module_driver.utils.FileUtil;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BankAddActivity extends BaseActivity {

    @BindView(R2.id.bankphoto_img)
    ImageView bankphotoImg;
    @BindView(R2.id.name_edt)
    EditText nameEdt;
    @BindView(R2.id.code_edt)
    EditText codeEdt;
    @BindView(R2.id.bankselect_tv)
    TextView bankselectTv;
    @BindView(R2.id.sfzcode_edt)
    EditText sfzcodeEdt;
    @BindView(R2.id.phone_edt)
    EditText phoneEdt;
    @BindView(2630)
    Switch sV;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    /**
     * Created once in the constructor and reused by every bank-type fetch and popup.
     */
    private PopUtils popUtils;
    private List<PopBean> subList;
    /**
     * Form state shared by the upload, OCR, popup and detail callbacks. uploadForm refreshes only
     * the four text inputs, so bankUrl, bankType and the other bank fields must come from an
     * upload, a popup choice or loaded details.
     */
    private String bankUrl = "";
    private String userName = "";
    private String backCode = "";
    private String bankType = "";
    private String bankName = "";
    private String bankName2 = "";
    private String bankHh = "";
    private String sfzCode = "";
    private String phone = "";
    /**
     * Starts as "1", so a new card is sent as default unless the switch changes it; the switch
     * listener and setViewValue both overwrite it.
     */
    private String isDefault = "1";
    /**
     * Null when the intent has no "bankId" extra; TextUtils.isEmpty treats null and empty alike,
     * so both mean add mode.
     */
    private String bankId = "";

    /**
     * Request code for the OCR camera screen; the image picker uses 1004, and onActivityResult
     * tells the two results apart by these values.
     */
    private static final  int REQUEST_CODE_BANKCARD = 111;
    private MyDialog myDialog;

    public BankAddActivity() {
        popUtils = new PopUtils();
        subList = new ArrayList<>();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bankadd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"银行卡信息");
        bankId = getIntent().getStringExtra("bankId");

        // The dialog's right button runs deleteBank and the left only closes it, so a delete needs
        // the title-bar action plus this confirmation.
        myDialog = new MyDialog(getContext(),new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_left) {
                    myDialog.dissmis();
                }else if (v.getId() == R.id.tv_right) {
                    deleteBank();
                    myDialog.dissmis();
                }
            }
        });

        // The delete action is added only in edit mode, because deleteBank needs the bank id.
        if (!TextUtils.isEmpty(bankId)) {
            title.setCreat("删除", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog.Create("温馨提示",
                            "是否确认删除该银行卡信息",
                            "取消",
                            "确定");
                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Details are loaded only for an existing card; in add mode the form starts empty.
        if (!TextUtils.isEmpty(bankId)) {
            getBankDetail();
        }

        // Maps the switch to the "1" or "0" string that addBank and alterBank send as izDefault.
        sV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isDefault = "1";
                }else {
                    isDefault = "0";
                }
            }
        });

        // A popup choice fills all four bank fields at once; the label shows the entry's name
        // here, while setViewValue shows bankName2.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popupWindow, PopBean popBean, int postion) {
                bankselectTv.setText(popBean.getName());

                bankType = popBean.getId();
                bankName = popBean.getName();
                bankName2 = popBean.getName2();
                bankHh = popBean.getBankhh();

            }
        });
    }

    @OnClick({R2.id.bankphoto_img,R2.id.upload_btn,R2.id.bankselect_tv})
    public void onClicker(View view){
        if (view.getId()  == R.id.bankphoto_img) {
            // The toSelectImg choice goes through takePhoto to the image picker; the toSelectFile
            // choice opens the OCR camera screen in bank-card mode.
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    // The camera screen writes to the same fixed "bankPhoto.jpg" file that
                    // onActivityResult reads back, so both places must use the same name.
                    Intent intent = new Intent(BankAddActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath",
                            FileUtil.getSaveFile(getApplication(), "bankPhoto.jpg").getAbsolutePath());
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                }
            });
        }else if (view.getId() == R.id.bankselect_tv) {
            getBankTYPE();
        }else if (view.getId() == R.id.upload_btn) {
           uploadForm();
        }
    }

    public void uploadForm(){
        userName = nameEdt.getText().toString().trim();
        backCode = codeEdt.getText().toString().trim();
        sfzCode = sfzcodeEdt.getText().toString().trim();
        phone = phoneEdt.getText().toString().trim();
        // Checks run in this order and stop at the first missing value, so one toast shows per
        // click; a photo and a bank type must already be chosen before the text fields are
        // checked.
        if (TextUtils.isEmpty(bankUrl)) {
            ToastUtils.show("请上传银行卡图片");
        }else if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("姓名不可为空！");
        }else if (TextUtils.isEmpty(backCode)){
            ToastUtils.show("卡号不可为空！");
        }else if (TextUtils.isEmpty(bankType)){
            ToastUtils.show("银行类别不可为空！");
        }else if (TextUtils.isEmpty(sfzCode)){
            ToastUtils.show("身份证号不可为空！");
        }else if (TextUtils.isEmpty(phone)){
            ToastUtils.show("手机号不可为空！");
        }else {
            // An empty bankId selects add; otherwise the existing record is updated.
            if (TextUtils.isEmpty(bankId)) {
                addBank();
            }else {
                alterBank();
            }
        }
    }

    public void addBank(){
        showLoading(BankAddActivity.this);
        // Request body: the driver id from preferences plus every form value, with izUsed always
        // sent as "1".
        Map<String, String> maps=new HashMap<>();
        maps.put("driverId",SPUtil.get("userId","").toString());
        maps.put("bankUserName",userName);
        maps.put("bankUserPhone",phone);
        maps.put("bankUserIdcard",sfzCode);
        maps.put("bankUserNum",backCode);
        maps.put("bankUserImgFront",bankUrl);
        maps.put("bankName",bankName);
        maps.put("bankName2",bankName2);
        maps.put("bankType",bankType);
        maps.put("bankHh",bankHh);
        maps.put("izDefault",isDefault);
        maps.put("izUsed","1");
        // Code 200 closes the screen; any other code or a transport error shows a toast and keeps
        // the form filled.
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).addBank(RequestUtils.convertMapToBody(maps)))
                .subscribe(new HttpCall<BaseResponse>(){
                    @Override
                    public void onSucess(BaseResponse bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            ToastUtils.show("添加成功");
                            finish();
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msgs) {
                        dismissLoading();
                        ToastUtils.show(msgs);
                    }
                });
    }

    public void alterBank(){
        showLoading(BankAddActivity.this);
        Map<String, String> maps=new HashMap<>();
        maps.put("driverId",SPUtil.get("userId","").toString());
        // Same body as addBank plus the record id, which identifies the card to update.
        maps.put("id",bankId);
        maps.put("bankUserName",userName);
        maps.put("bankUserPhone",phone);
        maps.put("bankUserIdcard",sfzCode);
        maps.put("bankUserNum",backCode);
        maps.put("bankUserImgFront",bankUrl);
        maps.put("bankName",bankName);
        maps.put("bankName2",bankName2);
        maps.put("bankType",bankType);
        maps.put("bankHh",bankHh);
        maps.put("izDefault",isDefault);
        maps.put("izUsed","1");
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).alterBank(RequestUtils.convertMapToBody(maps)))
                .subscribe(new HttpCall<BaseResponse>(){
                    @Override
                    public void onSucess(BaseResponse bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            ToastUtils.show("添加成功");
                            finish();
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msgs) {
                        dismissLoading();
                        ToastUtils.show(msgs);
                    }
                });
    }

    public void deleteBank(){
        showLoading(BankAddActivity.this);
        // Reached only from the confirm dialog, whose trigger exists only in edit mode, so bankId
        // is set here.
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).deleterBank(bankId))
                .subscribe(new HttpCall<BaseResponse>(){
                    @Override
                    public void onSucess(BaseResponse bean) {
                        dismissLoading();
                        if (bean.getCode() == 200) {
                            ToastUtils.show("删除成功");
                            finish();
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msgs) {
                        dismissLoading();
                        ToastUtils.show(msgs);
                    }
                });
    }


    public void takePhoto(){
        // The picker opens only after storage and camera permissions are granted; it allows one
        // image and returns under request code 1004.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        List<String> mImagePaths = new ArrayList<>();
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
                    public void permissionDenied(String[] permissions) {

                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OCR camera result: the photo is read back from the fixed save file and uploaded without
        // compression, but only if the file exists.
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == Activity.RESULT_OK) {
            String filePath = FileUtil.getSaveFile(getApplication(), "bankPhoto.jpg").getAbsolutePath();
            File file = new File(filePath);
            if (file.exists()) {
                uploadImg(file);
            }
        }else {
            // Picker result: the first path under "selectItems" is compressed first, and uploadImg
            // then runs from the compression callback.
            if (resultCode == Activity.RESULT_OK && requestCode == 1004) {
                if (data != null) {
                    List<String> mImagePaths = data.getStringArrayListExtra("selectItems");
                    if (mImagePaths != null && mImagePaths.size() > 0) {
                      File file = new File(mImagePaths.get(0));
                      yasuoimg(file);
                    }
                }
            }
        }
    }

    public void yasuoimg(File oldfile){
        // Luban leaves files under 100 KB as they are, and the filter keeps empty paths and .gif
        // files out of compression; output goes to the directory from getPath.
        Luban.with(this)
                .load(oldfile)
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
                        BaseActivity.showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File file) {
                        BaseActivity.dismissLoading();
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the indicator is cleared; no upload or toast follows.
                        BaseActivity.dismissLoading();
                    }
                }).launch();
    }

    /**
     * Sends the file as a multipart part named "file". On code 200 the returned URL becomes
     * bankUrl, is shown in the photo view and is passed to bankOcr, so this is how a newly chosen
     * photo reaches the form.
     */
    public void uploadImg(File file){
        showLoading(BankAddActivity.this);
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>(){
                    @Override
                    public void onSucess(UpLodeImgBean bean) {
                       dismissLoading();
                       if (bean.code == 200) {
                           bankUrl = bean.url;
                           GlideUtils.setImageView(getActivity(),bankUrl,bankphotoImg);
                           bankOcr();
                       }else {
                           ToastUtils.show(bean.msg);
                       }
                    }

                    @Override
                    public void onErrors(String msgs) {
                       dismissLoading();
                       ToastUtils.show(msgs);
                    }
                });
    }

    public void bankOcr(){
        showLoading(this);
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).ocrBank(bankUrl))
                .subscribe(new HttpCall<BaseResponse<DaoLuYSBean>>(){
                    @Override
                    public void onSucess(BaseResponse<DaoLuYSBean> bean) {
                        dismissLoading();
                        // On code 200 the recognized number overwrites both backCode and the
                        // card-number field; an OCR failure is silent and leaves the field for
                        // manual entry.
                        if (bean.getCode() == 200) {
                            backCode = bean.getData().card_number;
                            codeEdt.setText(backCode);
                        }
                    }

                    @Override
                    public void onErrors(String msgs) {
                       dismissLoading();
                    }
                });
    }


    private void getBankTYPE(){
        showLoading(this);
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).getBankTypes())
                .subscribe(new HttpCall<BaseGoodBean<List<BankTypeBean>>>(){
                    @Override
                    public void onSucess(BaseGoodBean<List<BankTypeBean>> bean) {
                        dismissLoading();
                        // The shared list is cleared before refilling, so repeated taps do not
                        // duplicate entries.
                        if (subList != null && subList.size() > 0) {
                            subList.clear();
                        }
                        // Each row becomes one PopBean holding bankType as id, bankName, bankName2
                        // and bankHh, so three rows give three popup entries; the popup is shown
                        // even when no rows came back.
                        if (bean != null && bean.getRows().size() > 0) {
                            for (BankTypeBean cartypeBeans : bean.getRows()) {
                                PopBean popBean = new PopBean();
                                popBean.setId(cartypeBeans.bankType);
                                popBean.setName(cartypeBeans.bankName);
                                popBean.setName2(cartypeBeans.bankName2);
                                popBean.setBankhh(cartypeBeans.bankHh);
                                subList.add(popBean);
                            }
                        }
                        popUtils.showDzzPop(BankAddActivity.this, subList, "银行类别", 1);
                    }

                    @Override
                    public void onErrors(String msgs) {
                       dismissLoading();
                       ToastUtils.show(msgs);
                    }
                });
    }

    private void getBankDetail(){
        showLoading(BankAddActivity.this);
        HttpService.Create(BankAddActivity.this,
                HttpService.get(DriverApi.class).getBankDetails(bankId))
                .subscribe(new HttpCall<BaseResponse<BankBean>>(){
                    @Override
                    public void onSucess(BaseResponse<BankBean> bean) {
                       dismissLoading();
                       if (bean != null) {
                           setViewValue(bean.getData());
                       }
                    }

                    @Override
                    public void onErrors(String msgs) {
                      dismissLoading();
                      ToastUtils.show(msgs);
                    }
                });
    }


    /**
     * Copies the loaded record into the shared state, so a submit without edits resends the same
     * values, then mirrors it into the views; the switch is on only when izDefault is exactly "1".
     */
    public void setViewValue(BankBean bankBean){
        userName = bankBean.bankUserName;
        sfzCode = bankBean.bankUserIdcard;
        phone = bankBean.bankUserPhone;
        bankUrl = bankBean.bankUserImgFront;
        backCode = bankBean.bankUserNum;
        bankType = bankBean.bankType;
        bankName = bankBean.bankName;
        bankName2 = bankBean.bankName2;
        bankHh = bankBean.bankHh;
        isDefault = bankBean.izDefault;
        GlideUtils.setImageView(getActivity(),bankUrl,bankphotoImg);
        nameEdt.setText(userName);
        codeEdt.setText(backCode);
        bankselectTv.setText(bankBean.bankName2);
        sfzcodeEdt.setText(sfzCode);
        phoneEdt.setText(phone);
        if (isDefault.equals("1")) {
            sV.setChecked(true);
        }else {
            sV.setChecked(false);
        }
    }


    /**
     * Returns the image directory under external storage and creates it when missing; mkdirs
     * returns false when the directory already exists, and the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }



}
