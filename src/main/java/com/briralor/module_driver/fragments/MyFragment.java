/*
 * Runs the driver's profile screen. Each resume reloads the profile, the bank-card count and, when
 * the cached wallet flag is "1", the week and month totals into the bound views. The profile
 * response is cached in SPUtil, and determineRequest reads the cached examineStatus and userName
 * to decide whether a menu tap opens its screen or shows a notice dialog. Avatar changes run as a
 * chain: takePhoto opens a one-image picker, getHeadImg takes the result Intent, yasuoimg
 * compresses the file, uploadImg posts it, and UpEditAvatar saves the returned URL and redraws
 * txImg. Every network callback dismisses the loading indicator before acting.
 */
package com.briralor.module_driver.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.briralor.module_driver.R;
import com.briralor.module_driver.activity.BankListActivity;
import com.briralor.module_driver.activity.CarListActivity;
import com.briralor.module_driver.activity.CertificatesActivity;
import com.briralor.module_driver.activity.ComplantActivity;
import com.briralor.module_driver.activity.EvaluateListActivity;
import com.briralor.module_driver.activity.MyCarrierActivity;
import com.briralor.module_driver.activity.MyWalletActivity;
import com.briralor.module_driver.activity.SettingActivity;
import com.briralor.module_driver.activity.SignatureActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.bean.WalletBean;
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

public class MyFragment extends BaseFragment {

