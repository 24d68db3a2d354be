/*
 * Connects MineFragment to its view tree. The constructor looks up each view by id, casts it and
 * assigns the matching fragment field. It also sets a click listener on the eleven views that
 * onClicker handles and keeps those eleven views in its own fields. unbind later clears the
 * fragment's fields first and then uses the stored views to remove the listeners. The constructor
 * must run before the fragment touches its views, and unbind may run only once.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind uses null here to detect a
   * second call.
   */
  private MineFragment target;

  /**
   * These clickable views are kept only so that unbind can detach their listeners after the
   * fragment's fields have been nulled.
   */
  private View txImgView;
  private View mycarTvView;
  private View settingTvView;
  private View myevaluateTvView;
  private View complantTvView;
  private View mybankTvView;
  private View myzhengjianTvView;
  private View userinfoView;
  private View newsTvView;
  private View qianmingTvView;
  private View myQianbaoTvView;

  /**
   * findRequiredView throws, with the given description in its message, if an id is absent from
   * source, and castView throws likewise on a type mismatch. Every id listed here must therefore
   * exist in the layout with the expected view type.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.my_title_rel = Utils.findRequiredViewAsType(source, R.id.my_title_rel, "field 'my_title_rel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_img, "field 'txImg' and method 'onClicker'");
    target.txImg = Utils.castView(view, R.id.tx_img, "field 'txImg'", ImageView.class);
    txImgView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one's
    // handling is released, so a double tap does not start two activities. Each listener passes
    // the clicked view to onClicker, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycar_tv, "field 'mycarTv' and method 'onClicker'");
    target.mycarTv = Utils.castView(view, R.id.mycar_tv, "field 'mycarTv'", TextView.class);
    mycarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTv' and method 'onClicker'");
    target.settingTv = Utils.castView(view, R.id.setting_tv, "field 'settingTv'", TextView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myevaluate_tv, "field 'myevaluateTv' and method 'onClicker'");
    target.myevaluateTv = Utils.castView(view, R.id.myevaluate_tv, "field 'myevaluateTv'", TextView.class);
    myevaluateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complant_tv, "field 'complantTv' and method 'onClicker'");
    target.complantTv = Utils.castView(view, R.id.complant_tv, "field 'complantTv'", TextView.class);
    complantTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mybank_tv, "field 'mybankTv' and method 'onClicker'");
    target.mybankTv = Utils.castView(view, R.id.mybank_tv, "field 'mybankTv'", TextView.class);
    mybankTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myzhengjian_tv, "field 'myzhengjianTv' and method 'onClicker'");
    target.myzhengjianTv = Utils.castView(view, R.id.myzhengjian_tv, "field 'myzhengjianTv'", TextView.class);
    myzhengjianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_rel, "field 'userinfoRel' and method 'onClicker'");
    target.userinfoRel = Utils.castView(view, R.id.userinfo_rel, "field 'userinfoRel'", RelativeLayout.class);
    userinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_tv, "field 'newsTv' and method 'onClicker'");
    target.newsTv = Utils.castView(view, R.id.news_tv, "field 'newsTv'", TextView.class);
    newsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianming_tv, "field 'qianmingTv' and method 'onClicker'");
    target.qianmingTv = Utils.castView(view, R.id.qianming_tv, "field 'qianmingTv'", TextView.class);
    qianmingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qianbao_tv, "field 'myQianbaoTv' and method 'onClicker'");
    target.myQianbaoTv = Utils.castView(view, R.id.my_qianbao_tv, "field 'myQianbaoTv'", TextView.class);
    myQianbaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // These two views only display text, so they are bound without a listener and are not stored
    // here.
    target.mineusernameTv = Utils.findRequiredViewAsType(source, R.id.mineusername_tv, "field 'mineusernameTv'", TextView.class);
    target.mineuserphoneTv = Utils.findRequiredViewAsType(source, R.id.mineuserphone_tv, "field 'mineuserphoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_title_rel = null;
    target.txImg = null;
    target.mycarTv = null;
    target.settingTv = null;
    target.myevaluateTv = null;
    target.complantTv = null;
    target.mybankTv = null;
    target.myzhengjianTv = null;
    target.userinfoRel = null;
    target.newsTv = null;
    target.qianmingTv = null;
    target.myQianbaoTv = null;
    target.mineusernameTv = null;
    target.mineuserphoneTv = null;

    // Listeners are cleared through the stored views because the fragment's fields were already
    // set to null above. This drops each listener's reference to the fragment.
    txImgView.setOnClickListener(null);
    txImgView = null;
    mycarTvView.setOnClickListener(null);
    mycarTvView = null;
    settingTvView.setOnClickListener(null);
    settingTvView = null;
    myevaluateTvView.setOnClickListener(null);
    myevaluateTvView = null;
    complantTvView.setOnClickListener(null);
    complantTvView = null;
    mybankTvView.setOnClickListener(null);
    mybankTvView = null;
    myzhengjianTvView.setOnClickListener(null);
    myzhengjianTvView = null;
    userinfoView.setOnClickListener(null);
    userinfoView = null;
    newsTvView.setOnClickListener(null);
    newsTvView = null;
    qianmingTvView.setOnClickListener(null);
    qianmingTvView = null;
    myQianbaoTvView.setOnClickListener(null);
    myQianbaoTvView = null;
  }
}
