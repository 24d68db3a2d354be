/*
 * Fills MyCarrierActivity's title, header container, recycler and empty-image fields from the
 * layout. The single-argument constructor searches the activity's decor view. unbind nulls those
 * fields and may be called only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class MyCarrierActivity_ViewBinding implements Unbinder {
  private MyCarrierActivity target;

  public MyCarrierActivity_ViewBinding(MyCarrierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCarrierActivity_ViewBinding(MyCarrierActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or has the wrong view type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCarrierActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.mRecyclerView = null;
    target.noDataImg = null;
  }
}
