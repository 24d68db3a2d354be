/*
 * Binds MyWalletMxActivity's seven annotated fields to views in its layout. The activity attaches
 * its own listeners, so only field references are set here, and unbind clears them. Each lookup
 * throws if the id is missing or the view has a different class.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.albevel.lib_common.view.TitleBar;

public class MyWalletMxActivity_ViewBinding implements Unbinder {
  private MyWalletMxActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be inflated.
   */
  public MyWalletMxActivity_ViewBinding(MyWalletMxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletMxActivity_ViewBinding(MyWalletMxActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.timestartTv = Utils.findRequiredViewAsType(source, R.id.time_choose, "field 'timestartTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'allTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletMxActivity target = this.target;
    // Guards against a second unbind, since target was cleared by the first.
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
