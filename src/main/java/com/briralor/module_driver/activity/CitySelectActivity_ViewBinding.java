/*
 * Connects CitySelectActivity's annotated fields to views found under a root view and sends clicks
 * on the all-country text to onClicker. unbind reverses this by clearing every field and the
 * listener, so the activity no longer holds views after teardown.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  private View allcityTvView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.privence = Utils.findRequiredViewAsType(source, R.id.privence, "field 'privence'", RecyclerView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RecyclerView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.allcity_tv, "field 'allcityTv' and method 'onClicker'");
    target.allcityTv = Utils.castView(view, R.id.allcity_tv, "field 'allcityTv'", TextView.class);
    // The view is kept so unbind can remove its click listener later.
    allcityTvView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap cannot post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.privence = null;
    target.city = null;
    target.area = null;
    target.allcityTv = null;

    allcityTvView.setOnClickListener(null);
    allcityTvView = null;
  }
}
