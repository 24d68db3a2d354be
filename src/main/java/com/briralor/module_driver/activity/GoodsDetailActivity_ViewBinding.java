/*
 * Binds GoodsDetailActivity's layout views into the activity's fields by resource ID, and routes
 * clicks on seven of them to the activity's single onClicker handler. The constructor does all
 * lookups and listener wiring at once. unbind reverses it: it nulls every bound field and detaches
 * every listener. The binding is single-use, so after unbind, calling unbind again throws. The
 * activity must call unbind no more than once per binding instance.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

import net.cachapa.expandablelayout.ExpandableLinearLayout;

/**
 * The lifecycle has one direction: construction binds, and unbind releases. No bind can follow an
 * unbind on the same instance.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null is how unbind detects a
   * second call.
   */
  private GoodsDetailActivity target;

  /**
   * These seven View fields keep the clickable views so unbind can remove their listeners later.
   * The activity's own fields are nulled before that step, so they cannot be used for it.
   */
  private View jieddanBtnView;

  private View seemoreTvView;

  private View sendphoneTvView;

  private View sendaddressTvView;

  private View recivephoneTvView;

  private View reciveadressTvView;

  private View selectcarTvView;

  /**
   * Uses the window's decor view as the lookup root, so IDs are searched across the whole window.
   * The activity's content view must already be set, or the required lookups below fail.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, then copied into the matching xxxView field.
    View view;
    // findRequiredViewAsType throws when the ID is absent or the view is not of the given class.
    // The quoted text only names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Clickable views take two steps, find then cast, because the raw View is also kept for
    // listener removal. The description names both the field and the handler so a failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.jieddan_btn, "field 'jieddanBtn' and method 'onClicker'");
    target.jieddanBtn = Utils.castView(view, R.id.jieddan_btn, "field 'jieddanBtn'", TextView.class);
    jieddanBtnView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches doClick, so onClicker
    // is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so onClicker must branch
        // on v.getId() to tell them apart.
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seemore_tv, "field 'seemoreTv' and method 'onClicker'");
    target.seemoreTv = Utils.castView(view, R.id.seemore_tv, "field 'seemoreTv'", TextView.class);
    seemoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // Type-checked against the third-party ExpandableLinearLayout class; a plain LinearLayout in
    // the layout with this ID would fail the cast.
    target.goodsExpand = Utils.findRequiredViewAsType(source, R.id.goods_expand, "field 'goodsExpand'", ExpandableLinearLayout.class);
    target.jdjtImg = Utils.findRequiredViewAsType(source, R.id.jdjt_img, "field 'jdjtImg'", ImageView.class);
    target.jdtitleLl = Utils.findRequiredViewAsType(source, R.id.jdtitle_ll, "field 'jdtitleLl'", LinearLayout.class);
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
    sendphoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendaddress_tv, "field 'sendaddressTv' and method 'onClicker'");
    target.sendaddressTv = Utils.castView(view, R.id.sendaddress_tv, "field 'sendaddressTv'", TextView.class);
    sendaddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.recivenameTv = Utils.findRequiredViewAsType(source, R.id.recivename_tv, "field 'recivenameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recivephone_tv, "field 'recivephoneTv' and method 'onClicker'");
    target.recivephoneTv = Utils.castView(view, R.id.recivephone_tv, "field 'recivephoneTv'", TextView.class);
    recivephoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciveadress_tv, "field 'reciveadressTv' and method 'onClicker'");
    target.reciveadressTv = Utils.castView(view, R.id.reciveadress_tv, "field 'reciveadressTv'", TextView.class);
    reciveadressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectcar_tv, "field 'selectcarTv' and method 'onClicker'");
    target.selectcarTv = Utils.castView(view, R.id.selectcar_tv, "field 'selectcarTv'", TextView.class);
    selectcarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  /**
   * Must run on the same binding the constructor filled; the xxxView fields below are assumed
   * non-null here.
   */
  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partially finished unbind still counts as
    // done for the next call.
    this.target = null;

    // After these assignments, any activity code that touches these fields gets null, so view
    // access must stop before unbind.
    target.title = null;
    target.titlefier = null;
    target.jieddanBtn = null;
    target.seemoreTv = null;
    target.goodsExpand = null;
    target.jdjtImg = null;
    target.jdtitleLl = null;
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
    target.selectcarTv = null;

    // Each anonymous listener captures the activity, so leaving one attached would keep the
    // activity reachable through its view.
    jieddanBtnView.setOnClickListener(null);
    jieddanBtnView = null;
    seemoreTvView.setOnClickListener(null);
    seemoreTvView = null;
    sendphoneTvView.setOnClickListener(null);
    sendphoneTvView = null;
    sendaddressTvView.setOnClickListener(null);
    sendaddressTvView = null;
    recivephoneTvView.setOnClickListener(null);
    recivephoneTvView = null;
    reciveadressTvView.setOnClickListener(null);
    reciveadressTvView = null;
    selectcarTvView.setOnClickListener(null);
    selectcarTvView = null;
  }
}
