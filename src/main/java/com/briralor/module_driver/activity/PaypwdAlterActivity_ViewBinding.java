/*
 * Connects the payment-password activity to its layout by finding the title bar, the title
 * container, the three password inputs and the upload button, and storing each in the matching
 * activity field. Only the upload button gets a debounced listener, which forwards the tap to
 * onClicker, where validation and the network request begin. That button's view is kept so unbind
 * can detach the listener later. unbind clears the target first, so a second call throws, then
 * nulls all six fields and removes the listener.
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

/**
 * Ties exactly one activity instance to its views. The target and uploadView fields are both
 * needed later by unbind.
 */
public class PaypwdAlterActivity_ViewBinding implements Unbinder {
  private PaypwdAlterActivity target;

  private View uploadView;

  /**
   * Uses the decor view as the search root, so the activity must have set its content layout first
   * or a required lookup throws.
   */
  public PaypwdAlterActivity_ViewBinding(PaypwdAlterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws with the quoted
   * field description, and the lookups after it never run.
   */
  public PaypwdAlterActivity_ViewBinding(final PaypwdAlterActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.oldpwdEdt = Utils.findRequiredViewAsType(source, R.id.oldpwd_edt, "field 'oldpwdEdt'", EditText.class);
    target.onePwdEdt = Utils.findRequiredViewAsType(source, R.id.onePwd_edt, "field 'onePwdEdt'", EditText.class);
    target.twopwdEdt = Utils.findRequiredViewAsType(source, R.id.twopwd_edt, "field 'twopwdEdt'", EditText.class);
    // The upload button is found untyped, cast into uploadBtn and saved in uploadView, so the same
    // object carries the listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadView = view;
    // Quick double taps are collapsed by the debouncing listener. This keeps a single tap from
    // starting two password-change requests through onClicker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PaypwdAlterActivity target = this.target;
    // Refuses a repeated unbind, which would otherwise reach the already-nulled uploadView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that still touches the inputs or the button throws a
    // NullPointerException instead of using a stale view.
    target.title = null;
    target.titlefier = null;
    target.oldpwdEdt = null;
    target.onePwdEdt = null;
    target.twopwdEdt = null;
    target.uploadBtn = null;

    // Dropping the listener releases the callback that captured the activity, then the saved view
    // reference is cleared.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
