/*
 * Shows the details of one complaint. initConfig reads a ComplantBean from the "entity" intent
 * extra, and initData uses its id to fetch the full record through DriverApi, then builds the
 * photo grid. The fetched bean fills the text views, turns the status code into a label, and
 * splits the comma-separated proof image string into PImageItem entries for a four-column
 * FilePhotoAdapter. Tapping a photo opens ShowBigImgeActivity at that position. takePhoto asks for
 * storage and camera permissions and then starts the image picker for a single image under request
 * code 1004, and onActivityResult hands the chosen path to setImageView as a PImageItem.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.FilePhotoAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.ComplantBean;
import com.briralor.module_driver.bean.PImageItem;
import com.briralor.module_driver.config.DriverConfig;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.activiy.ShowBigImgeActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailAtivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.complaninphoto_recy)
    RecyclerView complaninphotoRecy;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    @BindView(R2.id.tsdh_tv)
    TextView tsdhTv;
    @BindView(R2.id.glydh_tv)
    TextView glydhTv;
    @BindView(R2.id.tstype_tv)
    TextView tstypeTv;
    @BindView(R2.id.tstime_tv)
    TextView tstimeTv;
    @BindView(R2.id.tsstatus_tv)
    TextView tsstatusTv;
    @BindView(R2.id.tscontent_edt)
    TextView tscontentEdt;


    private FilePhotoAdapter showAdapter;

    /**
     * Complaint handed in by the caller; only its id is read, to request the full record. It stays
     * null when the intent has no "entity" extra, and then no request is sent.
     */
    private ComplantBean entity = null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_complaintdetail;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"投诉详情");
        // The cast throws ClassCastException if the extra is a Serializable of another type.
        entity = (ComplantBean) getIntent().getSerializableExtra("entity");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without an incoming complaint there is no id to query, so the detail views keep their
        // layout defaults.
        if (entity != null){
            getComplantDetail();
        }

        initTsPhoto();
    }


    /**
     * Creates showAdapter, which setViewValue later fills, so this must have run before any detail
     * response is applied.
     */
    public void initTsPhoto() {
        showAdapter = new FilePhotoAdapter(this);
        complaninphotoRecy.setLayoutManager(new GridLayoutManager(this, 4));
        complaninphotoRecy.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(new FilePhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int pos, List<String> paths) {
                // The path list is cast to Serializable to fit putExtra; the viewer reads the list
                // from "imgUrls" and the tapped index from "currentPosition".
                startActivity(new Intent(getActivity(), ShowBigImgeActivity.class)
                        .putExtra("imgUrls", (Serializable) paths)
                        .putExtra("currentPosition", pos));

            }
        });

    }



    private void getComplantDetail() {

        // Both the success and error callbacks dismiss this loading indicator, so it does not stay
        // on screen after a reply.
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getComplantDetail(entity.id))
                .subscribe(new HttpCall<BaseResponse<ComplantBean>>() {
                    @Override
                    public void onSucess(BaseResponse<ComplantBean> entity) {
                        dismissLoading();
                        // A null response leaves the views untouched and shows no message.
                        if (entity != null) {
                            setViewValue(entity.getData());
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
     * Relies on showAdapter already existing, because the proof photos are pushed into it at the
     * end.
     */
    public void setViewValue(ComplantBean entity) {
        tsdhTv.setText(entity.complaintNumber);
        glydhTv.setText(entity.complainant);
        tstypeTv.setText(DriverConfig.getTsName(entity.complaintType));
        tstimeTv.setText(entity.updateTime);

        // Codes "0" to "4" mean pending review, rejected, awaiting evidence, in process and
        // finished. For example, "3" shows the in-process label, and any other value leaves the
        // status text unchanged.
        if ("0".equals(entity.complaintStatus)) {
            tsstatusTv.setText("待审核");
        } else if ("1".equals(entity.complaintStatus)) {
            tsstatusTv.setText("被驳回");
        } else if ("2".equals(entity.complaintStatus)) {
            tsstatusTv.setText("待举证");
        } else if ("3".equals(entity.complaintStatus)) {
            tsstatusTv.setText("处理中");
        } else if ("4".equals(entity.complaintStatus)) {
            tsstatusTv.setText("已完结");
        }
        tscontentEdt.setText(entity.complainantDesc);

        // A null or empty proof string adds no photos and leaves the adapter's list as it was.
        if (!TextUtils.isEmpty(entity.complainantProofImg)) {
            // String.split drops trailing empty parts, so "a.jpg,b.jpg" gives two items and
            // "a.jpg," gives only one.
            if (entity.complainantProofImg.contains(",")) {
                String[] arr = entity.complainantProofImg.split(",");
                List<PImageItem> photoPaths = new ArrayList<PImageItem>();
                for (int i = 0; i < arr.length; i++) {

                    PImageItem pImageItem = new PImageItem(1);
                    pImageItem.setFilePath(arr[i]);
                    photoPaths.add(pImageItem);
                }
                showAdapter.setPhotoPaths(photoPaths);
            } else {
                List<PImageItem> photoPaths = new ArrayList<PImageItem>();
                PImageItem pImageItem = new PImageItem(1);
                pImageItem.setFilePath(entity.complainantProofImg);
                photoPaths.add(pImageItem);
                showAdapter.setPhotoPaths(photoPaths);
            }
        }


    }


    /**
     * 拍照入口
     */
    public void takePhoto() {
        //启动拍照
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {


                // An empty list means the picker opens with nothing preselected.
                ArrayList<String> imagePaths = new ArrayList<>();
                ImagePicker.getInstance()
                        .setTitle("图片选择")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)
                        .setImagePaths(imagePaths)//保存上一次选择图片的状态，如果不需要可以忽略
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(getActivity(), 1004);//REQUEST_CODE为Activity或Fragment回调onActivityResult方法中确定返回数据的标记
            }

            // A denial does nothing, so no picker opens and no message is shown.
            @Override
            public void permissionDenied(@NonNull String[] permission) {


            }
        };
        // The listener above runs only after all three permissions have been answered, so the
        // picker never starts without them.
        PermissionsUtil.requestPermission(this,
                permissionListener,
                new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the picker's request code 1004 is handled; other results
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == 1004) {

            if (data != null) {
                //获取选择器返回的数据
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");

                // Only the first path is taken, which matches setMaxCount(1) on the picker.
                if (images != null && images.size() > 0) {
                    String path = images.get(0);

                    PImageItem pImageItem = new PImageItem(1);
                    pImageItem.setFilePath(path);
                    setImageView(pImageItem);

                }


            }

        }
    }


    /**
     * 创建一个照片存放的本地目录
     */
    private String getPath() {
        // The directory lies under the external storage root.
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        // mkdirs returns false both when the directory already exists and when it cannot be made,
        // and the path is returned in either case.
        if (file.mkdirs()) {
        }
        return path;
    }

    public void setImageView(PImageItem bean) {

    }
}
