/*
 * Lets the driver enter the actual unloading amount and attach unloading-document and
 * unloading-scene images to a waybill, then submits them. The waybill passed in the intent fills
 * the amount field and both two-column image grids. If the waybill already has unloading-document
 * images, the field is disabled, and that disabled state also blocks adding images. Tapping a grid
 * cell records which grid it was in imgType, then runs the permission request, image picking,
 * Luban compression and upload in turn. The uploaded URL is appended to the grid that imgType
 * names. The upload button checks the input and posts the amount plus both adapters' toString
 * values.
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
 * 函数的作用
 * 卸货单操作
 **/
public class WaybillDetai_DownEdt_Activity extends BaseActivity {

  @BindView(R2.id.downcar_bill_recy)
  RecyclerView downcarBillRecy;
  @BindView(R2.id.downcar_photo_recy)
  RecyclerView downcarPhotoRecy;
  /**
   * Amount field. Its enabled state is the single switch that initData sets and that both grids'
   * click listeners check before allowing any image change.
   */
  @BindView(R2.id.downds_edt)
  EditText downdsEdt;
  @BindView(R2.id.title)
  TitleBar title;
  @BindView(R2.id.titlefier)
  RelativeLayout titlefier;
  @BindView(R2.id.upload_btn)
  Button uploadBtn;


  /**
  * 函数的作用
  * 上传卸货单适配器
  */
  private com.briralor.module_driver.adapters.PhotoAdapter downcarBillAdapter;
  /**
  * 函数的作用
  * 卸货照片适配器
  */
  private com.briralor.module_driver.adapters.PhotoAdapter downcarPhotoAdapter;
  

  /**
  * 函数的作用
  * 1是卸货单据,2是卸货照片
  */
  private String imgType = "";
  /**
   * 函数的作用
   * 记录卸货量
   */
  private String zhl = "";
  /**
  * 函数的作用
  * 订单详情传递来的订单实例
  */
  private com.briralor.module_driver.bean.WayBillBean wayBillBean = null;

  @Override
  protected int getContentViewId() {
    return R.layout.activity_waybilldetail_dwonedt;
  }

  /**
   * wayBillBean is read before the grids are built because both init methods dereference its image
   * fields. If the extra is missing, it stays null and those methods throw NullPointerException.
   */
  @Override
  protected void initConfig(Bundle savedInstanceState) {
      super.hideSystemNavigationBar(titlefier);
      title.initTitleBar(this, "卸货信息");
      wayBillBean = (WayBillBean) getIntent().getSerializableExtra("wayBillBean");
      initDownCarBill();
      initDownCarPhoto();
  }

