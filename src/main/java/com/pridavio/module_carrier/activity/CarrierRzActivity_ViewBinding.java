/*
 * Butter Knife binding that assigns CarrierRzActivity's title bar and header layout from the view
 * tree, then clears them in unbind.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class CarrierRzActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as used.
   */
  private CarrierRzActivity target;

  @UiThread
  public CarrierRzActivity_ViewBinding(CarrierRzActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarrierRzActivity_ViewBinding(CarrierRzActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout does not contain the id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarrierRzActivity target = this.target;
    // Guards against a second unbind, which throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
  }
}
