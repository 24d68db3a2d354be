/*
 * Wires the views of a home-page fragment layout into the fragment's fields and sends clicks on
 * eight row layouts to one handler, onClicker, which tells them apart by the View it receives. The
 * constructor looks up every view in the inflated source view, so it must run after that layout
 * exists. unbind reverses all of it and may be called only once. Each clickable view is also kept
 * in a field of this class, because unbind clears the target's fields before it detaches the
 * listeners.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.youth.banner.Banner;

public class ShouYeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ShouYeFragment target;

  /**
   * This and the seven View fields below hold the same views as the target's clickable fields, so
   * unbind can remove listeners without going through the target.
   */
  private View sySmLlView;

  private View syZphyLlView;

  private View syGkhyLlView;

  private View syQianbaoLlView;

  private View syZhqrLlView;

  private View syXhqrLlView;

  private View syGrzlLlView;

  private View syClzlLlView;

  /**
   * Each lookup throws if the id is absent from source, and the quoted description names the field
   * and method in that error; a view of the wrong class fails the same way at the cast.
   */
  public ShouYeFragment_ViewBinding(final ShouYeFragment target, View source) {
    this.target = target;

    View view;
    target.shoyyeTitleRel = Utils.findRequiredViewAsType(source, R.id.shoyye_title_rel, "field 'shoyyeTitleRel'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // The view is found once and reused for the field, the saved reference and the listener; all
    // eight clickable rows repeat this pattern.
    view = Utils.findRequiredView(source, R.id.sy_sm_ll, "field 'sySmLl' and method 'onClicker'");
    target.sySmLl = Utils.castView(view, R.id.sy_sm_ll, "field 'sySmLl'", LinearLayout.class);
    sySmLlView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // taps that arrive before then are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_zphy_ll, "field 'syZphyLl' and method 'onClicker'");
    target.syZphyLl = Utils.castView(view, R.id.sy_zphy_ll, "field 'syZphyLl'", LinearLayout.class);
    syZphyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_gkhy_ll, "field 'syGkhyLl' and method 'onClicker'");
    target.syGkhyLl = Utils.castView(view, R.id.sy_gkhy_ll, "field 'syGkhyLl'", LinearLayout.class);
    syGkhyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_qianbao_ll, "field 'syQianbaoLl' and method 'onClicker'");
    target.syQianbaoLl = Utils.castView(view, R.id.sy_qianbao_ll, "field 'syQianbaoLl'", LinearLayout.class);
    syQianbaoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_zhqr_ll, "field 'syZhqrLl' and method 'onClicker'");
    target.syZhqrLl = Utils.castView(view, R.id.sy_zhqr_ll, "field 'syZhqrLl'", LinearLayout.class);
    syZhqrLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_xhqr_ll, "field 'syXhqrLl' and method 'onClicker'");
    target.syXhqrLl = Utils.castView(view, R.id.sy_xhqr_ll, "field 'syXhqrLl'", LinearLayout.class);
    syXhqrLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_grzl_ll, "field 'syGrzlLl' and method 'onClicker'");
    target.syGrzlLl = Utils.castView(view, R.id.sy_grzl_ll, "field 'syGrzlLl'", LinearLayout.class);
    syGrzlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_clzl_ll, "field 'syClzlLl' and method 'onClicker'");
    target.syClzlLl = Utils.castView(view, R.id.sy_clzl_ll, "field 'syClzlLl'", LinearLayout.class);
    syClzlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // These two are plain lookups with no listener, so unbind only has to null them.
    target.syrecy = Utils.findRequiredViewAsType(source, R.id.syrecy, "field 'syrecy'", RecyclerView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShouYeFragment target = this.target;
    // Copying target into a local and nulling this.target first makes a second unbind call fail
    // here instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoyyeTitleRel = null;
    target.banner = null;
    target.sySmLl = null;
    target.syZphyLl = null;
    target.syGkhyLl = null;
    target.syQianbaoLl = null;
    target.syZhqrLl = null;
    target.syXhqrLl = null;
    target.syGrzlLl = null;
    target.syClzlLl = null;
    target.syrecy = null;
    target.emptyImg = null;

    // Listeners are detached through the saved views because the target fields were already set to
    // null above; this drops the anonymous listeners' references to the fragment.
    sySmLlView.setOnClickListener(null);
    sySmLlView = null;
    syZphyLlView.setOnClickListener(null);
    syZphyLlView = null;
    syGkhyLlView.setOnClickListener(null);
    syGkhyLlView = null;
    syQianbaoLlView.setOnClickListener(null);
    syQianbaoLlView = null;
    syZhqrLlView.setOnClickListener(null);
    syZhqrLlView = null;
    syXhqrLlView.setOnClickListener(null);
    syXhqrLlView = null;
    syGrzlLlView.setOnClickListener(null);
    syGrzlLlView = null;
    syClzlLlView.setOnClickListener(null);
    syClzlLlView = null;
  }
}
