/*
 * Binds MyWalletActivity's eight view fields to the layout and sends clicks on five of them to the
 * activity's onClicker. The constructor finds each view by id, casts it into the activity's field,
 * and attaches a debounced listener to the clickable ones, keeping those views here as well.
 * unbind reverses this, nulling the fields and detaching the listeners. It must be called at most
 * once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind nulls this field, and its null check is what makes a repeated
   * unbind throw.
   */
  private MyWalletActivity target;

  /**
   * References to the five clickable views, held only so unbind can remove their listeners after
   * the activity's own fields are already cleared.
   */
  private View goBackView;

  private View nhqbRelView;

  private View szzfmmTvView;

  private View xgzfmmTvView;

  private View wjzfmmTvView;

  /**
   * Searches the window's decor view, so any view in the activity's window content can be matched
   * by id.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type. A layout lacking any of these ids therefore fails here, not on
    // first use.
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClicker'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    // Every listener forwards the tapped view itself, because onClicker tells the five controls
    // apart only by comparing getId against their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // tvBasetitleTitle and bankIcon are bound without listeners, so taps on them never reach
    // onClicker.
    target.tvBasetitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_basetitle_title, "field 'tvBasetitleTitle'", TextView.class);
    target.bankIcon = Utils.findRequiredViewAsType(source, R.id.bank_icon, "field 'bankIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nhqb_rel, "field 'nhqbRel' and method 'onClicker'");
    target.nhqbRel = Utils.castView(view, R.id.nhqb_rel, "field 'nhqbRel'", RelativeLayout.class);
    nhqbRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.szzfmm_tv, "field 'szzfmmTv' and method 'onClicker'");
    target.szzfmmTv = Utils.castView(view, R.id.szzfmm_tv, "field 'szzfmmTv'", TextView.class);
    szzfmmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgzfmm_tv, "field 'xgzfmmTv' and method 'onClicker'");
    target.xgzfmmTv = Utils.castView(view, R.id.xgzfmm_tv, "field 'xgzfmmTv'", TextView.class);
    xgzfmmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wjzfmm_tv, "field 'wjzfmmTv' and method 'onClicker'");
    target.wjzfmmTv = Utils.castView(view, R.id.wjzfmm_tv, "field 'wjzfmmTv'", TextView.class);
    wjzfmmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Fails fast on a second unbind instead of silently redoing the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlefier = null;
    target.goBack = null;
    target.tvBasetitleTitle = null;
    target.bankIcon = null;
    target.nhqbRel = null;
    target.szzfmmTv = null;
    target.xgzfmmTv = null;
    target.wjzfmmTv = null;

    // The anonymous listeners hold the activity through the captured target. Removing them
    // releases that reference, and nulling the views frees the last ones this object holds.
    goBackView.setOnClickListener(null);
    goBackView = null;
    nhqbRelView.setOnClickListener(null);
    nhqbRelView = null;
    szzfmmTvView.setOnClickListener(null);
    szzfmmTvView = null;
    xgzfmmTvView.setOnClickListener(null);
    xgzfmmTvView = null;
    wjzfmmTvView.setOnClickListener(null);
    wjzfmmTvView = null;
  }
}
