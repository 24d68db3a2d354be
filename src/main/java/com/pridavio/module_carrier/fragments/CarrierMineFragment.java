/*
 * Runs the carrier's own profile page. On every resume it reloads the profile and the totals from
 * the server, and caches the bank fields and a verification flag "isRz" in SPUtil. The click
 * handlers read "isRz" to decide whether the wallet, driver and info screens open, or whether a
 * CheXiaoDialog prompt asks for real-name verification first. For the avatar, takePhoto requests
 * permissions and opens a single-image picker on the host activity with request code 1004.
 * getHeadImg takes that picker's result Intent, compresses the first image with Luban and uploads
 * it, and on success passes the URL to UpEditAvatar.
 */
package com.pridavio.module_carrier.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.activity.MyDriverActivity;
import com.pridavio.module_carrier.activity.MyWalletActivity;
import com.pridavio.module_carrier.activity.SettingActivity;
import com.pridavio.module_carrier.activity.UserRealNameInfoActivity;
import com.pridavio.module_carrier.activity.UserRealNameRZActivity;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.bean.UpLodeImgBean;
import com.pridavio.module_carrier.dialogs.CheXiaoDialog;
import com.pridavio.module_carrier.utils.GlideLoader;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CarrierMineFragment extends BaseFragment {

    /**
     * ButterKnife annotations take the R2 ids because annotation values must be constants in a
     * library module, while onClicker compares against R.id at runtime.
     */
    @BindView(R2.id.myTitle_rel)
    RelativeLayout myTitleRel;
    @BindView(R2.id.photo_img)
    ImageView photoImg;
    @BindView(R2.id.mineusername_tv)
    TextView mineusernameTv;
    @BindView(R2.id.mineuserphone_tv)
    TextView mineuserphoneTv;
    @BindView(R2.id.allmoney_tv)
    TextView allmoneyTv;
    @BindView(R2.id.ordernum_tv)
    TextView ordernumTv;
    @BindView(R2.id.mydriver_ll)
    LinearLayout mydriverLl;
    @BindView(R2.id.setting_ll)
    LinearLayout settingImg;
    @BindView(R2.id.wanshangZl_tv)
    TextView wanshangZlTv;
    @BindView(R2.id.carrieruserinfo_rel)
    RelativeLayout userinfoRel;
    @BindView(R2.id.myqianbao_ll)
    LinearLayout myqianbaoLl;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_carriermine;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(myTitleRel);
    }

    @OnClick({R2.id.photo_img, R2.id.myqianbao_ll, R2.id.carrieruserinfo_rel, R2.id.setting_ll, R2.id.wanshangZl_tv,R2.id.mydriver_ll})
    public void onClicker(View view) {
        // The branch is chosen by comparing view ids against R.id values.
        if (view.getId() == R.id.photo_img) {//个人头像
            takePhoto();
        } else if (view.getId() == R.id.setting_ll) {//设置
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (view.getId() == R.id.myqianbao_ll) {//我的钱包
            // "isRz" is "1" only after getCarrierInfo has seen a non-empty bank name. The default
            // "" and the value "2" both lead to the verification prompt instead of the wallet.
            if ("1".equals(SPUtil.get("isRz", ""))) {
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
            } else {
                showRenZhenDailog();
            }
        } else if (view.getId() == R.id.carrieruserinfo_rel || view.getId() == R.id.wanshangZl_tv) {//个人信息   完善资料
            Log.e("看看数据", "onClicker: " + SPUtil.get("isRz", ""));
            // A verified user goes to the info screen; anyone else goes to the verification
            // screen.
            if ("1".equals(SPUtil.get("isRz", ""))) {
                startActivity(new Intent(getActivity(), UserRealNameInfoActivity.class));
            } else {
                startActivity(new Intent(getActivity(), UserRealNameRZActivity.class));
            }
        } else if (view.getId() == R.id.mydriver_ll) {//我的司机
            // The driver list is gated by the same "isRz" check as the wallet.
            if ("1".equals(SPUtil.get("isRz", ""))) {
                startActivity(new Intent(getActivity(), MyDriverActivity.class));
            } else {
                showRenZhenDailog();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached card number is removed before the reload. If the request fails or returns no
        // data, no old card number stays cached.
        SPUtil.remove("bankNum");
        // Both requests are issued on every resume, so the labels and "isRz" are refreshed when
        // the user comes back from another screen.
        getCarrierInfo();
        getCarrierNum();
    }

    /**
     * 获取承运人信息
     */
    private void getCarrierInfo() {
        // The user id comes from SPUtil and defaults to "" when none is saved.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getCarrierInfo(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<CarrierInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CarrierInfoBean> response) {
                        dismissLoading();
                        if (response.getData() != null) {
                            SPUtil.save("bankType", response.getData().getBankType());
                            SPUtil.save("bankName", response.getData().getBankName());
                            SPUtil.save("bankNum", response.getData().getCrBankNo());
                            Log.e("看看数据：", "onSucess: " + response.getData().getBankName());
                            // Verification is derived only from the bank name. For example,
                            // bankName "" sets isRz "2" and the label "完善资料", while any non-empty
                            // name sets isRz "1". TextUtils.isEmpty already treats null as empty.
                            if (TextUtils.isEmpty(response.getData().getBankName()) || response.getData().getBankName() == null) {
                                wanshangZlTv.setText("完善资料");
                                SPUtil.save("isRz", "2");
                            } else {
                                wanshangZlTv.setText("已完善");
                                SPUtil.save("isRz", "1");
                                // A null isOpenWallet also counts as not opened. The wallet prompt
                                // therefore appears on every resume until the server reports "1".
                                if(!"1".equals(response.getData().isOpenWallet)) {
                                    showOpenWalltDailog();
                                }
                            }
                            SPUtil.save("carrierName", response.getData().getCarrierName());
                            // When the carrier has no name, the phone number stands in as the
                            // display name.
                            if (TextUtils.isEmpty(response.getData().getCarrierName())) {
                                mineusernameTv.setText("承运人-" + response.getData().getTel());
                            } else {
                                mineusernameTv.setText("承运人-" + response.getData().getCarrierName());
                            }

                            mineuserphoneTv.setText("手机号：" + response.getData().getTel());
                            SPUtil.save("isOpenWallet", response.getData().isOpenWallet);
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        // Loading is cleared in both the success and the error callbacks.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 获取承运人总收入 和总订单
     */
    private void getCarrierNum() {
        HttpService.Create(this, HttpService.get(CarrierApi.class).getCarrierMoneyNum())
                .subscribe(new HttpCall<BaseResponse<CarrierInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CarrierInfoBean> response) {
                        dismissLoading();
                        if (response.getData() != null) {
                            // The totals are shown exactly as the server returns them, with no
                            // formatting.
                            allmoneyTv.setText(response.getData().totalMoney);
                            ordernumTv.setText(response.getData().totalNum);
                        }

                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void takePhoto() {
        // If permission is denied, nothing happens. The picker opens only once all three
        // permissions are granted.
        PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                // The empty list means no image is preselected, and setMaxCount(1) limits the pick
                // to one image.
                ArrayList<String> imagePaths = new ArrayList<>();
                ImagePicker imagePicker = ImagePicker.getInstance()
                        .setTitle("图片选择")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImagePaths(imagePaths)//设置已选图片路径
                        .setImageLoader(new GlideLoader());//设置自定义图片加载器
                // The picker is started from the host activity with request code 1004.
                imagePicker.start(CarrierMineFragment.this.getActivity(), 1004);
            }

            @Override
            public void permissionDenied(String[] permission) {

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    public void getHeadImg(Intent data) {
        if (data != null) {
            // The selected paths are read from "selectItems". A null Intent, a null list or an
            // empty list does nothing, and only the first path is used.
            List<String> strings = data.getStringArrayListExtra("selectItems");
            if (strings != null && strings.size() > 0) {
                yasuoimg(new File(strings.get(0)));
            }
        }
    }

    public void yasuoimg(File file) {
        Luban.with(getContext())
                .load(file)                                  // 加载路径
                .ignoreBy(100)                                           // 忽略不压缩图片的大小
                .setTargetDir(getPath())                         // 压缩文件保存路径
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression; the suffix check is
                        // case-insensitive, e.g. "A.GIF" is lowercased to "a.gif" and rejected.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));// 设置过滤方式
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // Loading starts here and is cleared on both success and error. After an
                        // error nothing is uploaded and no message is shown.
                        showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(File file) { // 压缩成功
                        dismissLoading();
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // 压缩失败
                    }
                }).launch();    // 启动压缩

    }

    /**
     * 上传头像
     *
     * @param file
     */
    public void uploadImg(File file) {

        showLoading(getContext());
        // The compressed file is sent as one multipart part named "file".
        HttpService.Create(this, HttpService.get(CarrierApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean response) {
                        dismissLoading();
                        // Success is judged by the code field in the response body: 200 passes the
                        // returned URL on, and any other code shows the server's message.
                        if (response.code == 200) {
                            UpEditAvatar(response.url);
                        } else {
                            ToastUtils.show(response.msg);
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
     * 获取文件路径
     *
     * @return
     */
    private String getPath() {
        // mkdirs returns false when the directory already exists. The same path is returned either
        // way, so the result does not depend on whether it was created now.
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    public void UpEditAvatar(String headimg) {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(CarrierApi.class).EditAvatar(SPUtil.get("userId", "").toString(), headimg))
                .subscribe(new HttpCall<BaseResponse<String>>() {
                    @Override
                    public void onSucess(BaseResponse<String> response) {
                        dismissLoading();
                        GlideUtils.setCricleImageView(getActivity(), headimg, photoImg);
                        ToastUtils.show(response.getMsg());
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void showRenZhenDailog() {

        // show() must come before setContent, because CheXiaoDialog binds its text view in
        // onCreate during the first show. Confirm opens verification, and skip only closes the
        // dialog.
        CheXiaoDialog cheXiaoDialog = new CheXiaoDialog(getActivity());
        cheXiaoDialog.show();
        cheXiaoDialog.setContent("请先进行实名认证,才可进行此操作!");
        cheXiaoDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                startActivity(new Intent(getActivity(), UserRealNameRZActivity.class));
            }

            @Override
            public void tiaoGuo() {

            }
        });

    }

    public void showOpenWalltDailog() {
        // Here show() also comes first. Confirm opens the wallet screen, and skip only closes the
        // dialog.
        CheXiaoDialog cheXiaoDialog = new CheXiaoDialog(getActivity());
        cheXiaoDialog.show();
        cheXiaoDialog.setContent("请先开通钱包，否则将无法收到运费!");
        cheXiaoDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
            }

            @Override
            public void tiaoGuo() {

            }
        });
    }

}
