/*
 * Binds the title bar, tab strip and pager of WayBillFragment from its layout and sets them back
 * to null on unbind.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briralor.module_driver.R;

public class WayBillFragment_ViewBinding implements Unbinder {
  private WayBillFragment target;

  public WayBillFragment_ViewBinding(WayBillFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field in
    // its message.
    target.wailbileTitleRel = Utils.findRequiredViewAsType(source, R.id.wailbile_title_rel, "field 'wailbileTitleRel'", RelativeLayout.class);
    target.ydTablayout = Utils.findRequiredViewAsType(source, R.id.yd_tablayout, "field 'ydTablayout'", TabLayout.class);
    target.ydViewpager = Utils.findRequiredViewAsType(source, R.id.yd_viewpager, "field 'ydViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WayBillFragment target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wailbileTitleRel = null;
    target.ydTablayout = null;
    target.ydViewpager = null;
  }
}
