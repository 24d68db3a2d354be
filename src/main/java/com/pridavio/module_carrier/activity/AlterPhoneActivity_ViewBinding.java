/*
 * Connects AlterPhoneActivity's annotated fields and its click handler to the layout. The
 * constructor looks up each view by id, stores it on the activity, and routes taps on the code
 * text and the submit button to myOnclick. unbind reverses all of this and can run only once.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  private View loginGetcodeView;

  private View alterPhoneBtnView;

  /**
   * Uses the window's decor view as the lookup root, so every bound id must exist in the
   * activity's view tree.
   */
  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterPhoneActivity_ViewBinding(final AlterPhoneActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.input_phone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'input_phone'", EditText.class);
    View view;
    // The code text is both a field and a click target. It is looked up once, cast into the
    // activity field and kept in loginGetcodeView, so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.login_getcode_tv, "field 'login_getcode_tv' and method 'myOnclick'");
    target.login_getcode_tv = Utils.castView(view, R.id.login_getcode_tv, "field 'login_getcode_tv'", TextView.class);
    loginGetcodeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // does not run myOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", EditText.class);
    target.local_phone = Utils.findRequiredViewAsType(source, R.id.local_phone, "field 'local_phone'", TextView.class);
    // The submit button has only a listener and no field, so this binding alone keeps the
    // reference that unbind needs.
    view = Utils.findRequiredView(source, R.id.alter_phone_btn, "method 'myOnclick'");
    alterPhoneBtnView = view;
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
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.input_phone = null;
    target.login_getcode_tv = null;
    target.input_code = null;
    target.local_phone = null;

    // The listeners capture target. Removing them lets the activity be released once the binding
    // is dropped.
    loginGetcodeView.setOnClickListener(null);
    loginGetcodeView = null;
    alterPhoneBtnView.setOnClickListener(null);
    alterPhoneBtnView = null;
  }
}
