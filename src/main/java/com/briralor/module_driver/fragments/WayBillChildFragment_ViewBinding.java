/*
 * Binds the three views of WayBillChildFragment from the inflated layout and sets them back to
 * null on unbind.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;

public class WayBillChildFragment_ViewBinding implements Unbinder {
  private WayBillChildFragment target;

  public WayBillChildFragment_ViewBinding(WayBillChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WayBillChildFragment target = this.target;
    // Only one unbind is allowed; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.noDataImg = null;
  }
}
