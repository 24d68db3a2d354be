/*
 * Binds WalletGetMoneyActivity's eight view fields and sends taps on the bank name, the fill-all
 * text and the submit button to the activity's single onClicker handler, which tells them apart by
 * id. Each clickable view is kept in view1 to view3 so that unbind can detach its listener. unbind
 * clears every field and listener, and it throws if called again.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class WalletGetMoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is what makes a repeated unbind throw.
   */
  private WalletGetMoneyActivity target;

  private View view1;

  private View view2;

  private View view3;

  /**
   * Searches from the decor view, so ids anywhere in the activity window can be bound.
   */
  public WalletGetMoneyActivity_ViewBinding(WalletGetMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletGetMoneyActivity_ViewBinding(final WalletGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    // The view is looked up untyped first because it serves both the banknameTv field and the
    // click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.bankname_tv, "field 'banknameTv' and method 'onClicker'");
    target.banknameTv = Utils.castView(view, R.id.bankname_tv, "field 'banknameTv'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a double tap
    // does not call onClicker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.txmoneyEdt = Utils.findRequiredViewAsType(source, R.id.txmoney_edt, "field 'txmoneyEdt'", EditText.class);
    target.symoneyTv = Utils.findRequiredViewAsType(source, R.id.symoney_tv, "field 'symoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qbtx_tv, "field 'qbtxTv' and method 'onClicker'");
    target.qbtxTv = Utils.castView(view, R.id.qbtx_tv, "field 'qbtxTv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletGetMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.iconImg = null;
    target.banknameTv = null;
    target.txmoneyEdt = null;
    target.symoneyTv = null;
    target.qbtxTv = null;
    target.uploadBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that reaches the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
