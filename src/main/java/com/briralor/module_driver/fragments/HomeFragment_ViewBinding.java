/*
 * Binds the home fragment's title bar, ViewPager and tab indicator fields to the views with
 * matching ids in source. findRequiredViewAsType throws if a view is missing or has another type,
 * and unbind clears all three fields.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeTitleRel = Utils.findRequiredViewAsType(source, R.id.home_title_rel, "field 'homeTitleRel'", RelativeLayout.class);
    target.hyViewpager = Utils.findRequiredViewAsType(source, R.id.hy_viewpager, "field 'hyViewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only one unbind is allowed per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a later unbind fails the check above instead of
    // running again.
    this.target = null;

    target.homeTitleRel = null;
    target.hyViewpager = null;
    target.magicIndicator = null;
  }
}
