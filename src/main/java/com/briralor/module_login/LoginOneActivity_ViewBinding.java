/*
 * Binds LoginOneActivity's three rows to its fields and routes their clicks through debounced
 * listeners to onClicker. Each row is looked up as a required view, cast to LinearLayout and kept
 * here so unbind can detach its listener. unbind clears fields and listeners and throws if called
 * a second time.
 */
package com.briralor.module_login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginOneActivity_ViewBinding implements Unbinder {
  private LoginOneActivity target;

  private View yzmLlView;

  private View pwdLlView;

  private View registLlView;

  @UiThread
  public LoginOneActivity_ViewBinding(LoginOneActivity target) {
    // Searches from the window's decor view, so all three ids must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginOneActivity_ViewBinding(final LoginOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if yzm_ll is absent from the layout.
    view = Utils.findRequiredView(source, R.id.yzm_ll, "field 'yzmLl' and method 'onClicker'");
    target.yzmLl = Utils.castView(view, R.id.yzm_ll, "field 'yzmLl'", LinearLayout.class);
    yzmLlView = view;
    // Debounced, so rapid repeat taps on the row call onClicker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_ll, "field 'pwdLl' and method 'onClicker'");
    target.pwdLl = Utils.castView(view, R.id.pwd_ll, "field 'pwdLl'", LinearLayout.class);
    pwdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_ll, "field 'registLl' and method 'onClicker'");
    target.registLl = Utils.castView(view, R.id.regist_ll, "field 'registLl'", LinearLayout.class);
    registLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  /**
   * target is nulled first, so the null check turns any second call into an IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yzmLl = null;
    target.pwdLl = null;
    target.registLl = null;

    // Removing the listeners stops them from calling onClicker on the activity after unbind.
    yzmLlView.setOnClickListener(null);
    yzmLlView = null;
    pwdLlView.setOnClickListener(null);
    pwdLlView = null;
    registLlView.setOnClickListener(null);
    registLlView = null;
  }
}
