/*
 * Lets a carrier add, edit or delete one bank card record. initConfig reads an optional bankId
 * extra; when it is set, initData loads that card through getBankDetail into both the form views
 * and the string fields, and the title bar gets a delete action that opens a confirmation dialog
 * ending in deleteBank. A card photo comes either from the OCR camera or from the image picker,
 * and picker images are compressed first; both paths end in uploadImg, which stores the returned
 * URL in bankUrl and calls bankOcr to fill in the card number. The bank chosen from a popup list
 * sets bankType, bankName, bankName2 and bankHh, and uploadForm validates the form before calling
 * addBank or alterBank depending on whether bankId is empty.
 */
package com.pridavio.module_carrier.activity;

import android.Manifest;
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
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BankBean;
import com.pridavio.module_carrier.bean.BankTypeBean;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.DaoLuYSBean;
import com.pridavio.module_carrier.bean.UpLodeImgBean;
import com.pridavio.module_carrier.dialogs.MyDialog;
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
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BankAddActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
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
    @BindView(R2.id.s_v)
    Switch sV;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    /**
     * Request code that onActivityResult matches to the OCR camera result; the image picker
     * returns under the separate literal code 1004.
     */
    private static final int REQUEST_CODE_BANKCARD = 111;
    /**
     * Form state shared by the upload, OCR, bank-popup and detail-load callbacks. uploadForm
     * rereads the four typed values from the EditTexts, while bankUrl, bankType, bankName,
     * bankName2 and bankHh are set only by callbacks. isDefault starts at "1", so a new card is
     * sent as default unless the switch listener changes it.
     */
    private String bankUrl = "",userName="",backCode="",bankType="",bankName="",bankName2="",bankHh="",sfzCode="",
            phone="",isDefault="1";

    private MyDialog myDialog;
    private PopUtils popUtils = new PopUtils();
    /**
     * Refilled from the server on every bank-type fetch and handed to the popup; each PopBean
     * carries the four bank fields that onReturn copies back.
     */
    private List<PopBean> subList = new ArrayList<>();
    /**
     * Empty or null means a new card is being added; otherwise it names the card to load, edit and
     * delete. getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats
     * null as empty.
     */
    private String bankId = "";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_bankadd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "银行卡信息");
        // Prefills the holder name from the cached carrier name; in edit mode getBankDetail later
        // overwrites it with the stored holder name.
        nameEdt.setText(SPUtil.get("carrierName","").toString());
        bankId  = getIntent().getStringExtra("bankId");
        // The right button starts deleteBank and then dismisses; the delete request is
        // asynchronous, so the dialog closes before the result arrives.
        myDialog = new MyDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_left) {
                    myDialog.dissmis();
                } else if (v.getId() == R.id.tv_right) {
                    deleteBank();
                    myDialog.dissmis();
                }
            }
        });

        // The delete action is added only in edit mode, since deleteBank needs a bankId.
        if(!TextUtils.isEmpty(bankId))
            title.setCreat("删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog.Create("温馨提示", "是否确认删除该银行卡信息", "取消", "确定");
                }
            });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(!TextUtils.isEmpty(bankId))
        {
            getBankDetail();
        }

        // Keeps isDefault as the "1"/"0" string sent as izDefault. setViewValue calls setChecked
        // after this listener is registered, so it can fire here, but it writes the same value
        // setViewValue already chose.
        sV.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    isDefault = "1";
                else
                    isDefault = "0";


            }
        });
        // Receives the bank picked in the popup opened by getBankTYPE; the PopBean id is the bank
        // type, and the name, second name and bankHh are kept for submission.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popupWindow, PopBean popBean, int tag) {
                bankselectTv.setText(popBean.getName());
                bankType = popBean.getId();
                bankName = popBean.getName();
                bankName2 = popBean.getName2();
                bankHh = popBean.getBankhh();
            }
        });
    }


    @OnClick({R2.id.bankphoto_img, R2.id.upload_btn,R2.id.bankselect_tv})
    public void onClicker(View v) {
        if (v.getId() == R.id.bankphoto_img) {
            // toSelectImg goes to the gallery picker behind a permission request; toSelectFile
            // opens the OCR camera, which writes to a fixed bankPhoto.jpg that onActivityResult
            // reads back from the same path.
            PopUtils.showSeletFilePop(getContext(), new PopUtils.FileSelectListener() {
                @Override
                public void toSelectImg() {
                    takePhoto();
                }

                @Override
                public void toSelectFile() {
                    Intent intent = new Intent(BankAddActivity.this, CameraActivity.class);
                    // onActivityResult rebuilds this path from the same file name, so the two
                    // names must stay identical.
                    intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication(),"bankPhoto.jpg").getAbsolutePath());
                    intent.putExtra("contentType",
                            "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_BANKCARD);
                }
            });
        } else if (v.getId() == R.id.bankselect_tv) {
            getBankTYPE();
        }
        else if (v.getId() == R.id.upload_btn) {
            uploadForm();
        }

    }

    /**
     * Reads the four typed values, then checks required fields in a fixed order and stops at the
     * first empty one with a toast, so only one message shows at a time. The photo check comes
     * first because bankUrl is set only by a successful upload or a loaded record.
     */
    public void uploadForm() {
        userName = nameEdt.getText().toString().trim();
        backCode = codeEdt.getText().toString().trim();
        sfzCode = sfzcodeEdt.getText().toString().trim();
        phone= phoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(bankUrl)) {
            ToastUtils.show("请上传银行卡图片");
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.show("姓名不可为空！");
            return;
        }
        if (TextUtils.isEmpty(backCode)) {
            ToastUtils.show("卡号不可为空！");
            return;
        }
        if (TextUtils.isEmpty(bankType)) {
            ToastUtils.show("银行类别不可为空！");
            return;
        }
        if (TextUtils.isEmpty(sfzCode)) {
            ToastUtils.show("身份证号不可为空！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("手机号不可为空！");
            return;
        }
        if(TextUtils.isEmpty(bankId)){
            addBank();//添加
        }
        else {
            alterBank();//编辑
        }
    }
    /**
     * Posts a new card for the cached userId, using a request body that RequestUtils builds from
     * the map; izUsed is always "1". On code 200 the activity finishes, otherwise the server
     * message is shown.
     */
    public void addBank(){
        showLoading(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverId",SPUtil.get("userId","").toString());
        params.put("bankUserName",userName);//银行户主
        params.put("bankUserPhone",phone);//银行户主号码
        params.put("bankUserIdcard",sfzCode);//银行户主身份证
        params.put("bankUserNum",backCode);//卡号
        params.put("bankUserImgFront",bankUrl);//银行卡正面照
        params.put("bankName",bankName);
        params.put("bankName2",bankName2);//银行名
        params.put("bankType",bankType);
        params.put("bankHh",bankHh);
        params.put("izDefault",isDefault);//是否为默认卡 1=是
        params.put("izUsed","1");//状态
        HttpService.Create(this,
                HttpService.get(CarrierApi.class).addBank(RequestUtils.convertMapToBody(params))).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                int code = baseResponse.getCode();
                if (code == 200) {
                    ToastUtils.show("添加成功");
                    finish();
                }
                else
                    ToastUtils.show(baseResponse.getMsg());
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
    /**
     * Sends the same fields as addBank plus the id of the card being edited; on code 200 the
     * activity closes.
     */
    public void alterBank(){
        showLoading(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("driverId",SPUtil.get("userId","").toString());
        params.put("id",bankId);
        params.put("bankUserName",userName);//银行户主
        params.put("bankUserPhone",phone);//银行户主号码
        params.put("bankUserIdcard",sfzCode);//银行户主身份证
        params.put("bankUserNum",backCode);//卡号
        params.put("bankUserImgFront",bankUrl);//银行卡正面照
        params.put("bankName",bankName);
        params.put("bankName2",bankName2);//银行名
        params.put("bankType",bankType);
        params.put("bankHh",bankHh);
        params.put("izDefault",isDefault);//是否为默认卡 1=是
        params.put("izUsed","1");//状态
        HttpService.Create(this,
                HttpService.get(CarrierApi.class).alterBank(RequestUtils.convertMapToBody(params))).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                int code = baseResponse.getCode();
                if (code == 200) {
                    ToastUtils.show("添加成功");
                    finish();
                }
                else
                    ToastUtils.show(baseResponse.getMsg());
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Deletes by the cached userId and bankId; reachable only when bankId is set, because the
     * delete action exists only then.
     */
    public void deleteBank(){
        showLoading(this);
        HttpService.Create(this,
                HttpService.get(CarrierApi.class).deleterBank(SPUtil.get("userId","").toString(),bankId)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                int code = baseResponse.getCode();
                if (code == 200) {
                    ToastUtils.show("删除成功");
                    finish();
                }
                else
                    ToastUtils.show(baseResponse.getMsg());
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }


    /**
     * Requests storage and camera permissions together. Once they are granted, opens a picker for
     * a single image with the camera tile and videos turned off; the result comes back under
     * request code 1004. Denial does nothing.
     */
    public void takePhoto(){
        PermissionsUtil.requestPermission(BankAddActivity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permission) {
                        ArrayList<String> mSeletcs =  new ArrayList<>();
                        ImagePicker.getInstance().setTitle("图片选择")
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

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }


    /**
     * Handles two result paths. The OCR camera path uploads the saved file directly if it exists.
     * The picker path takes the first entry of selectItems and compresses it before upload.
     * Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_BANKCARD && resultCode == RESULT_OK) {
            // Reads the fixed save path rather than the returned Intent, because the camera was
            // told to write to the outputFilePath extra.
            String filePath = FileUtil.getSaveFile(getApplication(),"bankPhoto.jpg").getAbsolutePath();
            File file =new File(filePath);
            if (file.exists()){
                uploadImg(file);
            }
        }
        else if(resultCode==RESULT_OK&&requestCode==1004)
        {
            if(data!=null){
                List<String> imgs  =data.getStringArrayListExtra("selectItems");
                if (imgs != null && imgs.size() > 0) {
                    String path = imgs.get(0);
                    File imgFile = new File(path);
                    yasuoimg(imgFile);
                }
            }
        }
    }
    /**
     * Compresses the picked image into getPath() with a 100 KB ignore threshold, and the filter
     * excludes empty paths and any .gif. The loading indicator spans the compression; on success
     * the output file goes to uploadImg, and on error nothing is uploaded.
     */
    public void yasuoimg(File file){
        Luban.with(BankAddActivity.this)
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
                }).launch();    //启动压缩
    }

    /**
     * Uploads the file as a multipart part named file. On code 200 the returned URL becomes
     * bankUrl, is shown in the card image and is passed to bankOcr. A failed upload leaves any
     * earlier bankUrl in place.
     */
    public void uploadImg(File file) {
        showLoading(BankAddActivity.this);
        HttpService.Create(this, HttpService.get(CarrierApi.class)
                .upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean data) {
                dismissLoading();
                if (data.code == 200) {
                    bankUrl = data.url;
                    GlideUtils.setImageView(BankAddActivity.this.getActivity(), bankUrl, bankphotoImg);
                    bankOcr();
                }
                else {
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
     * Asks the server to read the card number from the uploaded image URL and, on code 200, writes
     * it to both backCode and the card-number field. The user can still correct it, because
     * uploadForm rereads the field. Errors only clear the loading indicator.
     */
    public void bankOcr(){
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class)
                .ocrBank(bankUrl)).subscribe(new HttpCall<BaseResponse<DaoLuYSBean>>() {
            @Override
            public void onSucess(BaseResponse<DaoLuYSBean> daoLuYSBeanBaseResponse) {
                dismissLoading();
                if (daoLuYSBeanBaseResponse.getCode() == 200) {
                    backCode = daoLuYSBeanBaseResponse.getData().card_number;
                    codeEdt.setText(backCode);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();

            }
        });

    }
    /**
     * Fetches bank types each time the field is tapped, replaces subList with them and opens the
     * popup with tag 1. When no rows come back, the popup still opens with an empty list.
     */
    private void getBankTYPE() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class)
                .getBankTypes()).subscribe(new HttpCall<BaseGoodBean<List<BankTypeBean>>>() {
            @Override
            public void onSucess(BaseGoodBean<List<BankTypeBean>> baseResposne) {
                dismissLoading();
                // Clears the list instead of replacing it, because this same list instance is what
                // the popup receives.
                if(subList!=null && subList.size()>0) subList.clear();
                if (baseResposne != null&&baseResposne.getRows().size()>0) {
                    for(BankTypeBean bean:baseResposne.getRows())
                    {
                        PopBean pBean = new PopBean();
                        pBean.setId(bean.bankType);
                        pBean.setName(bean.bankName);
                        pBean.setName2(bean.bankName2);
                        pBean.setBankhh(bean.bankHh);
                        subList.add(pBean);

                    }

                }
                popUtils.showDzzPop(BankAddActivity.this, subList, "银行类别", 1);
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Loads the card for bankId and fills the form through setViewValue when the response arrives.
     */
    private void getBankDetail() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class)
                .getBankDetails(bankId)).subscribe(new HttpCall<BaseResponse<BankBean>>() {
            @Override
            public void onSucess(BaseResponse<BankBean> baseResposne) {
                dismissLoading();
                if(baseResposne!=null)
                {
                    setViewValue(baseResposne.getData());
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
     * Copies a loaded card into both the state fields and the views, so an edit with no changes
     * resubmits the stored values. Any izDefault other than "1", including null, becomes "0".
     */
    public void setViewValue(BankBean bean){
        userName = bean.bankUserName;//银行户主
        sfzCode = bean.bankUserIdcard;//银行户主身份证
        phone = bean.bankUserPhone;//银行户主号码
        bankUrl = bean.bankUserImgFront;//银行卡正面照
        backCode = bean.bankUserNum ;//卡号
        bankType = bean.bankType;
        bankName = bean.bankName;
        bankName2 = bean.bankName2;//银行名
        bankHh = bean.bankHh;
        isDefault = "1".equals(bean.izDefault) ?  "1" : "0";//是否为默认卡 1=是
        GlideUtils.setImageView(BankAddActivity.this.getActivity(), bankUrl, bankphotoImg);
        nameEdt.setText(userName);
        codeEdt.setText(backCode);
        // Shows bankName2, the same field the popup's name sets, so both ways of filling the field
        // display the same label.
        bankselectTv.setText(bean.bankName2);
        sfzcodeEdt.setText(sfzCode);
        phoneEdt.setText(phone);
        if(isDefault.equals("1"))
            sV.setChecked(true);
        else sV.setChecked(false);
    }


    /**
     * Builds the compression target folder under the external storage root and tries to create it;
     * the same path is returned whether mkdirs creates the folder or it already exists.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
