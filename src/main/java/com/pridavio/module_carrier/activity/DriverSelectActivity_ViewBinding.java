/*
 * Butter Knife binding that assigns DriverSelectActivity's title bar, header, phone field, search
 * button and driver list, then nulls them again in unbind.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class DriverSelectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the already-unbound flag.
   */
  private DriverSelectActivity target;

  @UiThread
  public DriverSelectActivity_ViewBinding(DriverSelectActivity target) {
    // Uses the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverSelectActivity_ViewBinding(DriverSelectActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.driverphontEdt = Utils.findRequiredViewAsType(source, R.id.driverphont_edt, "field 'driverphontEdt'", EditText.class);
    // Only the field is bound here. The search button's click handler is set by the activity in
    // initData.
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'searchBtn'", Button.class);
    target.dirverListRecy = Utils.findRequiredViewAsType(source, R.id.dirver_list, "field 'dirverListRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverSelectActivity target = this.target;
    // Rejects a second unbind with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released together with the activity.
    target.title = null;
    target.titlefier = null;
    target.driverphontEdt = null;
    target.searchBtn = null;
    target.dirverListRecy = null;
  }
}
