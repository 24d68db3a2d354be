/*
 * Connects MyWalletMxDetailActivity's nine view fields to the views of its layout and releases
 * them. Given only the activity, the lookup runs over its window's decor view; given an explicit
 * source view, each id is found there and cast to the field's type. unbind then sets the same nine
 * fields to null.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class MyWalletMxDetailActivity_ViewBinding implements Unbinder {
  private MyWalletMxDetailActivity target;

  public MyWalletMxDetailActivity_ViewBinding(MyWalletMxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletMxDetailActivity_ViewBinding(MyWalletMxDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source, so the
    // layout must hold all nine views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.jytypeTv = Utils.findRequiredViewAsType(source, R.id.jytype_tv, "field 'jytypeTv'", TextView.class);
    target.moenyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moenyTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.zhanghuTv = Utils.findRequiredViewAsType(source, R.id.zhanghu_tv, "field 'zhanghuTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.billcodeTv = Utils.findRequiredViewAsType(source, R.id.billcode_tv, "field 'billcodeTv'", TextView.class);
    target.ordernumTv = Utils.findRequiredViewAsType(source, R.id.ordernum_tv, "field 'ordernumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletMxDetailActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.jytypeTv = null;
    target.moenyTv = null;
    target.timeTv = null;
    target.zhanghuTv = null;
    target.statusTv = null;
    target.billcodeTv = null;
    target.ordernumTv = null;
  }
}
