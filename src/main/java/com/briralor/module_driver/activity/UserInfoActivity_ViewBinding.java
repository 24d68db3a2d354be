/*
 * Wires UserInfoActivity's annotated fields to views found under a root view, and routes clicks on
 * five of them to onClicker. Each clickable view is looked up once, cast into its field and kept
 * in a private view field. unbind later clears those listeners and every bound field. An instance
 * binds one activity and can be unbound once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewSfzTv;

  private View viewJszTv;

  private View viewCyzgzTv;

  private View viewZjuploadBtn;

  private View viewGrqmTv;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    // findRequiredView throws, naming the field and method in its message, if the id is absent;
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.sfz_tv, "field 'sfzTv' and method 'onClicker'");
    target.sfzTv = Utils.castView(view, R.id.sfz_tv, "field 'sfzTv'", TextView.class);
    viewSfzTv = view;
    // The debouncing listener filters rapid repeat clicks before doClick, so a double tap does not
    // start the same screen or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsz_tv, "field 'jszTv' and method 'onClicker'");
    target.jszTv = Utils.castView(view, R.id.jsz_tv, "field 'jszTv'", TextView.class);
    viewJszTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cyzgz_tv, "field 'cyzgzTv' and method 'onClicker'");
    target.cyzgzTv = Utils.castView(view, R.id.cyzgz_tv, "field 'cyzgzTv'", TextView.class);
    viewCyzgzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjupload_btn, "field 'zjuploadBtn' and method 'onClicker'");
    target.zjuploadBtn = Utils.castView(view, R.id.zjupload_btn, "field 'zjuploadBtn'", Button.class);
    viewZjuploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.grqm_tv, "field 'grqmTv' and method 'onClicker'");
    target.grqmTv = Utils.castView(view, R.id.grqm_tv, "field 'grqmTv'", TextView.class);
    viewGrqmTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.notice = null;
    target.sfzTv = null;
    target.jszTv = null;
    target.cyzgzTv = null;
    target.zjuploadBtn = null;
    target.grqmTv = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    viewSfzTv.setOnClickListener(null);
    viewSfzTv = null;
    viewJszTv.setOnClickListener(null);
    viewJszTv = null;
    viewCyzgzTv.setOnClickListener(null);
    viewCyzgzTv = null;
    viewZjuploadBtn.setOnClickListener(null);
    viewZjuploadBtn = null;
    viewGrqmTv.setOnClickListener(null);
    viewGrqmTv = null;
  }
}
