/*
 * Lets the user draw a signature, saves it as a JPEG under the public Pictures folder, uploads
 * that file, and then either returns the uploaded URL to the caller or stores it on the server for
 * the current user. The path depends on whether an "infoBean" extra was supplied. With the extra,
 * the existing signature is read from the bean and the result is posted on the LiveDataBus
 * "USERINFOAdd" channel. Without it, the existing signature is fetched by user id and the new one
 * is stored through saveQianMing. Saving runs addJpgSignatureToGallery, then uploadImg, then one
 * of those two endings, with qmadressurl carrying the file path between the first two steps.
 */
package com.briralor.module_driver.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SignatureActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.signaturePad)
    SignaturePad signaturePad;
    @BindView(R2.id.clearBt)
    Button clearBt;
    @BindView(R2.id.saveBt)
    Button saveBt;
    @BindView(R2.id.showqm_img)
    ImageView showqmImg;
    /**
     * Path of the last JPEG written by addJpgSignatureToGallery. It stays empty until a save
     * succeeds, and onClicker reads it right after the save to find the file to upload.
     */
    private String qmadressurl="";
    /**
     * Null when the screen opened without the extra; that null selects the
     * fetch-and-store-by-user-id flow instead of returning the result through the bean.
     */
    private DriverInfoBean infoBean=null;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"签名管理");
        // getSerializableExtra returns null when the extra is absent, which leaves the bean null
        // and selects the server flow.
        infoBean=(DriverInfoBean) getIntent().getSerializableExtra("infoBean");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(infoBean!=null) {
            // A null or empty driverAutograph means no signature is stored yet, so the pad is
            // shown for drawing. Otherwise the stored image is shown in place of the pad.
            if (TextUtils.isEmpty(infoBean.driverAutograph)) {
                signaturePad.setVisibility(View.VISIBLE);
                showqmImg.setVisibility(View.GONE);
            } else {
                signaturePad.setVisibility(View.GONE);
                showqmImg.setVisibility(View.VISIBLE);
                Log.d("imgurl",infoBean.driverAutograph);
                GlideUtils.setImageView(getActivity(),infoBean.driverAutograph,showqmImg);

            }
        }
        else {
            // Without a bean, the stored signature is looked up on the server, and the visibility
            // switch happens later in getQianMing's callback.
            getQianMing();
        }
    }
    @OnClick({R2.id.saveBt, R2.id.clearBt})
    public void onClicker(View view) {
        // Clearing also brings the pad back when a stored image was showing, which is how an
        // existing signature gets replaced.
        if (view.getId() == R.id.clearBt) {
            signaturePad.clear();
            signaturePad.setVisibility(View.VISIBLE);
            showqmImg.setVisibility(View.GONE);
        } else if (view.getId() == R.id.saveBt) {
            // The pad's bitmap is written to disk first. Only after that succeeds does qmadressurl
            // point at the new file, and the upload starts only if that file exists.
            if (addJpgSignatureToGallery(signaturePad.getSignatureBitmap())) {
                ToastUtils.show("保存成功");
                File file=new File(qmadressurl);
                if(file.exists()){
                    uploadImg(file);
                }
            }
            else
                ToastUtils.show("保存失败");
        }
    }
    public void uploadImg(File file){
        showLoading(this);
        HttpService.Create(this,HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file,"file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean upLodeImgBean) {
                dismissLoading();
                // Only code 200 counts as success; in that case the url field holds the server
                // location of the uploaded image.
                if(upLodeImgBean.code==200){
                    if(infoBean!=null) {//个人信息签名上传
                        // In the bean flow nothing is stored on the server here. The updated bean
                        // is posted on "USERINFOAdd" for any listener and the screen closes.
                        infoBean.setDriverAutograph(upLodeImgBean.url);

                        LiveDataBus.get().with("USERINFOAdd").postValue(infoBean);
                        finish();
                    }
                    else{
                        saveQianMing(upLodeImgBean.url);
                    }
                }
                else
                    ToastUtils.show(upLodeImgBean.msg);
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
    public void saveQianMing(String imgurl){
        showLoading(this);
        // The user id is read from SPUtil under "userId", with an empty string when none is
        // stored.
        HttpService.Create(this,HttpService.get(DriverApi.class).uploadQianMing(SPUtil.get("userId","").toString(),imgurl)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                if(baseResponse.getCode()==200){
                    ToastUtils.show("保存成功");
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
    public void getQianMing(){
        showLoading(this);
        HttpService.Create(this,HttpService.get(DriverApi.class).getQianMing(SPUtil.get("userId","").toString())).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse baseResponse) {
                dismissLoading();
                if(baseResponse.getCode()==200){
                    // Here the response's message field carries the stored signature URL; an empty
                    // message means none exists, so the pad is shown.
                    if(TextUtils.isEmpty(baseResponse.getMsg())){
                        signaturePad.setVisibility(View.VISIBLE);
                        showqmImg.setVisibility(View.GONE);
                    }
                    else{
                        signaturePad.setVisibility(View.GONE);
                        showqmImg.setVisibility(View.VISIBLE);
                        Log.d("imgurl",baseResponse.getMsg());
                        GlideUtils.setImageView(getActivity(),baseResponse.getMsg(),showqmImg);

                    }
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
     * Returns the album directory for signatures, creating it if needed.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), albumName);
        // mkdirs also returns false when the directory already exists, so this log line does not
        // by itself mean failure. The File is returned either way, and a real write problem
        // surfaces as an IOException when the JPEG is written.
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * Method to store signature in SD Card as JPG.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            // The name embeds the current time in milliseconds, for example 12345 gives
            // Signature_12345.jpg, so successive saves get distinct files.
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            qmadressurl= photo.getPath();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {
        // JPEG has no alpha channel, so the signature is drawn onto an opaque white copy of the
        // same size; without the fill, the transparent background would not come out white.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        OutputStream stream = new FileOutputStream(photo);
        // Compression quality is 80 on the 0 to 100 scale.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

}
