/*
 * Butter Knife binding for PaypwdSetActivity: it looks up the title bar, container, both password
 * inputs and the submit button in the given root, assigns them to the activity, and routes submit
 * clicks to onClicker through a debouncing listener. unbind detaches that listener and nulls the
 * fields, and may run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class PaypwdSetActivity_ViewBinding implements Unbinder {
  private PaypwdSetActivity target;

  private View uploadView;

  public PaypwdSetActivity_ViewBinding(PaypwdSetActivity target) {
    // Uses the decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaypwdSetActivity_ViewBinding(final PaypwdSetActivity target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view throws at bind time, with the field named in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.paypwdEdt = Utils.findRequiredViewAsType(source, R.id.paypwd_edt, "field 'paypwdEdt'", EditText.class);
    target.paysureEdt = Utils.findRequiredViewAsType(source, R.id.paysure_edt, "field 'paysureEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaypwdSetActivity target = this.target;
    // The cleared target marks the binding as used; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.paypwdEdt = null;
    target.paysureEdt = null;
    target.uploadBtn = null;

    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
