/*
 * Binds a WayBillDetailActivity to its layout. The constructor looks up each view by resource id
 * under a root view, casts it and stores it in a field of the activity. For eight of those views
 * it also sets a click listener that forwards to the activity's onClicker, and keeps each of those
 * eight views in a private field of its own. unbind later nulls the activity's fields and removes
 * those listeners, and it can succeed only once per binding.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind when the views should be
 * released.
 */
public class WayBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what marks the binding as already
   * cleared.
   */
  private WayBillDetailActivity target;

  /**
   * This and the seven View fields below hold the same objects as the activity's clickable view
   * fields. They are kept here so unbind can still reach each view to remove its listener after
   * the activity's fields have been nulled.
   */
  private View upgoodsmsgShadownView;

  private View downgoodsmsgShadownView;

  private View sendphoneTvView;

  private View sendaddressTvView;

  private View recivephoneTvView;

  private View reciveadressTvView;

  private View caozuoTvView;

  private View seehtTvView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The content view must already be set, because every lookup below is required.
   */
  public WayBillDetailActivity_ViewBinding(WayBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Each lookup throws if its id is missing or its view
   * has the wrong type, and fields assigned before the failure stay assigned.
   */
  public WayBillDetailActivity_ViewBinding(final WayBillDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the uncast View can be both stored and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted description names the field
    // in the error message if the lookup fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.billnumTv = Utils.findRequiredViewAsType(source, R.id.billnum_tv, "field 'billnumTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.start_tv_xx = Utils.findRequiredViewAsType(source, R.id.start_tv_xx, "field 'start_tv_xx'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.end_tv_xx = Utils.findRequiredViewAsType(source, R.id.end_tv_xx, "field 'end_tv_xx'", TextView.class);
    target.goodsnameTv = Utils.findRequiredViewAsType(source, R.id.goodsname_tv, "field 'goodsnameTv'", TextView.class);
    target.yunfeiTv = Utils.findRequiredViewAsType(source, R.id.yunfei_tv, "field 'yunfeiTv'", TextView.class);
    target.paytypeTv = Utils.findRequiredViewAsType(source, R.id.paytype_tv, "field 'paytypeTv'", TextView.class);
    target.goodmsgPart = Utils.findRequiredViewAsType(source, R.id.goodmsg_part, "field 'goodmsgPart'", LinearLayout.class);
    target.upstatusTv = Utils.findRequiredViewAsType(source, R.id.upstatus_tv, "field 'upstatusTv'", TextView.class);
    // Clickable views take two steps, findRequiredView then castView, instead of one. The
    // description names both the field and onClicker, so a failure message points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.upgoodsmsg_shadown, "field 'upgoodsmsgShadown' and method 'onClicker'");
    target.upgoodsmsgShadown = Utils.castView(view, R.id.upgoodsmsg_shadown, "field 'upgoodsmsgShadown'", ShadowLayout.class);
    upgoodsmsgShadownView = view;
    // A DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // should reach onClicker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on. All eight listeners call the same onClicker, so that
        // method must tell the views apart, for example by their id.
        target.onClicker(clicked);
      }
    });
    // The field and id keep the spelling dwonstatus as they stand. Renaming either side breaks
    // this lookup.
    target.dwonstatusTv = Utils.findRequiredViewAsType(source, R.id.dwonstatus_tv, "field 'dwonstatusTv'", TextView.class);
    // Same two-step pattern as upgoodsmsg_shadown, and the view is cast to ShadowLayout as well.
    view = Utils.findRequiredView(source, R.id.downgoodsmsg_shadown, "field 'downgoodsmsgShadown' and method 'onClicker'");
    target.downgoodsmsgShadown = Utils.castView(view, R.id.downgoodsmsg_shadown, "field 'downgoodsmsgShadown'", ShadowLayout.class);
    downgoodsmsgShadownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.sendnameTv = Utils.findRequiredViewAsType(source, R.id.sendname_tv, "field 'sendnameTv'", TextView.class);
    // The phone and address views for sender and receiver below are TextViews that are also
    // clickable, each bound the same way.
    view = Utils.findRequiredView(source, R.id.sendphone_tv, "field 'sendphoneTv' and method 'onClicker'");
    target.sendphoneTv = Utils.castView(view, R.id.sendphone_tv, "field 'sendphoneTv'", TextView.class);
    sendphoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendaddress_tv, "field 'sendaddressTv' and method 'onClicker'");
    target.sendaddressTv = Utils.castView(view, R.id.sendaddress_tv, "field 'sendaddressTv'", TextView.class);
    sendaddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.recivenameTv = Utils.findRequiredViewAsType(source, R.id.recivename_tv, "field 'recivenameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recivephone_tv, "field 'recivephoneTv' and method 'onClicker'");
    target.recivephoneTv = Utils.castView(view, R.id.recivephone_tv, "field 'recivephoneTv'", TextView.class);
    recivephoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciveadress_tv, "field 'reciveadressTv' and method 'onClicker'");
    target.reciveadressTv = Utils.castView(view, R.id.reciveadress_tv, "field 'reciveadressTv'", TextView.class);
    reciveadressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.hejipartLl = Utils.findRequiredViewAsType(source, R.id.hejipart_ll, "field 'hejipartLl'", LinearLayout.class);
    target.kdTv = Utils.findRequiredViewAsType(source, R.id.kd_tv, "field 'kdTv'", TextView.class);
    target.ksjeTv = Utils.findRequiredViewAsType(source, R.id.ksje_tv, "field 'ksjeTv'", TextView.class);
    target.yfyfTv = Utils.findRequiredViewAsType(source, R.id.yfyf_tv, "field 'yfyfTv'", TextView.class);
    target.sjyfTv = Utils.findRequiredViewAsType(source, R.id.sjyf_tv, "field 'sjyfTv'", TextView.class);
    target.allmoenyTv = Utils.findRequiredViewAsType(source, R.id.allmoeny_tv, "field 'allmoenyTv'", TextView.class);
    target.adresspartLl = Utils.findRequiredViewAsType(source, R.id.adresspart_ll, "field 'adresspartLl'", LinearLayout.class);
    // The field name caozuo_tv differs in style from the stored view field caozuoTvView. Both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.caozuo_tv, "field 'caozuo_tv' and method 'onClicker'");
    target.caozuo_tv = Utils.castView(view, R.id.caozuo_tv, "field 'caozuo_tv'", TextView.class);
    caozuoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    // The plain TextViews from here to cycph_tv get only a field and no listener, so unbind only
    // nulls them.
    target.qianshouShowPart = Utils.findRequiredViewAsType(source, R.id.qianshouShow_part, "field 'qianshouShowPart'", LinearLayout.class);
    target.xcfTv = Utils.findRequiredViewAsType(source, R.id.xcf_tv, "field 'xcfTv'", TextView.class);
    target.xxfTv = Utils.findRequiredViewAsType(source, R.id.xxf_tv, "field 'xxfTv'", TextView.class);
    target.sxfTv = Utils.findRequiredViewAsType(source, R.id.sxf_tv, "field 'sxfTv'", TextView.class);
    target.bzfTv = Utils.findRequiredViewAsType(source, R.id.bzf_tv, "field 'bzfTv'", TextView.class);
    target.xcbzTv = Utils.findRequiredViewAsType(source, R.id.xcbz_tv, "field 'xcbzTv'", TextView.class);
    target.sjzhlTv = Utils.findRequiredViewAsType(source, R.id.sjzhl_tv, "field 'sjzhlTv'", TextView.class);
    target.sjxhlTv = Utils.findRequiredViewAsType(source, R.id.sjxhl_tv, "field 'sjxhlTv'", TextView.class);
    target.kuisun_tv = Utils.findRequiredViewAsType(source, R.id.kuisun_tv, "field 'kuisun_tv'", TextView.class);
    target.fkTv = Utils.findRequiredViewAsType(source, R.id.fk_tv, "field 'fkTv'", TextView.class);
    target.fkresonTv = Utils.findRequiredViewAsType(source, R.id.fkreson_tv, "field 'fkresonTv'", TextView.class);
    target.yfhsdjTv = Utils.findRequiredViewAsType(source, R.id.yfhsdj_tv, "field 'yfhsdjTv'", TextView.class);
    target.ksdjTv = Utils.findRequiredViewAsType(source, R.id.ksdj_tv, "field 'ksdjTv'", TextView.class);
    target.cyrnameTv = Utils.findRequiredViewAsType(source, R.id.cyrname_tv, "field 'cyrnameTv'", TextView.class);
    target.cycphTv = Utils.findRequiredViewAsType(source, R.id.cycph_tv, "field 'cycphTv'", TextView.class);
    // seeht_tv is the last of the eight clickable views. Any new clickable view needs its own
    // stored View field and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.seeht_tv, "field 'seehtTv' and method 'onClicker'");
    target.seehtTv = Utils.castView(view, R.id.seeht_tv, "field 'seehtTv'", TextView.class);
    seehtTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.jdtimeTv = Utils.findRequiredViewAsType(source, R.id.jdtime_tv, "field 'jdtimeTv'", TextView.class);
    target.zhtimeTv = Utils.findRequiredViewAsType(source, R.id.zhtime_tv, "field 'zhtimeTv'", TextView.class);
    target.xhtimeTv = Utils.findRequiredViewAsType(source, R.id.xhtime_tv, "field 'xhtimeTv'", TextView.class);
    target.qstimeTv = Utils.findRequiredViewAsType(source, R.id.qstime_tv, "field 'qstimeTv'", TextView.class);
    // Last lookup. Once it returns, every field listed in unbind has been assigned.
    target.billtimePart = Utils.findRequiredViewAsType(source, R.id.billtime_part, "field 'billtimePart'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the activity's fields can still be nulled after
    // this.target is cleared.
    WayBillDetailActivity target = this.target;
    // A second call to unbind fails here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order. After this, any activity code
    // that reads these fields gets null.
    target.title = null;
    target.titlefier = null;
    target.billnumTv = null;
    target.statusTv = null;
    target.startTv = null;
    target.start_tv_xx = null;
    target.endTv = null;
    target.end_tv_xx = null;
    target.goodsnameTv = null;
    target.yunfeiTv = null;
    target.paytypeTv = null;
    target.goodmsgPart = null;
    target.upstatusTv = null;
    target.upgoodsmsgShadown = null;
    target.dwonstatusTv = null;
    target.downgoodsmsgShadown = null;
    target.sendnameTv = null;
    target.sendphoneTv = null;
    target.sendaddressTv = null;
    target.recivenameTv = null;
    target.recivephoneTv = null;
    target.reciveadressTv = null;
    target.hejipartLl = null;
    target.kdTv = null;
    target.ksjeTv = null;
    target.yfyfTv = null;
    target.sjyfTv = null;
    target.allmoenyTv = null;
    target.adresspartLl = null;
    target.caozuo_tv = null;
    target.qianshouShowPart = null;
    target.xcfTv = null;
    target.xxfTv = null;
    target.sxfTv = null;
    target.bzfTv = null;
    target.xcbzTv = null;
    target.sjzhlTv = null;
    target.sjxhlTv = null;
    target.kuisun_tv = null;
    target.fkTv = null;
    target.fkresonTv = null;
    target.yfhsdjTv = null;
    target.ksdjTv = null;
    target.cyrnameTv = null;
    target.cycphTv = null;
    target.seehtTv = null;
    target.jdtimeTv = null;
    target.zhtimeTv = null;
    target.xhtimeTv = null;
    target.qstimeTv = null;
    target.billtimePart = null;

    // Listeners are removed through the stored Views because the activity's fields are already
    // null. Removing them drops each listener's reference to the activity.
    upgoodsmsgShadownView.setOnClickListener(null);
    upgoodsmsgShadownView = null;
    downgoodsmsgShadownView.setOnClickListener(null);
    downgoodsmsgShadownView = null;
    sendphoneTvView.setOnClickListener(null);
    sendphoneTvView = null;
    sendaddressTvView.setOnClickListener(null);
    sendaddressTvView = null;
    recivephoneTvView.setOnClickListener(null);
    recivephoneTvView = null;
    reciveadressTvView.setOnClickListener(null);
    reciveadressTvView = null;
    caozuoTvView.setOnClickListener(null);
    caozuoTvView = null;
    // The final pair clears the last stored view. After this the binding holds no references to
    // the activity or any of its views.
    seehtTvView.setOnClickListener(null);
    seehtTvView = null;
  }
}