  /**
   * Prefills the amount from the waybill. Once imgUnloading is non-empty, the field is locked, and
   * so are both grids.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
      zhl = wayBillBean.goodsWeightUnloading;
      downdsEdt.setText(zhl);

      if (TextUtils.isEmpty(wayBillBean.imgUnloading)){
          downdsEdt.setEnabled(true);
      }else {
          downdsEdt.setEnabled(false);
      }
  }
  

  @OnClick({R2.id.upload_btn})
  public void onClicker(View view){
      int vId = view.getId();
      if (vId == R.id.upload_btn){
          // Overwrites zhl with the trimmed field text, so whitespace-only input counts as empty
          // and the submitted amount is whatever the field shows now.
          zhl = downdsEdt.getText().toString().trim();
          if (TextUtils.isEmpty(zhl)){
              ToastUtils.show("请输入实际卸货量！");
              return;
          }
          // The document grid is checked through the adapter's toString, the same string that is
          // later sent as the document images.
          if (TextUtils.isEmpty(downcarBillAdapter.toString())){
              ToastUtils.show("请上传装货单据！");
              return;
          }
          upGoodActivity();
      }
  }

    /**
     *函数作用
     * 提交订单卸货详情：卸货量、卸货单据图片和卸货照片
    */
    private void upGoodActivity() {
        // Shows a loading indicator; each callback below dismisses it before acting on the result.
        showLoading(this);
        // Sends the waybill id, the amount, and each adapter's toString as the document and scene
        // image fields.
        HttpService.Create(this, HttpService
                .get(DriverApi.class).waybillDownGoods(wayBillBean.id,  zhl, downcarBillAdapter.toString(), downcarPhotoAdapter.toString()))
              .subscribe(new HttpCall<BaseResponse>() {
              @Override
              public void onSucess(BaseResponse result) {
                  dismissLoading();
                  // Only code 200 broadcasts "down" on the "WayBill" channel and closes this
                  // screen and the detail screen. Any other code shows the server message.
                  if (result.getCode() == 200){
                      ToastUtils.show("提交成功！");
                      LiveDataBus.get()
                              .with("WayBill")
                              .postValue("down");
                      // Static reference to the detail screen. It is finished only when non-null,
                      // so this screen still closes when no detail screen is held.
                      if (WayBillDetailActivity.wayBillDetailActivity!=null){
                          WayBillDetailActivity.wayBillDetailActivity.finish();
                      }
                      WaybillDetai_DownEdt_Activity.this.finish();
                  } else {
                      ToastUtils.show(result.getMsg());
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
   * 初始化卸货单据的适配器
   */
  public void initDownCarBill(){
      // Builds the list from imgUnloading. For example, "a.jpg,b.jpg" yields two items built with
      // 1, followed by the trailing item built with 0. An empty value yields only that trailing
      // item.
      ArrayList<PImageItem> photoPaths = new ArrayList<>();
      downcarBillAdapter = new com.briralor.module_driver.adapters.PhotoAdapter(this);
      downcarBillRecy.setLayoutManager(new GridLayoutManager(this, 2));
      downcarBillRecy.setAdapter(downcarBillAdapter);

      if (!TextUtils.isEmpty(wayBillBean.imgUnloading)){
          // Java's split drops trailing empty strings, so "a.jpg," gives one item. A value without
          // a comma is added whole.
          if (wayBillBean.imgUnloading.contains(",")){
              String[] cc = wayBillBean.imgUnloading.split(",");
              for (String car : cc){
                  PImageItem pImageItem = new PImageItem(1);
                  pImageItem.setFilePath(car);
                  photoPaths.add(pImageItem);
              }
          }else {
              PImageItem pImageItem = new PImageItem(1);
              pImageItem.setFilePath(wayBillBean.imgUnloading);
              photoPaths.add(pImageItem);
          }
      }
      photoPaths.add(new PImageItem(0));
      downcarBillAdapter.setPhotoPaths(photoPaths);
      downcarBillAdapter.setOnItemClickListener(new com.briralor.module_driver.adapters.PhotoAdapter.OnItemClickListener() {
          @Override
          public void OnItemClick(View v, int pos) {
              // Picking is allowed only while the amount field is enabled. imgType "1" tells
              // setImageView to put the uploaded image into this grid.
              if (downdsEdt.isEnabled()) {
                  imgType = "1";
                  takePhoto();
              }else {
                  ToastUtils.show("不能修改图片");
              }
          }

          @Override
          public void showImge(View view, int position, List<String> photoFile) {
              // Opens the full-size viewer with the path list the adapter supplies and the tapped
              // position.
              startActivity(new Intent(getActivity(), ShowBigImgeActivity.class)
                      .putExtra("imgUrls",(Serializable) photoFile)
                      .putExtra("currentPosition",position)
              );
          }
      });
  }

  /**
   * 初始化卸货照片的适配器
   */
  public void initDownCarPhoto(){
      // Mirrors the document grid but reads unloadingSceneImg and ends with the same trailing item
      // built with 0.
      ArrayList<PImageItem> photoPaths = new ArrayList<>();
      downcarPhotoAdapter= new com.briralor.module_driver.adapters.PhotoAdapter(this);
      downcarPhotoRecy.setLayoutManager(new GridLayoutManager(this, 2));
      downcarPhotoAdapter.getPhotoPaths().add(new PImageItem(0));
      downcarPhotoRecy.setAdapter(downcarPhotoAdapter);

      if (!TextUtils.isEmpty(wayBillBean.unloadingSceneImg)){
          if (wayBillBean.unloadingSceneImg.contains(",")){
              String[] cc = wayBillBean.unloadingSceneImg.split(",");
              for (String car : cc){
                  PImageItem pImageItem = new PImageItem(1);
                  pImageItem.setFilePath(car);
                  photoPaths.add(pImageItem);
              }
          }else {
              PImageItem pImageItem = new PImageItem(1);
              pImageItem.setFilePath(wayBillBean.unloadingSceneImg);
              photoPaths.add(pImageItem);
          }
      }
      photoPaths.add(new PImageItem(0));
      downcarPhotoAdapter.setPhotoPaths(photoPaths);
      downcarPhotoAdapter.setOnItemClickListener(new com.briralor.module_driver.adapters.PhotoAdapter.OnItemClickListener() {
          @Override
          public void OnItemClick(View v, int pos) {
              if (downdsEdt.isEnabled()) {
                  // imgType "2" routes the later upload result into the scene-photo grid.
                  imgType = "2";
                  takePhoto();
              }else {
                  ToastUtils.show("不能修改图片");
              }
          }

          @Override
          public void showImge(View view, int position, List<String> photoFile) {
              startActivity(new Intent(getActivity(), ShowBigImgeActivity.class)
                      .putExtra("imgUrls",(Serializable) photoFile)
                      .putExtra("currentPosition",position)
              );
          }
      });
  }

  /**
   * Requests storage and camera permissions. When granted, it opens the picker for one image with
   * the camera on and video off, under request code 1004, which onActivityResult matches. A denial
   * does nothing.
   */
  public void takePhoto(){
      String[] PERMISSIONS = {
              Manifest.permission
                      .WRITE_EXTERNAL_STORAGE,
              Manifest.permission
                      .READ_EXTERNAL_STORAGE,
              Manifest.permission
                      .CAMERA
      };
      PermissionsUtil.requestPermission(this, new PermissionListener() {
          @Override
          public void permissionGranted(@NonNull String[] permissions) {
              ArrayList<String> urlLis = new ArrayList<>();
              ImagePicker.getInstance()
                .setTitle("图片选择")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1)
                .setImagePaths(urlLis)
                .setImageLoader(new GlideLoader())
                .start(getActivity(), 1004);
          }

          @Override
          public void permissionDenied(@NonNull String[] permissions) {

          }
      }, PERMISSIONS);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Ignores cancelled results, other request codes and null data. Only the first path in
      // "selectItems" is used, which matches the picker's maximum count of 1.
      if (resultCode != RESULT_OK || requestCode != 1004 || data == null) {
          return;
      }
      ArrayList<String> images = data.getStringArrayListExtra("selectItems");
      if (images != null && images.size() > 0) {
          File file = new File(images.get(0));
          yasuoimg(file);
      }
  }

  /**
   * Compresses the picked file with Luban into getPath(). Luban leaves files under 100 KB
   * uncompressed, and the filter skips empty paths and GIFs. On success the output goes to
   * uploadImg; on error the indicator is only hidden, so nothing is uploaded.
   */
  public void yasuoimg(File file){
      Luban.with(this)
              .load(file)
              .ignoreBy(100)
              .setTargetDir(getPath())
              .filter(new CompressionPredicate() {
                  @Override
                  public boolean apply(String path) {
                      return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                  }
              })
              .setCompressListener(new OnCompressListener() { //设置回调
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
              }).launch();//启动压缩
  }

  /**
   * Uploads the file as the multipart part "file". On code 200, the returned url becomes a new
   * item built with 1 and is passed to setImageView; any other code shows the server message.
   */
  public void uploadImg(File file){
      showLoading(this);
      HttpService.Create(this, HttpService
              .get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file")))
            .subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean result) {
                dismissLoading();
                if (result.code == 200){
                    PImageItem pImageItem = new PImageItem(1);
                    pImageItem.setFilePath(result.url);
                    setImageView(pImageItem);
                }else {
                    ToastUtils.show(result.msg);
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
   * Swaps the trailing item for the new image, then re-adds a trailing item built with 0 while the
   * list has fewer than 9 entries. Example: [A, T] becomes [A], then [A, B]; size 2 is under 9, so
   * the result is [A, B, T]. Starting from 8 images plus T, the result is 9 images with no
   * trailing item.
   */
  public void setImageView(PImageItem pImageItem){
      // imgType was set by the click that started this chain. If it is still the empty string, the
      // image is dropped.
      if ("1".equals(imgType)){
          downcarBillAdapter.getPhotoPaths().remove(downcarBillAdapter.getPhotoPaths().size()-1);
          downcarBillAdapter.getPhotoPaths().add(pImageItem);
          if (downcarBillAdapter.getPhotoPaths().size() < 9){
              downcarBillAdapter.getPhotoPaths().add(new PImageItem(0));
          }
          // The adapter is handed back its own list so that it picks up the change.
          downcarBillAdapter.setPhotoPaths(downcarBillAdapter.getPhotoPaths());
      }
      else if("2".equals(imgType)){
          downcarPhotoAdapter.getPhotoPaths().remove(downcarPhotoAdapter.getPhotoPaths().size()-1);
          downcarPhotoAdapter.getPhotoPaths().add(pImageItem);
          if (downcarPhotoAdapter.getPhotoPaths().size() < 9){
              downcarPhotoAdapter.getPhotoPaths().add(new PImageItem(0));
          }
          downcarPhotoAdapter.setPhotoPaths(downcarPhotoAdapter.getPhotoPaths());
      }

  }

  /**
   * Builds the STDRIVER/image path under external storage and tries to create it. mkdirs returns
   * false when the directory already exists, and the same path is returned either way.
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
