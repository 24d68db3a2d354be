/*
 * Full-screen image browser: a ViewPager swipes through the URL list passed as the "imgUrls"
 * extra, one ImageView per page loaded through GlideUtils. The title bar shows the 1-based
 * position over the total. imgUrls, filled from the intent by initConfig, is the one list that the
 * adapter count, the page loading and the title all read. initData wires the adapter, keeps the
 * title in step on each page change and jumps to the "currentPosition" extra.
 */
package com.albevel.lib_common.activiy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albevel.lib_common.R;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：imgUrls 中的图片左右翻看，从 currentPosition 开始，标题显示“第几张/共几张”
 */
public class ShowBigImgeActivity extends BaseActivity {

    /**
     * Starts as an empty list, so a missing extra gives zero pages rather than a null list.
     */
    private List<String> imgUrls = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initConfig(Bundle savedInstanceState) {
        // The extra is read as a Serializable and cast without checking its element type.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("imgUrls");
        if (urls != null) {
            imgUrls = urls;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.big_image_title_bar);
        ViewPager pager = findViewById(R.id.big_image_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, because instantiateItem returns
                // it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.setImageView(getContext(), imgUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem, so pages the pager drops are not kept
                // in the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third of five images shows 3/5.
                titleBar.setTitle((position + 1) + "/" + imgUrls.size());
            }
        });
        // setCurrentItem(0) on a fresh pager selects no new page, so onPageSelected does not run
        // for it. The title is therefore also set directly below; with position 0 and four images
        // it reads 1/4.
        int current = getIntent().getIntExtra("currentPosition", 0);
        pager.setCurrentItem(current);
        titleBar.setTitle((current + 1) + "/" + imgUrls.size());
    }
}
