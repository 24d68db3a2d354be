/*
 * Connects GoodsDetailActivity's view fields to the inflated layout, wires five of them to its
 * onClicker method, and undoes both in unbind. The constructor looks up each id under a root view,
 * casts the view to the field's type and assigns it, failing at once if a view is missing or of
 * the wrong type. Views that carry a click listener are also kept in private fields, so unbind can
 * detach their listeners after it nulls every view field. unbind may run only once per binding.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

import net.cachapa.expandablelayout.ExpandableLinearLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null value here as the sign of a second call.
   */
  private GoodsDetailActivity target;

  /**
   * Held only so unbind can remove their listeners; the other views carry no listener, so no
   * reference to them is kept here.
   */
  private View seemoreClick;
  private View sendphoneClick;
  private View recivephoneClick;
  private View sendaddressClick;
  private View reciveadressClick;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that names the field when the id is
    // absent from the layout or the view has another type. A layout edit therefore shows up as a
    // crash at bind time, not as a null field later on.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Views that also take a tap are fetched untyped first, so the same View can be cast for the
    // field and kept for the listener. The description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.seemore_tv, "field 'seemoreTv' and method 'onClicker'");
    target.seemoreTv = Utils.castView(view, R.id.seemore_tv, "field 'seemoreTv'", TextView.class);
    seemoreClick = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled. It then passes the tapped view to onClicker, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.goodsExpand = Utils.findRequiredViewAsType(source, R.id.goods_expand, "field 'goodsExpand'", ExpandableLinearLayout.class);
    target.goodnumTv = Utils.findRequiredViewAsType(source, R.id.goodnum_tv, "field 'goodnumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.start_tv_xx = Utils.findRequiredViewAsType(source, R.id.start_tv_xx, "field 'start_tv_xx'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.goodnameTv = Utils.findRequiredViewAsType(source, R.id.goodname_tv, "field 'goodnameTv'", TextView.class);
    target.yunfeiTv = Utils.findRequiredViewAsType(source, R.id.yunfei_tv, "field 'yunfeiTv'", TextView.class);
    target.hzmsTv = Utils.findRequiredViewAsType(source, R.id.hzms_tv, "field 'hzmsTv'", TextView.class);
    target.jsfsTv = Utils.findRequiredViewAsType(source, R.id.jsfs_tv, "field 'jsfsTv'", TextView.class);
    target.xcmoneyTv = Utils.findRequiredViewAsType(source, R.id.xcmoney_tv, "field 'xcmoneyTv'", TextView.class);
    target.newsmoneyTv = Utils.findRequiredViewAsType(source, R.id.newsmoney_tv, "field 'newsmoneyTv'", TextView.class);
    target.ksdjTv = Utils.findRequiredViewAsType(source, R.id.ksdj_tv, "field 'ksdjTv'", TextView.class);
    target.ksmpzTv = Utils.findRequiredViewAsType(source, R.id.ksmpz_tv, "field 'ksmpzTv'", TextView.class);
    target.ksmpsTv = Utils.findRequiredViewAsType(source, R.id.ksmps_tv, "field 'ksmpsTv'", TextView.class);
    target.paytypeTv = Utils.findRequiredViewAsType(source, R.id.paytype_tv, "field 'paytypeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.sendnameTv = Utils.findRequiredViewAsType(source, R.id.sendname_tv, "field 'sendnameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendphone_tv, "field 'sendphoneTv' and method 'onClicker'");
    target.sendphoneTv = Utils.castView(view, R.id.sendphone_tv, "field 'sendphoneTv'", TextView.class);
    sendphoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendaddress_tv, "field 'sendaddressTv' and method 'onClicker'");
    target.sendaddressTv = Utils.castView(view, R.id.sendaddress_tv, "field 'sendaddressTv'", TextView.class);
    sendaddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.recivenameTv = Utils.findRequiredViewAsType(source, R.id.recivename_tv, "field 'recivenameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recivephone_tv, "field 'recivephoneTv' and method 'onClicker'");
    target.recivephoneTv = Utils.castView(view, R.id.recivephone_tv, "field 'recivephoneTv'", TextView.class);
    recivephoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciveadress_tv, "field 'reciveadressTv' and method 'onClicker'");
    target.reciveadressTv = Utils.castView(view, R.id.reciveadress_tv, "field 'reciveadressTv'", TextView.class);
    reciveadressClick = view;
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
    GoodsDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.title = null;
    target.titlefier = null;
    target.seemoreTv = null;
    target.goodsExpand = null;
    target.goodnumTv = null;
    target.statusTv = null;
    target.startTv = null;
    target.start_tv_xx = null;
    target.endTv = null;
    target.goodnameTv = null;
    target.yunfeiTv = null;
    target.hzmsTv = null;
    target.jsfsTv = null;
    target.xcmoneyTv = null;
    target.newsmoneyTv = null;
    target.ksdjTv = null;
    target.ksmpzTv = null;
    target.ksmpsTv = null;
    target.paytypeTv = null;
    target.remarkTv = null;
    target.sendnameTv = null;
    target.sendphoneTv = null;
    target.sendaddressTv = null;
    target.recivenameTv = null;
    target.recivephoneTv = null;
    target.reciveadressTv = null;

    // Listeners are removed after the fields are cleared. This still works because the saved views
    // are held here, and each one is released afterwards.
    seemoreClick.setOnClickListener(null);
    seemoreClick = null;
    sendphoneClick.setOnClickListener(null);
    sendphoneClick = null;
    sendaddressClick.setOnClickListener(null);
    sendaddressClick = null;
    recivephoneClick.setOnClickListener(null);
    recivephoneClick = null;
    reciveadressClick.setOnClickListener(null);
    reciveadressClick = null;
  }
}
