/*
 * Wires LoginMainActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, failing when one is missing or has the wrong type, stores it into the
 * activity field, and for the seven clickable views installs a debounced listener that forwards to
 * onClicker. Those seven views are also kept here so unbind can remove their listeners. unbind
 * clears every field and listener and may run only once per binding.
 */
package com.briralor.module_login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value marks a binding that has already
   * been cleared.
   */
  private LoginMainActivity target;

  /**
   * References kept only so unbind can detach the listeners after the activity fields are nulled.
   */
  private View dlPasswordLlView;

  private View dlYzmLlView;

  private View loginGetcodeTvView;

  private View loginBtnView;

  private View xyImgView;

  private View loginRegistTvView;

  private View loginWjmmTvView;

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // is not a TextView.
    target.dlPasswordTv = Utils.findRequiredViewAsType(source, R.id.dl_password_tv, "field 'dlPasswordTv'", TextView.class);
    target.dlPasswordLine = Utils.findRequiredViewAsType(source, R.id.dl_password_line, "field 'dlPasswordLine'", ImageView.class);
    // For a clickable view the lookup and the cast are done in two steps so the raw view can also
    // be stored for later unbinding.
    view = Utils.findRequiredView(source, R.id.dl_password_ll, "field 'dlPasswordLl' and method 'onClicker'");
    target.dlPasswordLl = Utils.castView(view, R.id.dl_password_ll, "field 'dlPasswordLl'", LinearLayout.class);
    dlPasswordLlView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls onClicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.dlYzmTv = Utils.findRequiredViewAsType(source, R.id.dl_yzm_tv, "field 'dlYzmTv'", TextView.class);
    target.dlYzmLine = Utils.findRequiredViewAsType(source, R.id.dl_yzm_line, "field 'dlYzmLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dl_yzm_ll, "field 'dlYzmLl' and method 'onClicker'");
    target.dlYzmLl = Utils.castView(view, R.id.dl_yzm_ll, "field 'dlYzmLl'", LinearLayout.class);
    dlYzmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.loginPhoneEdt = Utils.findRequiredViewAsType(source, R.id.login_phone_edt, "field 'loginPhoneEdt'", EditText.class);
    target.loginPwdEdt = Utils.findRequiredViewAsType(source, R.id.login_pwd_edt, "field 'loginPwdEdt'", EditText.class);
    target.loginCodeEdt = Utils.findRequiredViewAsType(source, R.id.login_code_edt, "field 'loginCodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_getcode_tv, "field 'loginGetcodeTv' and method 'onClicker'");
    target.loginGetcodeTv = Utils.castView(view, R.id.login_getcode_tv, "field 'loginGetcodeTv'", TextView.class);
    loginGetcodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.dlYzmRel = Utils.findRequiredViewAsType(source, R.id.dl_yzm_rel, "field 'dlYzmRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClicker'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xy_img, "field 'xyImg' and method 'onClicker'");
    target.xyImg = Utils.castView(view, R.id.xy_img, "field 'xyImg'", ImageView.class);
    xyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.xyContentTv = Utils.findRequiredViewAsType(source, R.id.xy_content_tv, "field 'xyContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_regist_tv, "field 'loginRegistTv' and method 'onClicker'");
    target.loginRegistTv = Utils.castView(view, R.id.login_regist_tv, "field 'loginRegistTv'", TextView.class);
    loginRegistTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wjmm_tv, "field 'loginWjmmTv' and method 'onClicker'");
    target.loginWjmmTv = Utils.castView(view, R.id.login_wjmm_tv, "field 'loginWjmmTv'", TextView.class);
    loginWjmmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMainActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.dlPasswordTv = null;
    target.dlPasswordLine = null;
    target.dlPasswordLl = null;
    target.dlYzmTv = null;
    target.dlYzmLine = null;
    target.dlYzmLl = null;
    target.loginPhoneEdt = null;
    target.loginPwdEdt = null;
    target.loginCodeEdt = null;
    target.loginGetcodeTv = null;
    target.dlYzmRel = null;
    target.loginBtn = null;
    target.xyImg = null;
    target.xyContentTv = null;
    target.loginRegistTv = null;
    target.loginWjmmTv = null;

    // Removing the listeners stops them from calling the activity after unbind.
    dlPasswordLlView.setOnClickListener(null);
    dlPasswordLlView = null;
    dlYzmLlView.setOnClickListener(null);
    dlYzmLlView = null;
    loginGetcodeTvView.setOnClickListener(null);
    loginGetcodeTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    xyImgView.setOnClickListener(null);
    xyImgView = null;
    loginRegistTvView.setOnClickListener(null);
    loginRegistTvView = null;
    loginWjmmTvView.setOnClickListener(null);
    loginWjmmTvView = null;
  }
}
