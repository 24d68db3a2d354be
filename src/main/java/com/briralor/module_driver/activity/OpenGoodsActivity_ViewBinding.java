/*
 * Binds OpenGoodsActivity's views into its fields and sends taps on the start and end city texts
 * to its onClicker method. The constructor finds each view by id under a root view and casts it to
 * the field's type. For the two clickable views, it keeps a reference and attaches a debouncing
 * listener. unbind reverses this by nulling the fields and detaching the listeners, and it may be
 * called only once per binding.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class OpenGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, and that null marks the bindings as
   * already cleared.
   */
  private OpenGoodsActivity target;

  /**
   * Start-city view, kept only so unbind can remove its click listener; view2 does the same for
   * the end-city view.
   */
  private View view1;

  private View view2;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's content.
   */
  public OpenGoodsActivity_ViewBinding(OpenGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenGoodsActivity_ViewBinding(final OpenGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method that expected it.
    view = Utils.findRequiredView(source, R.id.start_city_tv, "field 'startCityTv' and method 'onClicker'");
    target.startCityTv = Utils.castView(view, R.id.start_city_tv, "field 'startCityTv'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city_tv, "field 'endCityTv' and method 'onClicker'");
    target.endCityTv = Utils.castView(view, R.id.end_city_tv, "field 'endCityTv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpenGoodsActivity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.startCityTv = null;
    target.endCityTv = null;
    target.noDataImg = null;
    target.title = null;
    target.titlefier = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
