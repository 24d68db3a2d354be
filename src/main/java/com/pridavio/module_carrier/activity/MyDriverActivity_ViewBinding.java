/*
 * Binds MyDriverActivity's four view fields to the layout by id and clears them in unbind. None of
 * these views gets a click listener here, so unbind has no listener to detach. The one-argument
 * constructor searches from the window's decor view, so the content view must be set first.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class MyDriverActivity_ViewBinding implements Unbinder {
  private MyDriverActivity target;

  @UiThread
  public MyDriverActivity_ViewBinding(MyDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriverActivity_ViewBinding(MyDriverActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriverActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.noDataImg = null;
    target.title = null;
    target.titlefier = null;
  }
}
