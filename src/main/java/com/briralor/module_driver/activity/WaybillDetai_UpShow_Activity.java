/*
 * Shows a waybill's recorded loading details without allowing changes. It reuses the editing
 * screen's layout, fills the weight field and two two-column image grids from the serialized
 * waybill extra, and disables the field. Tapping any image opens the full-screen viewer at that
 * position. No picking, upload or submission code is attached, and the bill grid gets no trailing
 * pathless item.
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
import com.briralor.module_driver.bean.PImageItem;
import com.briralor.module_driver.bean.WayBillBean;
import com.albevel.lib_common.activiy.ShowBigImgeActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 装货
 */
public class WaybillDetai_UpShow_Activity extends BaseActivity {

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


    private String imgType = "";//1：车单   2：装车图片
    private String zhl="";
    /**
     * Read from the "wayBillBean" intent extra in initConfig; the init methods and initData
     * dereference it, so a missing extra throws a NullPointerException.
     */
    private WayBillBean wayBillBean=null;

    @Override
    protected int getContentViewId() {
        // Same layout as the editing screen, so the upload button is bound here too, but this
        // class attaches no handler to it.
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
        zhl=wayBillBean.goodsWeightLoading;
        // Always disabled, whether or not images exist.
        upZhlEdt.setEnabled(false);
        upZhlEdt.setText(zhl);
    }



    private FilePhotoAdapter upcarBillAdapter;
    private FilePhotoAdapter upcarPhotoAdapter;

    public void initUpCarBill() {
        List<PImageItem> urls = new ArrayList<>();

        upcarBillAdapter = new FilePhotoAdapter(this);
        upcarBillRecy.setLayoutManager(new GridLayoutManager(this, 2));
        upcarBillRecy.setAdapter(upcarBillAdapter);

        if (!TextUtils.isEmpty(wayBillBean.imgLoading)) {
            imgType="1";
            if (wayBillBean.imgLoading.contains(",")) {
                // "a,b" gives two items and a string without a comma is one item; an empty or null
                // string leaves the grid empty.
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

        // No pathless item is appended, so the bill grid holds only recorded images.
        upcarBillAdapter.setPhotoPaths(urls);
        upcarBillAdapter.setOnItemClickListener(new FilePhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, List<String> imgUrlLists) {
                // The adapter supplies the URL list, and the tapped position becomes the viewer's
                // starting index.
                startActivity(new Intent(WaybillDetai_UpShow_Activity.this, ShowBigImgeActivity.class).putExtra("imgUrls",(Serializable)imgUrlLists).putExtra("currentPosition",position));

            }
        });
    }

    public void initUpCarPhoto() {
        List<PImageItem> urls = new ArrayList<>();
        upcarPhotoAdapter = new FilePhotoAdapter(this);
        upcarPhotoRecy.setLayoutManager(new GridLayoutManager(this, 2));
        // A pathless item is put into the adapter's own list before setPhotoPaths receives the
        // separate urls list, which holds only recorded photos.
        upcarPhotoAdapter.getPhotoPaths().add(new PImageItem(0));
        upcarPhotoRecy.setAdapter(upcarPhotoAdapter);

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

        upcarPhotoAdapter.setPhotoPaths(urls);
        upcarPhotoAdapter.setOnItemClickListener(new FilePhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View v, int position, List<String> imgUrlLists) {
                startActivity(new Intent(WaybillDetai_UpShow_Activity.this, ShowBigImgeActivity.class).putExtra("imgUrls",(Serializable)imgUrlLists).putExtra("currentPosition",position));

            }
        });

    }

}
