/*
 * Hosts a two-tab complaint screen in which each tab shows a ComplantChildFragment created with
 * that tab's label. initConfig sets the title and builds the tabs; initData does nothing. titles
 * and fragments are parallel lists shared with the inner MyPagerAdapter, which serves them by
 * position to the ViewPager that the TabLayout follows. reflex then, after layout, makes each tab
 * view as wide as its text and spaces the tabs with margins, so the indicator line matches the
 * text width.
 */
package com.briralor.module_driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.fragments.ComplantChildFragment;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ComplantActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.yd_tablayout)
    TabLayout ydTablayout;
    @BindView(R2.id.yd_viewpager)
    ViewPager ydViewpager;

    /**
     * titles and fragments must keep the same length and order, since the adapter reads both at
     * the same position.
     */
    private List<String> titles;
    private List<Fragment> fragments;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_complant;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "投诉管理");
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    public void initView() {
        // A limit of 1 keeps one neighbouring page alive, so with two tabs both fragments stay in
        // memory.
        ydViewpager.setOffscreenPageLimit(1);
        initTableLayout();
    }

    public void initTableLayout() {
        // Called before the tabs exist, but reflex only posts its work, so it runs after this
        // method has added the tabs.
        reflex(ydTablayout);
        titles = new ArrayList<>();
        titles.add("收到的投诉");
        titles.add("发布的投诉");
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(ComplantChildFragment.newInstance(titles.get(i)));
            ydTablayout.addTab(ydTablayout.newTab().setText(titles.get(i)));
        }

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        ydViewpager.setAdapter(myPagerAdapter);
        // Linking to the pager rebuilds the tabs from the adapter's page titles, which replaces
        // the tabs added in the loop above.
        ydTablayout.setupWithViewPager(ydViewpager);
        ydTablayout.setTabsFromPagerAdapter(myPagerAdapter);
    }

    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Despite the name this is 40dp in pixels; at density 2.0 it is 40 * 2 + 0.5 =
                    // 80.5, truncated to 80.
                    int dp10 = dip2px(tabLayout.getContext(), 40);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so that the tab's width below equals the text width
                        // exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // The width is 0 before the text view has been laid out; measure(0, 0)
                        // passes UNSPECIFIED specs and gives its natural width instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // For example, text measured at 120 px gives a 120 px tab with 80 px on
                        // each side at density 2.0.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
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
     * Converts dp to pixels, rounding to the nearest pixel; 40dp at density 1.5 gives 60.5, stored
     * as 60.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5F);
    }

    /**
     * Reads the outer titles and fragments lists, so initTableLayout must fill them before the
     * adapter is set.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * The empty body means a page moved out of range keeps its fragment attached instead of
         * the base class detaching it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
