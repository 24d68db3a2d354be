/*
 * Connects AlterPwdActivity's view fields to the views in its layout and routes submit-button
 * clicks to onClicker, then undoes both in unbind. Each lookup fails with the quoted field name in
 * its error if the view is missing or has the wrong type, and unbind may run only once per
 * binding.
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

public class AlterPwdActivity_ViewBinding implements Unbinder {
  private AlterPwdActivity target;

  /**
   * Kept so unbind can remove the click listener even after the target's own button field is
   * cleared.
   */
  private View uploadBtnView;

  public AlterPwdActivity_ViewBinding(AlterPwdActivity target) {
    // Without an explicit source view, lookups run under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AlterPwdActivity_ViewBinding(final AlterPwdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.oldpwdEdt = Utils.findRequiredViewAsType(source, R.id.oldpwd_edt, "field 'oldpwdEdt'", EditText.class);
    target.newEdt = Utils.findRequiredViewAsType(source, R.id.new_edt, "field 'newEdt'", EditText.class);
    target.qrmmEdt = Utils.findRequiredViewAsType(source, R.id.qrmm_edt, "field 'qrmmEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    // The debouncing listener forwards clicks to onClicker while filtering rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicker(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AlterPwdActivity target = this.target;
    // Nulling target before clearing makes a second unbind call fail with this exception instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.oldpwdEdt = null;
    target.newEdt = null;
    target.qrmmEdt = null;
    target.uploadBtn = null;

    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
