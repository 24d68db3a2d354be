/*
 * Binds WalletGetMoneyActivity's layout views to its annotated fields and sends clicks on
 * bankname_tv, qbtx_tv and upload_btn to its onClicker. Each view is looked up under the source
 * view and cast to its field type, failing with IllegalStateException if it is missing or of the
 * wrong type. The three clickable views are also kept privately, so unbind can strip their
 * listeners after nulling the activity's fields. unbind works once per binding.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class WalletGetMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a cleared binding.
   */
  private WalletGetMoneyActivity target;

  private View banknameTvView;

  private View qbtxTvView;

  private View uploadBtnView;

  public WalletGetMoneyActivity_ViewBinding(WalletGetMoneyActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletGetMoneyActivity_ViewBinding(final WalletGetMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bankname_tv, "field 'banknameTv' and method 'onClicker'");
    target.banknameTv = Utils.castView(view, R.id.bankname_tv, "field 'banknameTv'", TextView.class);
    banknameTvView = view;
    // All three listeners share DebouncingOnClickListener's guard, so a fast tap on any bound view
    // right after another is ignored until the main thread re-enables clicks.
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
    qbtxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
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
    // Calling unbind twice throws instead of doing nothing.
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

    // The references kept in this class are needed here because the target fields were already
    // nulled above; without this each view would keep a listener that holds the activity.
    banknameTvView.setOnClickListener(null);
    banknameTvView = null;
    qbtxTvView.setOnClickListener(null);
    qbtxTvView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
