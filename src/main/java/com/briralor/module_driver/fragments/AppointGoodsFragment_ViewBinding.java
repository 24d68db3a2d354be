/*
 * Binds the fragment's list, refresh layout and empty-state image fields to the views with
 * matching ids in source, and clears those fields again in unbind. findRequiredViewAsType throws
 * if a view is missing or has a different type.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;

public class AppointGoodsFragment_ViewBinding implements Unbinder {
  private AppointGoodsFragment target;

  @UiThread
  public AppointGoodsFragment_ViewBinding(AppointGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointGoodsFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected above.
    this.target = null;

    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.noDataImg = null;
  }
}
