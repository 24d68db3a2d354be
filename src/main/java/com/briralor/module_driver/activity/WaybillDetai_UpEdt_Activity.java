/*
 * Lets a driver record a waybill's loading: the weight loaded, loading-bill images and
 * loading-scene photos, then submit them. The waybill arrives as a serialized intent extra, and
 * its existing image lists fill two two-column grids. Each grid ends in a pathless item that a
 * click turns into a photo pick. A picked photo goes through onActivityResult, then yasuoimg
 * (compression), then uploadImg, then setImageView, which appends the returned URL to whichever
 * grid imgType names; imgType must therefore be set by the click before the picker opens. Once
 * loading-bill images exist, the weight field and both grids are locked.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.PhotoAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.PImageItem;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.activiy.ShowBigImgeActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 装货
 */
public class WaybillDetai_UpEdt_Activity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.up_zhl_edt)
    EditText upZhlEdt;
    @BindView(R2.id.upcar_bill_recy)
    RecyclerView upcarBillRecy;
    @BindView(R2.id.upcar_photo_recy)
    RecyclerView upcarPhotoRecy;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;


    /**
     * Chooses the grid that setImageView updates with the next uploaded image; any value other
     * than "1" or "2" makes an upload result be dropped silently.
     */
    private String imgType = "";//1：车单   2：装车图片
    /**
     * Loading weight as text: filled from the waybill, then replaced with the trimmed field text
     * on submit and sent to the server.
     */
    private String zhl="";
    /**
     * Read from the "wayBillBean" intent extra in initConfig; every init method dereferences it,
     * so opening this screen without that extra throws a NullPointerException.
     */
    private WayBillBean wayBillBean=null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_waybilldetail_upedt;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "装货信息");
        wayBillBean=(WayBillBean)getIntent().getSerializableExtra("wayBillBean");
        initUpCarBill();
        initUpCarPhoto();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on wayBillBean having been set by initConfig. The weight field is editable only
        // while the waybill has no loading-bill images, and both grid click handlers check this
        // same enabled state to allow or refuse new photos.
        zhl=wayBillBean.goodsWeightLoading;
        if(TextUtils.isEmpty(wayBillBean.imgLoading))
        {
            upZhlEdt.setEnabled(true);
        }else {
            upZhlEdt.setEnabled(false);
        }
        upZhlEdt.setText(zhl);
    }

    @OnClick(R2.id.upload_btn)
    public void onClicker(View view) {
        if (view.getId() == R.id.upload_btn) {
                // Whitespace-only input trims to empty and is refused like no input.
                zhl=upZhlEdt.getText().toString().trim();
                if(TextUtils.isEmpty(zhl)) {
                    ToastUtils.show("请输入实际装货量！");
                }else if(TextUtils.isEmpty(upcarBillAdapter.toString()))
                {
                    // The bill check tests the adapter's toString() text, the same text
                    // upGoodActivity sends as the bill image field, so an adapter whose text is
                    // empty blocks submission.
                    ToastUtils.show("请上传装货单据！");
                }
                else {
                    upGoodActivity();
                }
        }
    }

    /**
     * 提交装货信息
     */
    private void upGoodActivity() {

        // Both callbacks dismiss the loading dialog, so every request outcome ends it.
        showLoading(this);

        // Sends the waybill id, the weight text, and both adapters' toString() texts as the bill
        // and scene image fields.
        HttpService.Create(this, HttpService.get(DriverApi.class).waybillUpGoods(wayBillBean.id,zhl,upcarBillAdapter.toString(),upcarPhotoAdapter.toString()))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse baseResponse) {
                        dismissLoading();
                        // Only code 200 posts the refresh event and closes screens; other codes show the server message.
                        if (baseResponse.getCode() == 200) {

                            ToastUtils.show("提交成功！");
                            // Observers of the "WayBill" channel receive "up" and can refresh; the
                            // event is posted before the screens close.
                            LiveDataBus.get().with("WayBill").postValue("up");

                            // The detail screen is reached through a static field and may already
                            // be gone, hence the null check; this screen closes after it.
                            if(WayBillDetailActivity.wayBillDetailActivity!=null)
                                WayBillDetailActivity.wayBillDetailActivity.finish();
                            finish();
                        } else {
                            ToastUtils.show(baseResponse.getMsg());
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
     * onClicker and upGoodActivity read these adapters, so they are non-null only after
     * initUpCarBill and initUpCarPhoto have run.
     */
    private PhotoAdapter upcarBillAdapter;
    private PhotoAdapter upcarPhotoAdapter;

    public void initUpCarBill() {
        List<PImageItem> urls = new ArrayList<>();

        upcarBillAdapter = new PhotoAdapter(this);
        upcarBillRecy.setLayoutManager(new GridLayoutManager(this, 2));
        upcarBillRecy.setAdapter(upcarBillAdapter);

        // Builds items from the comma-separated imgLoading string: "a,b" gives two image items and
        // "a" gives one. Java's split drops trailing empty parts, so "a,b," still gives two.
        if (!TextUtils.isEmpty(wayBillBean.imgLoading)) {
            imgType="1";
            if (wayBillBean.imgLoading.contains(",")) {
                String[] split = wayBillBean.imgLoading.split(",");
                for (String url : split) {
                    PImageItem imageItem=new PImageItem(1);
                    imageItem.setFilePath(url);
                    urls.add(imageItem);

                }
            } else {
                PImageItem imageItem=new PImageItem(1);
                imageItem.setFilePath(wayBillBean.imgLoading);
                urls.add(imageItem);
            }
        }
        // The pathless item is always appended last, even with no existing images, because
        // setImageView removes the last item before adding an upload and relies on this order.
        PImageItem imageItem=new PImageItem(0);
        urls.add(imageItem);

        upcarBillAdapter.setPhotoPaths(urls);
        upcarBillAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position) {
                // The weight field's enabled state doubles as the image edit lock, so locking is
                // decided once, in initData.
                if(upZhlEdt.isEnabled()) {
                    imgType = "1";
                    takePhoto();
                }else {
                    ToastUtils.show("不能修改图片");
                }
            }
            @Override
            public void showImge(View v, int position, List<String> imgUrlLists) {

                // Opens the full-screen viewer with the adapter's URL list, starting at the tapped
                // index.
                startActivity(new Intent(WaybillDetai_UpEdt_Activity.this, ShowBigImgeActivity.class).putExtra("imgUrls",(Serializable)imgUrlLists).putExtra("currentPosition",position));

            }
        });
    }

    public void initUpCarPhoto() {
        List<PImageItem> urls = new ArrayList<>();
        upcarPhotoAdapter = new PhotoAdapter(this);
        upcarPhotoRecy.setLayoutManager(new GridLayoutManager(this, 2));
        upcarPhotoAdapter.getPhotoPaths().add(new PImageItem(0));
        upcarPhotoRecy.setAdapter(upcarPhotoAdapter);

        // Same parsing as the bill grid, applied to loadingSceneImg: "x,y" gives two photo items,
        // followed by the pathless item.
        if (!TextUtils.isEmpty(wayBillBean.loadingSceneImg)) {
                imgType="2";
            if (wayBillBean.loadingSceneImg.contains(",")) {
                String[] split = wayBillBean.loadingSceneImg.split(",");
                for (String url : split) {
                    PImageItem imageItem=new PImageItem(1);
                    imageItem.setFilePath(url);
                    urls.add(imageItem);
                }
            } else {
                PImageItem imageItem=new PImageItem(1);
                imageItem.setFilePath(wayBillBean.loadingSceneImg);
                urls.add(imageItem);
            }
        }
        PImageItem imageItem=new PImageItem(0);
        urls.add(imageItem);
        upcarPhotoAdapter.setPhotoPaths(urls);

        upcarPhotoAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position) {
                if(upZhlEdt.isEnabled()) {
                    // Marks the scene-photo grid as the target before the picker opens, since the
                    // upload result arrives later and is routed by imgType alone.
                    imgType="2";
                    takePhoto();
                }else {
                    ToastUtils.show("不能修改图片");
                }
            }
            @Override
            public void showImge(View v, int position, List<String> imgUrlLists) {

                startActivity(new Intent(WaybillDetai_UpEdt_Activity.this, ShowBigImgeActivity.class).putExtra("imgUrls",(Serializable)imgUrlLists).putExtra("currentPosition",position));

            }
        });

    }

    /**
     * Asks for storage and camera permissions, then opens the picker for one image with a camera
     * option. The pick returns to onActivityResult under request code 1004.
     */
    public void takePhoto() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                //用户授予了权限
                ArrayList<String> strings = new ArrayList<>();

                // The empty list means nothing starts preselected; 1004 must match the check in
                // onActivityResult.
                ImagePicker.getInstance()
                        .setTitle("图片选择")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImagePaths(strings)//已选图片列表
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(getActivity(), 1004);

            }

            // Denial leaves the screen unchanged and shows no message; imgType keeps the value set
            // by the click.
            @Override
            public void permissionDenied(@NonNull String[] permission) {
                //用户拒绝了权限

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only on a successful pick with request code 1004 and a non-empty "selectItems"
        // list; a cancelled pick or an empty list does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1004) {
                if (data != null) {

                    // Only the first path is used, matching the max count of 1 set in takePhoto.
                    List<String> strings = data.getStringArrayListExtra("selectItems");
                    if (strings != null && strings.size() > 0) {
                        //图片相关逻辑


                        File file = new File(strings.get(0));
                        yasuoimg(file);


                    }

                }
            }

        }
    }

    /**
     * Compresses the picked image into the folder from getPath, then uploads the result; the
     * filter excludes empty paths and GIF files. On a compression error the loading dialog closes
     * and no upload or message follows.
     */
    public void yasuoimg(File file) {
        Luban.with(this)
                .load(file)
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Lower-casing makes upper-case extensions match too: "IMG.GIF" returns
                        // false and is not compressed.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，启动 loading UI
                        showLoading(getContext());

                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        dismissLoading();
                        // The dialog closes here and uploadImg reopens it, so compression and
                        // upload each show their own loading phase.
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        dismissLoading();

                    }
                }).launch();                                   //启动压缩
    }

    /**
     * Sends the compressed file as multipart part "file". On code 200 the returned url becomes a
     * new image item placed by setImageView; otherwise the server message is shown.
     */
    public void uploadImg(File file) {


        showLoading(this);

        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
                .subscribe(new HttpCall<UpLodeImgBean>() {
                    @Override
                    public void onSucess(UpLodeImgBean upLodeImgBean) {
                        dismissLoading();
                        if (upLodeImgBean.code == 200) {

                            PImageItem imageItem=new PImageItem(1);
                            imageItem.setFilePath(upLodeImgBean.url);
                            setImageView(imageItem);

                        } else {
                            ToastUtils.show(upLodeImgBean.msg);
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
     * 设置图片
     *
     * @param imageItems 上传后的图片
     */
    public void setImageView(PImageItem imageItems) {

            if("1".equals(imgType)) {
                // Replaces the trailing pathless item with the upload, then re-adds a pathless
                // item only while the list has fewer than 9 entries. With 2 images plus the item
                // (3 entries), removal gives 2, adding gives 3, and the item returns to make 4.
                // With 8 images plus the item (9 entries), removal gives 8, adding gives 9, and no
                // item is re-added, which caps the grid at 9 images.
                upcarBillAdapter.getPhotoPaths().remove(upcarBillAdapter.getPhotoPaths().size() - 1);
                upcarBillAdapter.getPhotoPaths().add(imageItems);
                if (upcarBillAdapter.getPhotoPaths().size() < 9) {
                    upcarBillAdapter.getPhotoPaths().add(new PImageItem(0));
                }
                upcarBillAdapter.setPhotoPaths(upcarBillAdapter.getPhotoPaths());
            }else if("2".equals(imgType)){
                // Same replace-and-cap steps, applied to the scene-photo grid.
                upcarPhotoAdapter.getPhotoPaths().remove(upcarPhotoAdapter.getPhotoPaths().size() - 1);
                upcarPhotoAdapter.getPhotoPaths().add(imageItems);
                if (upcarPhotoAdapter.getPhotoPaths().size() < 9) {
                    upcarPhotoAdapter.getPhotoPaths().add(new PImageItem(0));
                }
                upcarPhotoAdapter.setPhotoPaths(upcarPhotoAdapter.getPhotoPaths());
            }


    }

    private String getPath() {
        // Builds a folder path under the external storage root. mkdirs returns false when the
        // folder already exists or cannot be made, and the path is returned to Luban either way.
        String mPath = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(mPath);
        if (file.mkdirs()) {
        }
        return mPath;
    }
}
