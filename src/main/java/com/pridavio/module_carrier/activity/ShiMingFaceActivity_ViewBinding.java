/*
 * Binds four views of the face-verification screen to its fields and wires go_sing_btn to its
 * onclick method through a debouncing listener; unbind reverses both, and a second unbind throws
 * IllegalStateException.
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

public class ShiMingFaceActivity_ViewBinding implements Unbinder {
  private ShiMingFaceActivity target;

  private View goSingBtnClickView;

  public ShiMingFaceActivity_ViewBinding(ShiMingFaceActivity target) {
    // Searches from the window's decor view, so the content view must be set before this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  public ShiMingFaceActivity_ViewBinding(final ShiMingFaceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // The button view is found once and cast for the field, and it is kept in goSingBtnClickView
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.go_sing_btn, "field 'go_sing_btn' and method 'onclick'");
    target.go_sing_btn = Utils.castView(view, R.id.go_sing_btn, "field 'go_sing_btn'", Button.class);
    goSingBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.shiming_ok_Explain = Utils.findRequiredViewAsType(source, R.id.shiming_ok_Explain, "field 'shiming_ok_Explain'", TextView.class);
  }

  @Override
  public void unbind() {
    ShiMingFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.go_sing_btn = null;
    target.shiming_ok_Explain = null;

    // The listener is removed before the reference is dropped, so the button no longer reaches the
    // activity through it.
    goSingBtnClickView.setOnClickListener(null);
    goSingBtnClickView = null;
  }
}
