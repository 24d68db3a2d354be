/*
 * Connects the four ComplantActivity view fields (title bar, title container, tab layout and view
 * pager) to views found by id in the given source. By default the source is the window's decor
 * view. A missing view or a wrong type throws during lookup. unbind sets the fields and the target
 * to null.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class ComplantActivity_ViewBinding implements Unbinder {
  private ComplantActivity target;

  public ComplantActivity_ViewBinding(ComplantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplantActivity_ViewBinding(ComplantActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.ydTablayout = Utils.findRequiredViewAsType(source, R.id.yd_tablayout, "field 'ydTablayout'", TabLayout.class);
    target.ydViewpager = Utils.findRequiredViewAsType(source, R.id.yd_viewpager, "field 'ydViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ComplantActivity target = this.target;
    // Once target is cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.ydTablayout = null;
    target.ydViewpager = null;
  }
}
