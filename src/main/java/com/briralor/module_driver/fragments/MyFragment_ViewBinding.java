/*
 * Connects a fragment's layout to its fields through ButterKnife. The constructor looks up each
 * view by id under the given root, casts it to the field's declared type and stores it on the
 * target. For twelve clickable views it also installs a debounced listener that forwards the click
 * to target.onClicker. Each of those views is kept in a private field so that unbind can detach
 * its listener later. unbind may run only once: it nulls every bound field and listener, and a
 * second call throws.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; unbind uses null here to recognise that the bindings are already cleared.
   */
  private MyFragment target;

  /**
   * The twelve *View fields keep their own reference to each clickable view, so unbind can remove
   * its listener even though the matching target field has been nulled by then.
   */
  private View txImgView;
  private View mycarTvView;
  private View settingTvView;
  private View myevaluateTvView;
  private View complantTvView;
  private View myzhengjianTvView;
  private View userinfoRelView;
  private View newsImaView;
  private View qianmingTvView;
  private View myQianbaoTvView;
  private View mycarrierLlView;
  private View mybankLlView;

  /**
   * source is the root view to search. Each required lookup throws an IllegalStateException
   * carrying the quoted description if the id is missing, and castView throws if the view is not
   * of the requested class. A layout change that drops or retypes one of these ids therefore fails
   * here, not later in the fragment.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.my_title_rel = Utils.findRequiredViewAsType(source, R.id.my_title_rel, "field 'my_title_rel'", RelativeLayout.class);
    // The view is looked up once and used for both the field and the listener, so the field and
    // the click source are the same object.
    view = Utils.findRequiredView(source, R.id.tx_img, "field 'txImg' and method 'onClicker'");
    target.txImg = Utils.castView(view, R.id.tx_img, "field 'txImg'", ImageView.class);
    txImgView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. Every listener in this constructor calls the same onClicker, so the fragment must
    // tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycar_tv, "field 'mycarTv' and method 'onClicker'");
    target.mycarTv = Utils.castView(view, R.id.mycar_tv, "field 'mycarTv'", LinearLayout.class);
    mycarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'settingTv' and method 'onClicker'");
    target.settingTv = Utils.castView(view, R.id.setting_tv, "field 'settingTv'", ImageView.class);
    settingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myevaluate_tv, "field 'myevaluateTv' and method 'onClicker'");
    target.myevaluateTv = Utils.castView(view, R.id.myevaluate_tv, "field 'myevaluateTv'", LinearLayout.class);
    myevaluateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complant_tv, "field 'complantTv' and method 'onClicker'");
    target.complantTv = Utils.castView(view, R.id.complant_tv, "field 'complantTv'", LinearLayout.class);
    complantTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // The mybankTv field is bound to the mybanknum_tv id, not to one named after the field. Like
    // the other findRequiredViewAsType lines, this is a display-only view with no listener.
    target.mybankTv = Utils.findRequiredViewAsType(source, R.id.mybanknum_tv, "field 'mybankTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myzhengjian_tv, "field 'myzhengjianTv' and method 'onClicker'");
    target.myzhengjianTv = Utils.castView(view, R.id.myzhengjian_tv, "field 'myzhengjianTv'", LinearLayout.class);
    myzhengjianTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userinfo_rel, "field 'userinfoRel' and method 'onClicker'");
    target.userinfoRel = Utils.castView(view, R.id.userinfo_rel, "field 'userinfoRel'", RelativeLayout.class);
    userinfoRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_img, "field 'newsIma' and method 'onClicker'");
    target.newsIma = Utils.castView(view, R.id.news_img, "field 'newsIma'", ImageView.class);
    newsImaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianming_tv, "field 'qianmingTv' and method 'onClicker'");
    target.qianmingTv = Utils.castView(view, R.id.qianming_tv, "field 'qianmingTv'", LinearLayout.class);
    qianmingTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_qianbao_tv, "field 'myQianbaoTv' and method 'onClicker'");
    target.myQianbaoTv = Utils.castView(view, R.id.my_qianbao_tv, "field 'myQianbaoTv'", LinearLayout.class);
    myQianbaoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // The name, phone and later text views are looked up and cast in one step because they need no
    // click handling.
    target.mineusernameTv = Utils.findRequiredViewAsType(source, R.id.mineusername_tv, "field 'mineusernameTv'", TextView.class);
    target.mineuserphoneTv = Utils.findRequiredViewAsType(source, R.id.mineuserphone_tv, "field 'mineuserphoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mycarrier_ll, "field 'mycarrierLl' and method 'onClicker'");
    target.mycarrierLl = Utils.castView(view, R.id.mycarrier_ll, "field 'mycarrierLl'", RelativeLayout.class);
    mycarrierLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.cyrredbsTv = Utils.findRequiredViewAsType(source, R.id.cyrredbs_tv, "field 'cyrredbsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mybank_ll, "field 'mybankLl' and method 'onClicker'");
    target.mybankLl = Utils.castView(view, R.id.mybank_ll, "field 'mybankLl'", LinearLayout.class);
    mybankLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.weeksrTv = Utils.findRequiredViewAsType(source, R.id.weeksr_tv, "field 'weeksrTv'", TextView.class);
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled at once while the old target's fields are still being
    // cleared.
    MyFragment target = this.target;
    // Calling unbind twice reaches this throw, because the first call set this.target to null.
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
    target.newsIma = null;
    target.qianmingTv = null;
    target.myQianbaoTv = null;
    target.mineusernameTv = null;
    target.mineuserphoneTv = null;
    target.mycarrierLl = null;
    target.cyrredbsTv = null;
    target.mybankLl = null;
    target.weeksrTv = null;
    target.monthTv = null;

    // Each anonymous listener captures the fragment. Setting the listener to null releases that
    // reference from the view, and nulling the field releases the view from this binding.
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
    myzhengjianTvView.setOnClickListener(null);
    myzhengjianTvView = null;
    userinfoRelView.setOnClickListener(null);
    userinfoRelView = null;
    newsImaView.setOnClickListener(null);
    newsImaView = null;
    qianmingTvView.setOnClickListener(null);
    qianmingTvView = null;
    myQianbaoTvView.setOnClickListener(null);
    myQianbaoTvView = null;
    mycarrierLlView.setOnClickListener(null);
    mycarrierLlView = null;
    mybankLlView.setOnClickListener(null);
    mybankLlView = null;
  }
}
