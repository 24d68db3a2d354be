/*
 * Displays a waybill's recorded unloading details for viewing only. It reuses the edit screen's
 * layout and fills the amount field from the waybill. It loads imgUnloading and unloadingSceneImg
 * into two two-column FilePhotoAdapter grids. No trailing item is appended, so each grid shows
 * exactly the stored images, and tapping one opens the full-size viewer at that position. The
 * upload button is hidden and the amount field is disabled, so nothing on this screen starts a
 * picker or an upload.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.FilePhotoAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.PImageItem;
import com.briralor.module_driver.bean.WayBillBean;
import com.albevel.lib_common.activiy.ShowBigImgeActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 函数的作用
 * 订单卸货详情展示页面
 **/
public class WaybillDetai_DownShow_Activity extends BaseActivity {

  @BindView(R2.id.downcar_bill_recy)
  RecyclerView downcarBillRecy;
  @BindView(R2.id.downcar_photo_recy)
  RecyclerView downcarPhotoRecy;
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
  private FilePhotoAdapter downcarBillAdapter;
  /**
  * 函数的作用
  * 卸货照片适配器
  */
  private FilePhotoAdapter downcarPhotoAdapter;
  

  /**
  * 函数的作用
  * 图片类型标记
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
  private WayBillBean wayBillBean = null;

  @Override
  protected int getContentViewId() {
    return R.layout.activity_waybilldetail_dwonedt;
  }

  @Override
  protected void initConfig(Bundle savedInstanceState) {
      super.hideSystemNavigationBar(titlefier);
      title.initTitleBar(this, "卸货信息");
      // This must come before the grid setup, which dereferences the waybill's image fields. A
      // missing extra leaves it null and the setup throws.
      wayBillBean = (WayBillBean) getIntent().getSerializableExtra("wayBillBean");
      initDownCarBill();
      initDownCarPhoto();
      // Hiding the upload button of the shared layout leaves the screen without a submit action.
      uploadBtn.setVisibility(View.GONE);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
      // zhl keeps the stored amount shown as is; nothing on this screen reads the field back.
      zhl = wayBillBean.goodsWeightUnloading;
      downdsEdt.setText(zhl);

      //展示页面中编辑框始终不可编辑
      if (TextUtils.isEmpty(wayBillBean.imgUnloading)){
          downdsEdt.setEnabled(false);
      }else {
          downdsEdt.setEnabled(false);
      }
  }
  /**
     *函数作用
     * 提交订单卸货详情：卸货量、卸货单据图片和卸货照片
    */
    private void upGoodActivity() {
        showLoading(this);
        HttpService.Create(this, HttpService
                .get(DriverApi.class).waybillDownGoods(wayBillBean.id,  zhl, downcarBillAdapter.toString(), downcarPhotoAdapter.toString()))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse result) {
                        dismissLoading();
                        if (result.getCode() == 200){
                            ToastUtils.show("提交成功！");
                            LiveDataBus.get()
                                    .with("WayBill")
                                    .postValue("down");
                            if (WayBillDetailActivity.wayBillDetailActivity!=null){
                                WayBillDetailActivity.wayBillDetailActivity.finish();
                            }
                            WaybillDetai_DownShow_Activity.this.finish();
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
   * 初始化卸货单据的展示适配器
   */
  public void initDownCarBill(){
      // Splits imgUnloading on commas into items built with 1. For example, "a.jpg,b.jpg" gives
      // two cells, and an empty value leaves the grid empty because no trailing item is added.
      ArrayList<PImageItem> photoPaths = new ArrayList<>();
      downcarBillAdapter = new FilePhotoAdapter(this);
      downcarBillRecy.setLayoutManager(new GridLayoutManager(this, 2));
      downcarBillRecy.setAdapter(downcarBillAdapter);

      if (!TextUtils.isEmpty(wayBillBean.imgUnloading)){
          // Java's split drops trailing empty strings, so "a.jpg," yields one cell. A value
          // without a comma becomes a single cell.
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
      downcarBillAdapter.setPhotoPaths(photoPaths);
      downcarBillAdapter.setOnItemClickListener(new FilePhotoAdapter.OnItemClickListener() {
          @Override
          public void OnItemClick(View v, int pos, List<String> urlList) {
              startActivity(new Intent(getActivity(), ShowBigImgeActivity.class)
                      .putExtra("imgUrls",(Serializable) urlList)
                      .putExtra("currentPosition",pos)
              );
          }
      });
  }

  /**
   * 初始化卸货照片的展示适配器
   */
  public void initDownCarPhoto(){
      // Built the same way as the document grid, but fed from unloadingSceneImg.
      ArrayList<PImageItem> photoPaths = new ArrayList<>();
      downcarPhotoAdapter= new FilePhotoAdapter(this);
      downcarPhotoRecy.setLayoutManager(new GridLayoutManager(this, 2));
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
      downcarPhotoAdapter.setPhotoPaths(photoPaths);
      downcarPhotoAdapter.setOnItemClickListener(new FilePhotoAdapter.OnItemClickListener() {
          @Override
          public void OnItemClick(View v, int pos, List<String> urlList) {
              // Same viewer launch as the document grid, with this grid's own path list.
              startActivity(new Intent(getActivity(), ShowBigImgeActivity.class)
                      .putExtra("imgUrls",(Serializable) urlList)
                      .putExtra("currentPosition",pos)
              );
          }
      });
  }

}
