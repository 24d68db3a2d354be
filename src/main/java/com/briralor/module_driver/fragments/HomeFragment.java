/*
 * Home screen that holds two pages in a ViewPager, OpenGoodsFragment and AppointGoodsFragment,
 * under a tab strip. The titles and fragments lists are filled in parallel, so index i of one
 * matches index i of the other. initConfig runs initView, which builds both lists, sets the pager
 * adapter and then builds the indicator. The indicator's adapter reads titles, so the lists must
 * exist first. ViewPagerHelper keeps the tab strip and the pager in step.
 */
package com.briralor.module_driver.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.indicators.ScaleTransitionPagerTitleView;
import com.albevel.lib_common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HomeFragment extends BaseFragment {

    @BindView(R2.id.home_title_rel)
    RelativeLayout homeTitleRel;
    @BindView(R2.id.hy_viewpager)
    ViewPager hyViewpager;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Page instances are created once in initTableLayout and reused by the adapter for the life of
     * this fragment.
     */
    private OpenGoodsFragment openGoodsFragment;
    private AppointGoodsFragment appointGoodsFragment;
    private List<String> titles;
    private List<Fragment> fragments;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(homeTitleRel);
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    public void initView() {
        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
        hyViewpager.setOffscreenPageLimit(1);//预加载
        initTableLayout();
    }

    /*** 初始化tablayout **/
    public void initTableLayout() {
        titles=new ArrayList<>();
        titles.add("公开货源");
        titles.add("指派货源");
        // Order matters: fragment i is shown under titles.get(i).
        fragments = new ArrayList<>();
        openGoodsFragment= OpenGoodsFragment.newInstance();
        appointGoodsFragment=AppointGoodsFragment.newInstance();
        fragments.add(openGoodsFragment);
        fragments.add(appointGoodsFragment);

        // The child fragment manager is used because the pages live inside this fragment.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        hyViewpager.setAdapter(adapter);
        initMagicIndicator6();
    }

    /**
     * Returns the prebuilt instances by position. getCount follows fragments and getPageTitle
     * follows titles, so the two lists must have the same length.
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
         * Overridden without calling super, so pages are not removed when scrolled away.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

    }
    private void initMagicIndicator6() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before titles is built.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView;
                // Each tab is a scaling title with text size 19, the tv_color8 resource when
                // unselected and white when selected.
                titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setTextSize(19);
                titleView.setNormalColor(getResources().getColor(R.color.tv_color8));
                titleView.setSelectedColor(Color.WHITE);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index.
                        hyViewpager.setCurrentItem(index);
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Connects pager scroll and selection events to the indicator so that the highlighted tab
        // follows the current page.
        ViewPagerHelper.bind(magicIndicator, hyViewpager);
    }

}
