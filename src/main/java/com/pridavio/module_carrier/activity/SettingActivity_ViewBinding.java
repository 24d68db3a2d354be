/*
 * Binds the settings screen's views to fields of a SettingActivity and routes nine clickable views
 * to its single onClicker method through ButterKnife's debouncing listener. The constructor looks
 * up each view by id under the source view, casts it and stores it on the activity. For clickable
 * views it also keeps the view in a private field. unbind later uses those fields to detach the
 * listeners, then nulls both the activity's fields and its own references.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each ...ClickView field holds a view that got a click listener here, so unbind can remove the
   * listener without looking the view up again.
   */
  private View alterpwdClickView;

  private View kfphoneClickView;

  private View zhuxiaoClickView;

  private View yszcClickView;

  private View fwxyClickView;

  private View qianbaoxyClickView;

  private View exitClickView;

  private View localVersionLlClickView;

  private View alterPhoneClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, otherwise the required lookups throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes Utils throw, and the
   * description string, such as "field 'alterpwdTv' and method 'onClicker'", is what that error
   * message names.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // For views that are both a field and a click target, the raw View is found once and cast for
    // the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.alterpwd_tv, "field 'alterpwdTv' and method 'onClicker'");
    target.alterpwdTv = Utils.castView(view, R.id.alterpwd_tv, "field 'alterpwdTv'", TextView.class);
    alterpwdClickView = view;
    // All nine listeners pass the clicked view to the one target.onClicker, which has to tell them
    // apart by id; the debouncing base class suppresses rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfphone_tv, "field 'kfphoneTv' and method 'onClicker'");
    target.kfphoneTv = Utils.castView(view, R.id.kfphone_tv, "field 'kfphoneTv'", TextView.class);
    kfphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao_tv, "field 'zhuxiaoTv' and method 'onClicker'");
    target.zhuxiaoTv = Utils.castView(view, R.id.zhuxiao_tv, "field 'zhuxiaoTv'", TextView.class);
    zhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc_tv, "field 'yszcTv' and method 'onClicker'");
    target.yszcTv = Utils.castView(view, R.id.yszc_tv, "field 'yszcTv'", TextView.class);
    yszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwxy_tv, "field 'fwxyTv' and method 'onClicker'");
    target.fwxyTv = Utils.castView(view, R.id.fwxy_tv, "field 'fwxyTv'", TextView.class);
    fwxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbaoxy_tv, "field 'qianbaoxyTv' and method 'onClicker'");
    target.qianbaoxyTv = Utils.castView(view, R.id.qianbaoxy_tv, "field 'qianbaoxyTv'", TextView.class);
    qianbaoxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onClicker'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", Button.class);
    exitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // local_version_code and set_upload_view are plain field bindings with no listener;
    // set_upload_view is kept as a generic View, so no cast is done.
    target.local_version_code = Utils.findRequiredViewAsType(source, R.id.local_version_code, "field 'local_version_code'", TextView.class);
    target.set_upload_view = Utils.findRequiredView(source, R.id.set_upload_view, "field 'set_upload_view'");
    // local_version_ll and alter_phpne_tv are click-only: nothing is assigned on the activity, and
    // only the listener view is kept here.
    view = Utils.findRequiredView(source, R.id.local_version_ll, "method 'onClicker'");
    localVersionLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alter_phpne_tv, "method 'onClicker'");
    alterPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than passing silently, because target was nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.alterpwdTv = null;
    target.kfphoneTv = null;
    target.zhuxiaoTv = null;
    target.yszcTv = null;
    target.fwxyTv = null;
    target.qianbaoxyTv = null;
    target.exitBtn = null;
    target.local_version_code = null;
    target.set_upload_view = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    alterpwdClickView.setOnClickListener(null);
    alterpwdClickView = null;
    kfphoneClickView.setOnClickListener(null);
    kfphoneClickView = null;
    zhuxiaoClickView.setOnClickListener(null);
    zhuxiaoClickView = null;
    yszcClickView.setOnClickListener(null);
    yszcClickView = null;
    fwxyClickView.setOnClickListener(null);
    fwxyClickView = null;
    qianbaoxyClickView.setOnClickListener(null);
    qianbaoxyClickView = null;
    exitClickView.setOnClickListener(null);
    exitClickView = null;
    localVersionLlClickView.setOnClickListener(null);
    localVersionLlClickView = null;
    alterPhoneClickView.setOnClickListener(null);
    alterPhoneClickView = null;
  }
}
