/*
 * Binds five views of the profile page to UserInfoActivity fields and attaches debouncing click
 * listeners to smrzstatus_tv and cyrstatus_tv, both of which call onClicker. The listener views
 * are also kept here so unbind can detach them. unbind then nulls every bound field and throws
 * IllegalStateException if called a second time.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View smrzstatusClickView;

  private View cyrstatusClickView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // The view is found once as a plain View and then cast for the field; the same instance
    // receives the listener, so the field and the click target always match.
    view = Utils.findRequiredView(source, R.id.smrzstatus_tv, "field 'smrzstatusTv' and method 'onClicker'");
    target.smrzstatusTv = Utils.castView(view, R.id.smrzstatus_tv, "field 'smrzstatusTv'", TextView.class);
    smrzstatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cyrstatus_tv, "field 'cyrstatusTv' and method 'onClicker'");
    target.cyrstatusTv = Utils.castView(view, R.id.cyrstatus_tv, "field 'cyrstatusTv'", TextView.class);
    cyrstatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // gystatusTv is bound as a field only, with no listener.
    target.gystatusTv = Utils.findRequiredViewAsType(source, R.id.gystatus_tv, "field 'gystatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is read and then nulled first, so a repeated call fails at once instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.smrzstatusTv = null;
    target.cyrstatusTv = null;
    target.gystatusTv = null;

    smrzstatusClickView.setOnClickListener(null);
    smrzstatusClickView = null;
    cyrstatusClickView.setOnClickListener(null);
    cyrstatusClickView = null;
  }
}
