/*
 * Fills AlterPhoneActivity's view fields from the layout and sends clicks on the get-code text and
 * the submit button to myOnclick. The single-argument constructor looks views up under the
 * activity's decor view, so the content view must already be set. unbind clears the fields and
 * click listeners and may run only once per binding.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View view2532;

  private View view2245;

  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterPhoneActivity_ViewBinding(final AlterPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    // One lookup serves both the field and the click handler, so its error message names both.
    view = Utils.findRequiredView(source, R.id.login_getcode_tv, "field 'login_getcode_tv' and method 'myOnclick'");
    target.login_getcode_tv = Utils.castView(view, R.id.login_getcode_tv, "field 'login_getcode_tv'", TextView.class);
    view2532 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", EditText.class);
    target.local_phone = Utils.findRequiredViewAsType(source, R.id.local_phone, "field 'local_phone'", TextView.class);
    // The submit button has no field; it is held only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.alter_phone_btn, "method 'myOnclick'");
    view2245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlterPhoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.input_phone = null;
    target.login_getcode_tv = null;
    target.input_code = null;
    target.local_phone = null;

    view2532.setOnClickListener(null);
    view2532 = null;
    view2245.setOnClickListener(null);
    view2245 = null;
  }
}
