/*
 * Connects MyWalletMxActivity's view fields to the views of its layout and clears them again. The
 * one-argument constructor searches the activity's decor view. The two-argument constructor finds
 * each id in the given view and casts it to the field's type, and unbind nulls those same fields.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class MyWalletMxActivity_ViewBinding implements Unbinder {
  private MyWalletMxActivity target;

  public MyWalletMxActivity_ViewBinding(MyWalletMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletMxActivity_ViewBinding(MyWalletMxActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source, so every listed view must exist in the layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.timestartTv = Utils.findRequiredViewAsType(source, R.id.timeselect_tv, "field 'timestartTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletMxActivity target = this.target;
    // unbind works once; a repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.mRecyclerView = null;
    target.noDataImg = null;
    target.smartrefresh = null;
    target.timestartTv = null;
    target.allTv = null;
  }
}
