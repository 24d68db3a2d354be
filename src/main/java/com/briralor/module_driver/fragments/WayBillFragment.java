/*
 * Hosts the four waybill status tabs as a TabLayout over a ViewPager, where each page is a
 * WayBillChildFragment built from its title. initTableLayout fills the titles and fragments lists
 * that MyPagerAdapter reads, so both lists have to exist before the adapter is attached. A
 * LiveDataBus channel named "WayBill" lets other code switch tabs or make the second tab reload.
 * reflex resizes each tab to the width of its text once layout has run.
 */
package com.briralor.module_driver.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.livedatas.LiveDataBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class WayBillFragment extends BaseFragment {

    @BindView(R2.id.yd_tablayout)
    TabLayout ydTablayout;
    @BindView(R2.id.yd_viewpager)
    ViewPager ydViewpager;
    @BindView(R2.id.wailbile_title_rel)
    RelativeLayout wailbileTitleRel;
    /**
     * Same index order as titles; index 1 is the tab that the "chexiao" message refreshes.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initConfig(@Nullable Bundle savedInstanceState) {
        hideSystemNavigationBar(wailbileTitleRel);
        initView();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

        // Observed with this fragment as lifecycle owner: "up" selects index 1, "down" selects
        // index 2, "chexiao" reloads index 1, and empty or other strings are ignored.
        LiveDataBus.get().with("WayBill", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)){
                    if (s.equals("up")){
                        ydViewpager.setCurrentItem(1);
                    }else if (s.equals("down")){
                        ydViewpager.setCurrentItem(2);

                    }else if (s.equals("chexiao")){
                        // The cast holds because every entry is a WayBillChildFragment;
                        // RefreshData uses that page's views, so the page must already have been
                        // created.
                        WayBillChildFragment fragment = (WayBillChildFragment) fragments.get(1);
                        fragment.RefreshData();
                    }
                }
            }
        });
    }


    public void initView(){

        ydViewpager.setOffscreenPageLimit(1);//当前页两侧各保留一页
        initTableLayout();
    }

    public void initTableLayout() {
        // The work is posted, so it runs after the tabs added below exist.
        reflex(ydTablayout);
        titles = new ArrayList<>();
        titles.add("已接单");
        titles.add("运输中");
        titles.add("待签收");
        titles.add("已签收");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(WayBillChildFragment.newInstance(titles.get(i)));
            ydTablayout.addTab(ydTablayout.newTab().setText(titles.get(i)));
        }
        // Uses the child fragment manager, so the pages are owned by this fragment.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        ydViewpager.setAdapter(pagerAdapter);
        ydTablayout.setupWithViewPager(ydViewpager);
        ydTablayout.setTabsFromPagerAdapter(pagerAdapter);
    }








    /**
     * 通过反射把每个标签的宽度设为文字宽度，并设置左右间距
     */
    public void reflex(final TabLayout tabs) {
        // Reads each tab view's private mTextView field by reflection; if the field is missing,
        // the exception is only printed and the tabs keep their default sizes.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout layout = (LinearLayout) tabs.getChildAt(0);
                    // 40 dp converted to pixels, used as both the left and the right margin of
                    // each tab.
                    int dp10 = dip2px(tabs.getContext(), 40);
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View child = layout.getChildAt(i);
                        Field mTextViewField = child.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView textView = (TextView) mTextViewField.get(child);
                        child.setPadding(0, 0, 0, 0);
                        int width = textView.getWidth();
                        // A text view that has not been laid out yet reports 0, so it is measured
                        // unconstrained to get its natural width.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;

                        child.setLayoutParams(params);


                        child.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Rounds to the nearest pixel: 40 dp at density 2.75 gives 110 + 0.5 = 110.5, which truncates
     * to 110.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Serves the stored instances from fragments rather than building new pages in getItem.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {


        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Because super is skipped, a page's view and loaded list stay in place after it scrolls
         * past the offscreen limit.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用父类方法，页面不会被销毁
        }
    }


}
