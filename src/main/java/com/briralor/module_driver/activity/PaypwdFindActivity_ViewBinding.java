/*
 * Butter Knife binding for PaypwdFindActivity: the constructor looks up each annotated view in the
 * given root, casts it and assigns it to the activity's field, and wires the send-code and submit
 * buttons to the activity's onClicker. It keeps the two clickable views so unbind can detach their
 * listeners, and unbind nulls every field so the activity no longer holds its views. The binding
 * is single-use: unbind may run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class PaypwdFindActivity_ViewBinding implements Unbinder {
  private PaypwdFindActivity target;

  private View sendcodeView;

  private View uploadView;

  public PaypwdFindActivity_ViewBinding(PaypwdFindActivity target) {
    // Binds against the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PaypwdFindActivity_ViewBinding(final PaypwdFindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendcode_btn, "field 'sendcodeBtn' and method 'onClicker'");
    target.sendcodeBtn = Utils.castView(view, R.id.sendcode_btn, "field 'sendcodeBtn'", Button.class);
    sendcodeView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession, so a fast double tap
    // reaches onClicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    target.onepwdEdt = Utils.findRequiredViewAsType(source, R.id.onepwd_edt, "field 'onepwdEdt'", EditText.class);
    target.twopwdEdt = Utils.findRequiredViewAsType(source, R.id.twopwd_edt, "field 'twopwdEdt'", EditText.class);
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
    PaypwdFindActivity target = this.target;
    // A second call throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.phoneEdt = null;
    target.titleOne = null;
    target.sendcodeBtn = null;
    target.codeEdt = null;
    target.onepwdEdt = null;
    target.twopwdEdt = null;
    target.uploadBtn = null;

    // Removing the listeners lets the views release the inner classes that hold the activity.
    sendcodeView.setOnClickListener(null);
    sendcodeView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
