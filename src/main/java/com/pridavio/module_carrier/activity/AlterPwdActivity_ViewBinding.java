/*
 * Connects AlterPwdActivity's fields to its layout views and sends taps on the upload button to
 * onClicker. unbind clears those references and the listener, and a second call throws.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class AlterPwdActivity_ViewBinding implements Unbinder {
  private AlterPwdActivity target;

  private View uploadBtnView;

  public AlterPwdActivity_ViewBinding(AlterPwdActivity target) {
    // Looks views up under the window's decor view, so every bound id must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AlterPwdActivity_ViewBinding(final AlterPwdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.oldpwdEdt = Utils.findRequiredViewAsType(source, R.id.oldpwd_edt, "field 'oldpwdEdt'", EditText.class);
    target.newEdt = Utils.findRequiredViewAsType(source, R.id.new_edt, "field 'newEdt'", EditText.class);
    target.qrmmEdt = Utils.findRequiredViewAsType(source, R.id.qrmm_edt, "field 'qrmmEdt'", EditText.class);
    View view;
    // The button is both a field and a click target. The same view is cast into uploadBtn and also
    // kept in uploadBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not send two password
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlterPwdActivity target = this.target;
    // A cleared binding has a null target, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.oldpwdEdt = null;
    target.newEdt = null;
    target.qrmmEdt = null;
    target.uploadBtn = null;

    // The listener captures target. Removing it lets the activity be released.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
