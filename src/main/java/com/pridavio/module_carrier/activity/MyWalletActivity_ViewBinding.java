/*
 * Connects MyWalletActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view under a root and assigns it to the activity's field. For
 * the seven clickable ids it also installs a listener that forwards to onClicker and keeps the
 * view in this object. unbind later uses those kept views to detach the listeners, nulls every
 * field the constructor set, and may run only once.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * References to the clickable views, held only so unbind can remove the listeners installed on
   * them; views without listeners are not kept here.
   */
  private View szzfmmView;
  private View xgzfmmView;
  private View wjzfmmView;
  private View goBackView;
  private View zjmxView;
  private View tixianView;
  private View openqianbaView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the description string names the field in that error.
        target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);

        // Lookup and cast are split because the same view is needed both as the typed field and as
        // the listener host.
        View szzfmm_tv2 = Utils.findRequiredView(source, R.id.szzfmm_tv, "field 'szzfmmTv' and method 'onClicker'");
        target.szzfmmTv = Utils.castView(szzfmm_tv2, R.id.szzfmm_tv, "field 'szzfmmTv'", TextView.class);
        this.szzfmmView = szzfmm_tv2;
        // DebouncingOnClickListener collapses taps that arrive in quick succession into one
        // doClick, so a double tap on a navigation label starts one activity rather than two.
        szzfmm_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        View xgzfmm_tv2 = Utils.findRequiredView(source, R.id.xgzfmm_tv, "field 'xgzfmmTv' and method 'onClicker'");
        target.xgzfmmTv = Utils.castView(xgzfmm_tv2, R.id.xgzfmm_tv, "field 'xgzfmmTv'", TextView.class);
        this.xgzfmmView = xgzfmm_tv2;
        xgzfmm_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        View wjzfmm_tv2 = Utils.findRequiredView(source, R.id.wjzfmm_tv, "field 'wjzfmmTv' and method 'onClicker'");
        target.wjzfmmTv = Utils.castView(wjzfmm_tv2, R.id.wjzfmm_tv, "field 'wjzfmmTv'", TextView.class);
        this.wjzfmmView = wjzfmm_tv2;
        wjzfmm_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        View go_back2 = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClicker'");
        target.goBack = Utils.castView(go_back2, R.id.go_back, "field 'goBack'", RelativeLayout.class);
        this.goBackView = go_back2;
        go_back2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        View zjmx_tv2 = Utils.findRequiredView(source, R.id.zjmx_tv, "field 'zjmxTv' and method 'onClicker'");
        target.zjmxTv = Utils.castView(zjmx_tv2, R.id.zjmx_tv, "field 'zjmxTv'", TextView.class);
        this.zjmxView = zjmx_tv2;
        zjmx_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        View tixian_tv2 = Utils.findRequiredView(source, R.id.tixian_tv, "field 'tixianTv' and method 'onClicker'");
        target.tixianTv = Utils.castView(tixian_tv2, R.id.tixian_tv, "field 'tixianTv'", TextView.class);
        this.tixianView = tixian_tv2;
        tixian_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        // kymoney_tv gets no listener because it is not among the activity's OnClick ids.
        target.kymoneyTv = Utils.findRequiredViewAsType(source, R.id.kymoney_tv, "field 'kymoneyTv'", TextView.class);

        View openqianba_tv2 = Utils.findRequiredView(source, R.id.openqianba_tv, "field 'openqianbaTv' and method 'onClicker'");
        target.openqianbaTv = Utils.castView(openqianba_tv2, R.id.openqianba_tv, "field 'openqianbaTv'", TextView.class);
        this.openqianbaView = openqianba_tv2;
        openqianba_tv2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClicker(v);
            }
        });

        // These three containers are only shown or hidden by onResume, so they are bound without
        // listeners.
        target.openqbPartrel = Utils.findRequiredViewAsType(source, R.id.openqb_partrel, "field 'openqbPartrel'", RelativeLayout.class);
        target.nhqbRel = Utils.findRequiredViewAsType(source, R.id.nhqb_rel, "field 'nhqbRel'", RelativeLayout.class);
        target.qbczLl = Utils.findRequiredViewAsType(source, R.id.qbcz_ll, "field 'qbczLl'", LinearLayout.class);
    }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind fails here instead of reaching the view references below, which the first
    // call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding is
    // released.
    target.titlefier = null;
    target.szzfmmTv = null;
    target.xgzfmmTv = null;
    target.wjzfmmTv = null;
    target.goBack = null;
    target.zjmxTv = null;
    target.tixianTv = null;
    target.kymoneyTv = null;
    target.openqianbaTv = null;
    target.openqbPartrel = null;
    target.nhqbRel = null;
    target.qbczLl = null;

        // Each listener captures target, so it is detached before the stored view reference is
        // dropped.
        this.szzfmmView.setOnClickListener(null);
        this.szzfmmView = null;

        this.xgzfmmView.setOnClickListener(null);
        this.xgzfmmView = null;

        this.wjzfmmView.setOnClickListener(null);
        this.wjzfmmView = null;

        this.goBackView.setOnClickListener(null);
        this.goBackView = null;

        this.zjmxView.setOnClickListener(null);
        this.zjmxView = null;

        this.tixianView.setOnClickListener(null);
        this.tixianView = null;

        this.openqianbaView.setOnClickListener(null);
        this.openqianbaView = null;
    }
}
