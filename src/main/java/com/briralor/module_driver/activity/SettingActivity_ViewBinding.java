/*
 * Binds the settings screen's views into fields of SettingActivity and sends clicks from eight of
 * those views to its onClicker method. The constructor looks up each id under a root view, casts
 * it to the field's type and assigns it to the activity. It keeps each clickable view in view2 to
 * view9 so that unbind can detach the listeners later. unbind clears the fields and the listeners,
 * and it must be called at most once.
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the bindings as cleared, which is
   * how a second unbind call is detected.
   */
  private SettingActivity target;

  /**
   * view2 through view9 exist only so unbind can remove listeners. They follow binding order:
   * alterpwd_tv, kfphone_tv, zhuxiao_tv, yszc_tv, fwxy_tv, qianbaoxy_tv, exit_btn,
   * local_version_ll.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  /**
   * Uses the window's decor view as the lookup root, so the ids are searched across the whole
   * activity window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that needs both a field and a click listener.
    View view;
    // Fails with an exception if the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // The view is found once and then cast, so the field and the click listener share the same
    // View instance.
    view = Utils.findRequiredView(source, R.id.alterpwd_tv, "field 'alterpwdTv' and method 'onClicker'");
    target.alterpwdTv = Utils.castView(view, R.id.alterpwd_tv, "field 'alterpwdTv'", TextView.class);
    view2 = view;
    // Every listener forwards to the single onClicker method, which has to branch on the id of p0.
    // The debouncing base class makes ButterKnife ignore rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfphone_tv, "field 'kfphoneTv' and method 'onClicker'");
    target.kfphoneTv = Utils.castView(view, R.id.kfphone_tv, "field 'kfphoneTv'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuxiao_tv, "field 'zhuxiaoTv' and method 'onClicker'");
    target.zhuxiaoTv = Utils.castView(view, R.id.zhuxiao_tv, "field 'zhuxiaoTv'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc_tv, "field 'yszcTv' and method 'onClicker'");
    target.yszcTv = Utils.castView(view, R.id.yszc_tv, "field 'yszcTv'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fwxy_tv, "field 'fwxyTv' and method 'onClicker'");
    target.fwxyTv = Utils.castView(view, R.id.fwxy_tv, "field 'fwxyTv'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianbaoxy_tv, "field 'qianbaoxyTv' and method 'onClicker'");
    target.qianbaoxyTv = Utils.castView(view, R.id.qianbaoxy_tv, "field 'qianbaoxyTv'", TextView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onClicker'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", Button.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // These two are bound as fields only, with no click handler, so they are not kept in a viewN
    // slot.
    target.local_version_code = Utils.findRequiredViewAsType(source, R.id.local_version_code, "field 'local_version_code'", TextView.class);
    target.set_upload_view = Utils.findRequiredView(source, R.id.set_upload_view, "field 'set_upload_view'");
    // This view has a click handler but no field, so view9 is its only reference.
    view = Utils.findRequiredView(source, R.id.local_version_ll, "method 'onClicker'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so any later call hits the null check and throws.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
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

    // Each listener captures target, so listeners left attached would keep the activity reachable
    // through its views. They are removed before each reference is dropped.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}
