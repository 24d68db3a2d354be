/*
 * Builds the waybill screen as tabs. A ViewPager holds one WayBillChildFragment for each title,
 * and the TabLayout takes its labels from getPageTitle through setupWithViewPager.
 */
package com.pridavio.module_carrier.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pridavio.module_carrier.R;
import com.albevel.lib_common.base.BaseFragment;

/**
 * 运单：四个状态页（已接单、运输中、待签收、已签收），每页一个 WayBillChildFragment
 */
public class WayBillFragment extends BaseFragment {

    /**
     * The order of this array is the tab order; getCount uses its length, so adding a title adds a
     * page.
     */
    private static final String[] TITLES = {"已接单", "运输中", "待签收", "已签收"};

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(getView().findViewById(R.id.wailbile_title_rel));
        ViewPager pager = getView().findViewById(R.id.yd_viewpager);
        // The child fragment manager makes the pages belong to this fragment instead of the
        // hosting activity.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page is built with its own tab title; for example, position 1 gets 运输中.
                return WayBillChildFragment.newInstance(TITLES[position]);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) getView().findViewById(R.id.yd_tablayout)).setupWithViewPager(pager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