    /**
     * Each view is bound by a numeric resource id rather than an R.id constant, so these numbers
     * have to match the ids in fragment_my; txImg is bound the same way near the avatar code
     * below.
     */
    @BindView(2604)
    ImageView newsIma;
    @BindView(2555)
    TextView mineuserphoneTv;
    @BindView(2554)
    TextView mineusernameTv;
    @BindView(2594)
    TextView mybankTv;
    @BindView(2924)
    TextView weeksrTv;
    @BindView(2569)
    TextView monthTv;
    @BindView(2319)
    LinearLayout complantTv;
    @BindView(2596)
    RelativeLayout mycarrierLl;
    @BindView(2593)
    LinearLayout mybankLl;
    @BindView(2598)
    LinearLayout myzhengjianTv;
    @BindView(2341)
    TextView cyrredbsTv;
    @BindView(2592)
    RelativeLayout my_title_rel;
    @BindView(2591)
    LinearLayout myQianbaoTv;
    @BindView(2595)
    LinearLayout mycarTv;
    @BindView(2597)
    LinearLayout myevaluateTv;
    @BindView(2664)
    LinearLayout qianmingTv;
    @BindView(2733)
    ImageView settingTv;
    @BindView(2910)
    RelativeLayout userinfoRel;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(my_title_rel);
    }

    /**
     * Nothing is loaded here; every request runs from onResume, so the data refreshes each time
     * the fragment comes back to the foreground.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * A click reaches this method only if its view id is in the annotation list, and it acts only
     * if that id equals one of the R.id values compared below. Menu entries go through
     * determineRequest with a code from 1 to 7. Settings, user info, avatar, news and signature
     * act directly, without the review-status check.
     */
    @OnClick({2890, 2595, 2591, 2733, 2597, 2664, 2604, 2319, 2593, 2598, 2910, 2596})
    public void onClicker(View v) {
        if (v.getId() == R.id.tx_img) {
            takePhoto();
        } else if (v.getId() == R.id.mycar_tv) {
            determineRequest(3);
        } else if (v.getId() == R.id.setting_tv) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }else if (v.getId() == R.id.my_qianbao_tv) {
            determineRequest(1);
        }else if (v.getId() == R.id.myevaluate_tv) {
            determineRequest(6);
        } else if (v.getId() == R.id.complant_tv) {
            determineRequest(5);
        }else if (v.getId() == R.id.mybank_ll) {
            determineRequest(7);
        }else if (v.getId() == R.id.myzhengjian_tv) {
            determineRequest(2);
        } else if (v.getId() == R.id.userinfo_rel) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else if (v.getId() == R.id.news_img) {
            // Instead of starting a screen, this posts "news" on the "GOODS" channel of
            // LiveDataBus; whatever observes that channel decides what happens next.
            LiveDataBus.get().with("GOODS").postValue("news");
        }else if (v.getId() == R.id.qianming_tv) {
            // SignatureActivity opens only after both storage permissions are granted; a denial
            // shows a toast and stays on this screen.
            PermissionsUtil.requestPermission(getActivity(),
                    new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permissions) {
                            startActivity(new Intent(getActivity(), SignatureActivity.class));
                        }

                        @Override
                        public void permissionDenied(String[] permissions) {
                            ToastUtils.show("请同意权限");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }else if (v.getId() == R.id.mycarrier_ll) {
            determineRequest(4);
        }
    }

    /**
     * Runs on every return to the screen, so each visit issues either two or four requests. The
     * wallet flag read here is whatever value getDriverInfo last saved. When it is not "1", the
     * week and month labels keep what they showed before.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDriverInfo();
        getBankList();
        if("1".equals(SPUtil.get("isOpenWallet","").toString())){
            getWeekSr();
            getMoothSr();
        }

    }

    /**
     * Fetches the profile for the cached userId and copies several fields into SPUtil.
     * determineRequest and onResume depend on those cached values, and onErrors only shows a
     * toast, so a failed request leaves the previous values in place.
     */
    private void getDriverInfo() {
        HttpService.Create(this, HttpService.get(DriverApi.class).getDrvierInfo(SPUtil.get("userId","").toString()))
                .subscribe(new HttpCall<BaseResponse<DriverInfoBean>>() {
                    public void onSucess(BaseResponse<DriverInfoBean> data) {
                        dismissLoading();
                        // A null data payload leaves both the cache and the views unchanged.
                        if (data.getData()!=null) {
                            SPUtil.save("isOpenWallet",data.getData().isOpenWallet);
                            SPUtil.save("isInvitation",data.getData().isInvitation);
                            // An isInvitation of "1" hides cyrredbsTv; any other value, including
                            // null, shows it.
                            if("1".equals(data.getData().isInvitation)){
                                cyrredbsTv.setVisibility(View.GONE);
                            }else{
                                cyrredbsTv.setVisibility(View.VISIBLE);
                            }
                            SPUtil.save("examineStatus",data.getData().examineStatus);
                            SPUtil.save("driverName",data.getData().driverName);
                            SPUtil.save("idcard",data.getData().idcard);
                            // The title falls back to the phone number when the name is empty. For
                            // example, an empty driverName with telephone T shows the fixed prefix
                            // followed by T.
                            if (TextUtils.isEmpty(data.getData().driverName)) {
                                mineusernameTv.setText("司机-" + data.getData().telephone);
                            } else {
                                mineusernameTv.setText("司机-" + data.getData().driverName);
                            }
                            mineuserphoneTv.setText("手机号：" + data.getData().telephone);
                            SPUtil.save("userPhone", data.getData().telephone);
                            SPUtil.save("userName", data.getData().driverName);
                            // An empty avatar URL leaves txImg with its current image.
                            if(!TextUtils.isEmpty(data.getData().avatar))
                                GlideUtils.setCricleImageView(getActivity(),data.getData().avatar,txImg);
                        }

                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);

                    }
                });
    }

    /**
     * ty selects the target: 1 MyWalletActivity, 2 CertificatesActivity, 3 CarListActivity, 4
     * MyCarrierActivity, 5 ComplantActivity, 6 EvaluateListActivity, 7 BankListActivity; any other
     * value does nothing even when approved. Only an examineStatus of "1" opens a screen.
     * Otherwise one notice is chosen: "0" with an empty cached userName gives the first, "2" gives
     * the second, and everything else gives the third. That includes "0" with a name already
     * saved, or a status never saved, which is read as "".
     */
    public void determineRequest(int ty) {
        if ("1".equals(SPUtil.get("examineStatus", "").toString())) {
            if (ty == 1) {
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
            }else if (ty == 2) {
                startActivity(new Intent(getActivity(), CertificatesActivity.class));
            } else if (ty == 3) {
                startActivity(new Intent(getActivity(), CarListActivity.class));
            }else if (ty == 4) {
                startActivity(new Intent(getActivity(), MyCarrierActivity.class));
            } else if (ty == 5) {
                startActivity(new Intent(getActivity(), ComplantActivity.class));
            } else if (ty == 6) {
                startActivity(new Intent(getActivity(), EvaluateListActivity.class));
            }else if (ty == 7) {
                startActivity(new Intent(getActivity(), BankListActivity.class));
            }
        } else if ("0".equals(SPUtil.get("examineStatus", "").toString()) && TextUtils.isEmpty(SPUtil.get("userName", "").toString())) {
            showCaozuoNotice("您还没有进行实名认证，是否去认证！",1);
        }else if("2".equals(SPUtil.get("examineStatus", "").toString())){
            showCaozuoNotice("您的资料信息有误，是否修改！",1);
        } else {
            showCaozuoNotice("你的资料正在审核，请您耐心等待！",1);
        }
    }

    /**
     * Shows a CheXiaoDialog with the given text. Confirming with ty 1 opens UserInfoActivity,
     * while any other ty and the skip callback do nothing here. Every caller in this class passes
     * 1.
     */
    public void showCaozuoNotice(String tishi,int ty) {
        CheXiaoDialog cancleDialog = new CheXiaoDialog(getActivity());
        cancleDialog.show();
        cancleDialog.setContent(tishi);
        cancleDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
            @Override
            public void toRenZheng() {
                if(ty==1){
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }
            }

            @Override
            public void tiaoGuo() {

            }
        });
    }

    /**
     * Shows how many bank cards came back, for example three rows write "3". The label is written
     * only when the code is 200 and rows is non-empty, so with zero cards it keeps its previous
     * text.
     */
    private void getBankList(){
        HttpService.Create(this, HttpService.get(DriverApi.class).getBankList(SPUtil.get("userId","").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<BankBean>>>() {
                    public void onSucess(BaseGoodBean<List<BankBean>> data) {
                        dismissLoading();
                        if (data.getCode()==200) {
                            if(data.getRows()!=null&&data.getRows().size()>0)
                                mybankTv.setText(data.getRows().size()+"");
                        }
                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);
                    }
                });
    }

    /**
     * The week and month totals use the same myWeekSr call and differ only in the "w" or "m"
     * argument. A 200 response writes totalMoney straight into the label.
     */
    private void getWeekSr() {
        HttpService.Create(this, HttpService.get(DriverApi.class).myWeekSr("w"))
                .subscribe(new HttpCall<BaseResponse<WalletBean>>() {
                    public void onSucess(BaseResponse<WalletBean> data) {
                        dismissLoading();
                        if (data.getCode()==200) {
                            weeksrTv.setText(data.getData().totalMoney);
                        }
                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);
                    }
                });
    }
    /**
     * Same as getWeekSr but with "m", writing into monthTv.
     */
    private void getMoothSr() {
        HttpService.Create(this, HttpService.get(DriverApi.class).myWeekSr("m"))
                .subscribe(new HttpCall<BaseResponse<WalletBean>>() {
                    public void onSucess(BaseResponse<WalletBean> data) {
                        dismissLoading();
                        if (data.getCode()==200) {
                            monthTv.setText(data.getData().totalMoney);
                        }
                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);
                    }
                });
    }

    //图片获取工具类===============================================================================================
    @BindView(2890)
    ImageView txImg;

    /**
     * Asks for storage and camera permissions, then opens the picker limited to one image, with
     * the camera shown and videos hidden. start is given the activity and request code 1004;
     * getHeadImg takes the Intent that carries the selection. A denial does nothing.
     */
    public void takePhoto() {
        PermissionsUtil.requestPermission(getContext(),
                new PermissionListener() {
                    @Override
                    public void permissionGranted(String[] permissions) {
                        // The empty list means no image starts out selected.
                        ArrayList<String> imagePaths = new ArrayList<>();
                        ImagePicker.getInstance()
                                .setTitle("图片选择")//设置标题
                                .showCamera(true)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)//设置图片视频不能同时选择
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImagePaths(imagePaths)
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(getActivity(), 1004);//REQUEST_CODE为Activity调用的requestCode
                    }

                    @Override
                    public void permissionDenied(String[] permissions) {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }


    /**
     * Reads the "selectItems" list and compresses only its first path. A null Intent or an empty
     * list ends the chain with no message.
     */
    public void getHeadImg(Intent data) {
        if (data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            if (images != null && images.size() > 0)
                yasuoimg(new File(images.get(0)));
        }
    }

    /**
     * Compresses with Luban into getPath(). The filter skips compression for empty paths and .gif
     * files, and ignoreBy(100) sets the size below which files are left as they are. onSuccess
     * hands the resulting file to uploadImg, while onError only hides the loading indicator, so
     * nothing is uploaded after a failure.
     */
    public void yasuoimg(File file) {
        Luban.with(getContext())
                .load(file)                                   // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Lower-casing first makes ".GIF" match too; the predicate returns true
                        // for files that should be compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() { //设置回调

            @Override
            public void onStart() {
                showLoading(getContext());
            }

            @Override
            public void onSuccess(File zFile) {
                dismissLoading();
                // 压缩成功后调用，返回压缩后的图片文件
                uploadImg(zFile);
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }
        }).launch();

    }

    public void uploadImg(File file) {
        // Loading is shown again because the compression callback has just dismissed it.
        showLoading(getContext());
        // The file is sent as a multipart part named "file". A code of 200 passes the returned url
        // on to UpEditAvatar; any other code shows the server message.
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    public void onSucess(UpLodeImgBean data) {
                        dismissLoading();
                        if (data.code == 200) {
                            UpEditAvatar(data.url);
                        } else {
                            ToastUtils.show(data.msg);
                        }
                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);
                    }
                });
    }

    /**
     * Builds the compression target directory under external storage and creates it if it is
     * missing. The mkdirs result is not used, so the same path, with its trailing slash, is
     * returned whether the folder was just created or already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/" + "image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Saves the uploaded URL as the avatar for the cached userId. The success callback redraws
     * txImg from the url passed in rather than from the reply, then shows the reply's message.
     */
    public void UpEditAvatar(String url) {
        showLoading(getContext());
        HttpService.Create(this, HttpService.get(DriverApi.class).EditAvatar(SPUtil.get("userId","").toString(),url))
                .subscribe(new HttpCall<BaseResponse<String>>() {
                    public void onSucess(BaseResponse<String> data) {
                        dismissLoading();
                        GlideUtils.setCricleImageView(getActivity(),url,txImg);
                        ToastUtils.show(data.getMsg());

                    }

                    public void onErrors(String em) {
                        dismissLoading();
                        ToastUtils.show(em);
                    }
                });
    }

}
