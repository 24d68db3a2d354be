/*
 * Shows the driver's own page: on every resume it fetches the driver profile, fills in name, phone
 * and avatar, and then checks whether the profile and vehicle setup are complete. The check is a
 * chain in which getDriverInfo calls getCarList only once the profile is complete. Each step
 * stores a "0"/"1" flag in SPUtil ("userInfoIsWs", "isHaveCar") and shows a CheXiaoDialog prompt
 * when something is missing. Changing the avatar also runs in a fixed order: takePhoto opens the
 * picker, getHeadImg takes its result, yasuoimg compresses the file, uploadImg sends it, and
 * UpEditAvatar saves and shows the returned URL.
 */
package com.briralor.module_driver.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.activity.BankListActivity;
import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.CarListActivity;
import com.briralor.module_driver.activity.CertificatesActivity;
import com.briralor.module_driver.activity.ComplantActivity;
import com.briralor.module_driver.activity.EvaluateListActivity;
import com.briralor.module_driver.activity.MyWalletActivity;
import com.briralor.module_driver.activity.SettingActivity;
import com.briralor.module_driver.activity.SignatureActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineFragment extends BaseFragment {

    /**
     * The view fields below are assigned by the MineFragment_ViewBinding constructor and set back
     * to null by its unbind.
     */
    @BindView(R2.id.my_title_rel)
    RelativeLayout my_title_rel;
    @BindView(R2.id.tx_img)
    ImageView txImg;
    @BindView(R2.id.mycar_tv)
    TextView mycarTv;
    @BindView(R2.id.setting_tv)
    TextView settingTv;
    @BindView(R2.id.myevaluate_tv)
    TextView myevaluateTv;
    @BindView(R2.id.complant_tv)
    TextView complantTv;
    @BindView(R2.id.mybank_tv)
    TextView mybankTv;
    @BindView(R2.id.myzhengjian_tv)
    TextView myzhengjianTv;
    @BindView(R2.id.mineusername_tv)
    TextView mineusernameTv;
    @BindView(R2.id.mineuserphone_tv)
    TextView mineuserphoneTv;
    @BindView(R2.id.userinfo_rel)
    RelativeLayout userinfoRel;
    @BindView(R2.id.news_tv)
    TextView newsTv;
    @BindView(R2.id.qianming_tv)
    TextView qianmingTv;
    @BindView(R2.id.my_qianbao_tv)
    TextView myQianbaoTv;

    /**
     * This is the single handler for the eleven bound clickable views, and it branches on the view
     * id. A new row needs its id both in this annotation list and in a branch below, or the click
     * is bound but does nothing.
     */
    @OnClick({R2.id.tx_img, R2.id.mycar_tv, R2.id.my_qianbao_tv, R2.id.setting_tv, R2.id.myevaluate_tv, R2.id.qianming_tv, R2.id.news_tv, R2.id.complant_tv, R2.id.mybank_tv, R2.id.myzhengjian_tv, R2.id.userinfo_rel})
    public void onClicker(View view) {
        if (view.getId() == R.id.tx_img) {
            takePhoto();
        } else if (view.getId() == R.id.mycar_tv) {
            startActivity(new Intent(getActivity(), CarListActivity.class));
        } else if (view.getId() == R.id.setting_tv) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (view.getId() == R.id.my_qianbao_tv) {
            startActivity(new Intent(getActivity(), MyWalletActivity.class));
        } else if (view.getId() == R.id.myevaluate_tv) {
            startActivity(new Intent(getActivity(), EvaluateListActivity.class));
        } else if (view.getId() == R.id.complant_tv) {
            startActivity(new Intent(getActivity(), ComplantActivity.class));
        } else if (view.getId() == R.id.mybank_tv) {
            startActivity(new Intent(getActivity(), BankListActivity.class));
        } else if (view.getId() == R.id.myzhengjian_tv) {
            startActivity(new Intent(getActivity(), CertificatesActivity.class));
        } else if (view.getId() == R.id.userinfo_rel) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else if (view.getId() == R.id.news_tv) {
            // This branch opens no screen. It only posts the string "news" on the LiveDataBus
            // channel "GOODS", leaving the reaction to whatever observes that channel.
            LiveDataBus.get().with("GOODS").postValue("news");
        } else if (view.getId() == R.id.qianming_tv) {

            // The signature screen opens only after both storage permissions are granted. A
            // refusal just shows a toast asking the user to grant them.
            PermissionsUtil.requestPermission(getActivity(),
                    new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {// 一切权限全部给过
                            startActivity(new Intent(getActivity(), SignatureActivity.class));
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {// 权限被拒绝了

                            ToastUtils.show("请同意权限");
                        }
                    },
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(my_title_rel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not once in initData, so returning from UserInfoActivity or
        // CarAddNewActivity re-checks the profile and car state. As a result, the prompt dialogs
        // reappear on each resume while something is still missing.
        getDriverInfo();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    /**
     * This is called only from getDriverInfo once the profile is complete. With code 200, a
     * non-empty list stores isHaveCar "0" and labels the row, while a null or empty list stores
     * "1", clears the label and offers to add a first car. Any other code leaves both the flag and
     * the label unchanged.
     */
    private void getCarList() {
        HttpService.Create(this, HttpService.get(DriverApi.class).getCarList(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<List<CarDetailBean>>>() {
                    @Override
                    public void onSucess(BaseResponse<List<CarDetailBean>> response) {
                        dismissLoading();
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                mycarTv.setText("车辆资料");
                                SPUtil.save("isHaveCar", "0");
                            } else {
                                SPUtil.save("isHaveCar", "1");
                                mycarTv.setText("");
                                //未有车辆
                                CheXiaoDialog dialog = new CheXiaoDialog(getActivity());
                                dialog.show();
                                dialog.setContent("添加第一辆车，立即接单!");
                                dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                                    @Override
                                    public void toRenZheng() {
                                        startActivity(new Intent(getActivity(), CarAddNewActivity.class));
                                    }

                                    // Skipping does nothing here, so the flag stays "1" and the
                                    // prompt comes back on the next resume.
                                    @Override
                                    public void tiaoGuo() {

                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onErrors(String errors) {
                        dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }

    /**
     * This loads the profile for the stored userId. Its result decides both the header contents
     * and whether the car check runs at all.
     */
    private void getDriverInfo() {
        HttpService.Create(this, HttpService.get(DriverApi.class).getDrvierInfo(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<DriverInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<DriverInfoBean> response) {
                        dismissLoading();
                        // A null data body skips everything, leaving the previous texts, avatar
                        // and flags in place.
                        if (response.getData() != null) {
                            mineusernameTv.setText(response.getData().driverName);
                            mineuserphoneTv.setText("手机号：" + response.getData().telephone);
                            GlideUtils.setCricleImageView(getActivity(), response.getData().avatar, txImg);

                            // The profile counts as incomplete if any of idcardImg, driverImg2 or
                            // qualificationImg is null or empty. For example, idcardImg set but
                            // qualificationImg "" stores "userInfoIsWs" = "1", shows the
                            // verification prompt and skips the car check.
                            if (TextUtils.isEmpty(response.getData().idcardImg) || TextUtils.isEmpty(response.getData().driverImg2) || TextUtils.isEmpty(response.getData().qualificationImg)) {
                                SPUtil.save("userInfoIsWs", "1");
                                //个人信息业务未完善
                                CheXiaoDialog dialog = new CheXiaoDialog(getActivity());
                                dialog.show();
                                dialog.setContent("进行实名认证查看更多货源!");
                                dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                                    @Override
                                    public void toRenZheng() {
                                        startActivity(new Intent(getActivity(), UserInfoActivity.class));
                                    }

                                    @Override
                                    public void tiaoGuo() {

                                    }
                                });
                            } else {
                                SPUtil.save("userInfoIsWs", "0");
                                // The car check is chained here, so it never runs while the
                                // profile is incomplete, and one resume never shows both prompts.
                                getCarList();
                            }
                        }
                    }

                    @Override
                    public void onErrors(String errors) {
                        dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }

    /**
     * Storage and camera permissions are requested before the picker opens. On denial, nothing
     * happens and no message is shown.
     */
    public void takePhoto() {

        PermissionsUtil.requestPermission(getContext(),
                new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {// 一切权限全部给过
                        ArrayList<String> imagePaths = new ArrayList<>();//传入已经选择的图片，之后可以直接选中
                        // The picker is limited to one still image with the camera allowed and no
                        // video, and it starts with no preselected paths. It is opened on the host
                        // activity with request code 1004.
                        ImagePicker.getInstance()
                                .setTitle("图片选择")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)//设置图片视频不能同时选择
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImagePaths(imagePaths)//保存上一次选择图片的状态
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(MineFragment.this.getActivity(), 1004); // 打开图片选择器

                    }

                    @Override
                    public void permissionDenied(String[] permissions) {//权限被拒绝了

                    }
                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    /**
     * This takes the picker's result Intent and forwards only the first entry of "selectItems". A
     * null Intent, a missing list or an empty list ends the avatar flow silently.
     */
    public void getHeadImg(Intent data) {
        if (data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths != null) {
                if (imagePaths.size() > 0) {
                    yasuoimg(new File(imagePaths.get(0)));
                }
            }
        }
    }

    /**
     * This compresses the chosen image into the directory from getPath before upload. Luban's
     * ignoreBy(100) leaves files under 100 KB uncompressed. The filter returns false for empty
     * paths and for GIFs, matched by case-insensitive extension: "A.GIF" lowercases to "a.gif" and
     * is not compressed.
     */
    public void yasuoimg(File file) {
        Luban.with(getContext())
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
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    // Upload starts only from this success callback. A compression error therefore
                    // ends the flow with the loading dialog closed and no message.
                    @Override
                    public void onSuccess(File file) {
                        dismissLoading();
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // 当压缩过程出现问题时调用
                    }
                }).launch();
    }

    /**
     * This sends the file as one multipart part named "file". The response's own code decides the
     * outcome: 200 passes the returned URL to UpEditAvatar, and any other code shows the
     * response's msg.
     */
    public void uploadImg(File file) {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean b) {
                        dismissLoading();
                        if (b.code == 200) {
                            UpEditAvatar(b.url);
                        } else {
                            ToastUtils.show(b.msg);
                        }
                    }

                    @Override
                    public void onErrors(String errors) {
                        dismissLoading();
                        ToastUtils.show(errors);
                    }

                });
    }

    /**
     * This builds "/STDRIVER/image/" under external storage and tries to create it. The same path
     * string is returned whether mkdirs created the directory or returned false because it already
     * existed.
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
     * This stores the uploaded URL as the driver's avatar for the stored userId. On a successful
     * call the image view loads that URL directly rather than waiting for the next getDriverInfo,
     * and the server's message is toasted.
     */
    public void UpEditAvatar(String url) {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(DriverApi.class).EditAvatar(SPUtil.get("userId", "").toString(), url))
                .subscribe(new HttpCall<BaseResponse<String>>() {
                    @Override
                    public void onSucess(BaseResponse<String> b) {
                        dismissLoading();
                        GlideUtils.setCricleImageView(getActivity(), url, txImg);
                        ToastUtils.show(b.getMsg());
                    }

                    @Override
                    public void onErrors(String errors) {
                        dismissLoading();
                        ToastUtils.show(errors);
                    }

                });
    }

}
