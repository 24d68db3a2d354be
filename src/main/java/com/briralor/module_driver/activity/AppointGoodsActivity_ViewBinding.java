/*
 * Fills AppointGoodsActivity's recycler, refresh layout, empty image and title views from the
 * layout. This activity binds no click handlers. The single-argument constructor searches the
 * activity's decor view. unbind nulls every field and can run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class AppointGoodsActivity_ViewBinding implements Unbinder {
  private AppointGoodsActivity target;

  public AppointGoodsActivity_ViewBinding(AppointGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointGoodsActivity_ViewBinding(AppointGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Layout id mSmartRefreshLayout fills the field named smartrefresh.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AppointGoodsActivity target = this.target;
    // Calling unbind twice throws, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.noDataImg = null;
    target.title = null;
    target.titlefier = null;
  }
}
