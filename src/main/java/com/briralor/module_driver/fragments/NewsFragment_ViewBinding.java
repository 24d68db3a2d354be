/*
 * Links the four view fields of NewsFragment to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type, so a layout mismatch surfaces as soon as binding runs.
    target.newsTitleRel = Utils.findRequiredViewAsType(source, R.id.news_title_rel, "field 'newsTitleRel'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsTitleRel = null;
    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.noDataImg = null;
  }
}
