/*
 * Connects a waybill-detail activity to its layout by finding each required view by id, casting it
 * to the declared type and storing it in the matching field of the target. Ten of these views also
 * get a debounced click listener that forwards the tapped view to the target's onClicker, so one
 * handler serves every tappable view. The constructor must finish before the activity reads any
 * field. unbind reverses the work in one pass: it drops the target, nulls every field and detaches
 * the ten listeners. A second unbind call is refused.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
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
 * Owns the link between one activity instance and its views. It keeps the target and the ten
 * clickable views so that unbind can later find and clear exactly what the constructor set.
 */
public class NewsWayBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value as its marker that
   * bindings are already cleared.
   */
  private NewsWayBillDetailActivity target;

  /**
   * Raw reference to a view that received a click listener, kept only so unbind can remove that
   * listener; the nine View fields below follow the same pattern.
   */
  private View upgoodsmsgShadownView;

  private View downgoodsmsgShadownView;

  private View sendphoneView;

  private View sendaddressView;

  private View recivephoneView;

  private View reciveadressView;

  private View caozuoView;

  private View seehtView;

  private View jujueView;

  private View agreeView;

  /**
   * Uses the window's decor view as the search root. The layout must already be set on the
   * activity, or the first required lookup fails and throws.
   */
  public NewsWayBillDetailActivity_ViewBinding(NewsWayBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and all are required. The quoted description strings exist only
   * to name the field, and the method for clickable views, in the exception thrown when an id is
   * absent or has the wrong view type.
   */
  public NewsWayBillDetailActivity_ViewBinding(final NewsWayBillDetailActivity target,
      View source) {
    this.target = target;

    // Shared scratch reference for the clickable views. Each one is found untyped first so the
    // same object can be cast into the activity field, saved for unbind and given a listener.
    View view;
    // Finds the view and casts it in one step. An exception is thrown if the id is missing under
    // source or the view is not a TitleBar.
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
    // Four-step pattern for a clickable view: find it, cast it into the field, remember it, attach
    // the listener. The description names both the field and onClicker, so a failure points at
    // both bindings.
    view = Utils.findRequiredView(source, R.id.upgoodsmsg_shadown, "field 'upgoodsmsgShadown' and method 'onClicker'");
    target.upgoodsmsgShadown = Utils.castView(view, R.id.upgoodsmsg_shadown, "field 'upgoodsmsgShadown'", ShadowLayout.class);
    upgoodsmsgShadownView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled. Two quick taps on any of these views, even different ones, produce one
    // onClicker call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same onClicker with the tapped view, so the activity must
        // branch on the view's id to tell the ten sources apart.
        target.onClicker(clicked);
      }
    });
    target.dwonstatusTv = Utils.findRequiredViewAsType(source, R.id.dwonstatus_tv, "field 'dwonstatusTv'", TextView.class);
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
    // The sender phone and address text views below are clickable, while the name views beside
    // them are plain lookups with no listener.
    view = Utils.findRequiredView(source, R.id.sendphone_tv, "field 'sendphoneTv' and method 'onClicker'");
    target.sendphoneTv = Utils.castView(view, R.id.sendphone_tv, "field 'sendphoneTv'", TextView.class);
    sendphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendaddress_tv, "field 'sendaddressTv' and method 'onClicker'");
    target.sendaddressTv = Utils.castView(view, R.id.sendaddress_tv, "field 'sendaddressTv'", TextView.class);
    sendaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.recivenameTv = Utils.findRequiredViewAsType(source, R.id.recivename_tv, "field 'recivenameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recivephone_tv, "field 'recivephoneTv' and method 'onClicker'");
    target.recivephoneTv = Utils.castView(view, R.id.recivephone_tv, "field 'recivephoneTv'", TextView.class);
    recivephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reciveadress_tv, "field 'reciveadressTv' and method 'onClicker'");
    target.reciveadressTv = Utils.castView(view, R.id.reciveadress_tv, "field 'reciveadressTv'", TextView.class);
    reciveadressView = view;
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
    // The description uses the field name caozuo_tv as written in the activity, so an error
    // message matches that field exactly.
    view = Utils.findRequiredView(source, R.id.caozuo_tv, "field 'caozuo_tv' and method 'onClicker'");
    target.caozuo_tv = Utils.castView(view, R.id.caozuo_tv, "field 'caozuo_tv'", TextView.class);
    caozuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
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
    // After this point, only jujueBtn and agreeBtn remain as clickable views. Both report to
    // onClicker like the others.
    view = Utils.findRequiredView(source, R.id.seeht_tv, "field 'seehtTv' and method 'onClicker'");
    target.seehtTv = Utils.castView(view, R.id.seeht_tv, "field 'seehtTv'", TextView.class);
    seehtView = view;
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
    target.billtimePart = Utils.findRequiredViewAsType(source, R.id.billtime_part, "field 'billtimePart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jujue_btn, "field 'jujueBtn' and method 'onClicker'");
    target.jujueBtn = Utils.castView(view, R.id.jujue_btn, "field 'jujueBtn'", Button.class);
    jujueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClicker'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    // Last lookup. If the layout lacks any id requested above, the whole bind fails before this
    // line and no listener after the failing view is attached.
    target.caozuobutLl = Utils.findRequiredViewAsType(source, R.id.caozuobut_ll, "field 'caozuobutLl'", LinearLayout.class);
  }

  /**
   * Order matters here. Clearing target first makes a repeated call fail fast. Nulling the fields
   * then makes activity code that touches a view after unbind hit a NullPointerException instead
   * of a stale view.
   */
  @Override
  public void unbind() {
    NewsWayBillDetailActivity target = this.target;
    // Guards against a second unbind on the same binding, which would otherwise dereference the
    // already-nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, including the ten clickable ones, so the
    // activity no longer holds references to the view tree.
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
    target.jujueBtn = null;
    target.agreeBtn = null;
    target.caozuobutLl = null;

    // Removing each listener drops the anonymous callback that captured target, so a view that
    // outlives the activity no longer reaches it. These calls assume the constructor completed and
    // set all ten views.
    upgoodsmsgShadownView.setOnClickListener(null);
    upgoodsmsgShadownView = null;
    downgoodsmsgShadownView.setOnClickListener(null);
    downgoodsmsgShadownView = null;
    sendphoneView.setOnClickListener(null);
    sendphoneView = null;
    sendaddressView.setOnClickListener(null);
    sendaddressView = null;
    recivephoneView.setOnClickListener(null);
    recivephoneView = null;
    reciveadressView.setOnClickListener(null);
    reciveadressView = null;
    caozuoView.setOnClickListener(null);
    caozuoView = null;
    seehtView.setOnClickListener(null);
    seehtView = null;
    jujueView.setOnClickListener(null);
    jujueView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
