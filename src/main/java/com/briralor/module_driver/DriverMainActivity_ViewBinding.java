/*
 * Binds the main activity's views by id into its fields and routes clicks on the five tappable
 * layouts to onClicker. unbind reverses all of this. The two-argument constructor does the work,
 * and the one-argument form searches from the window's decor view. Every lookup is required, so a
 * missing id or a view of the wrong type fails at bind time with a message naming the field. Each
 * clickable view is also kept in its own field so unbind can detach its listener.
 */
package com.briralor.module_driver;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DriverMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null marks the binding as cleared, so a second unbind throws.
   */
  private DriverMainActivity target;

  private View homeLlClickView;

  private View waybillLlClickView;

  private View newsLlClickView;

  private View mineparentLlClickView;

  private View saomaLlClickView;

  @UiThread
  public DriverMainActivity_ViewBinding(DriverMainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DriverMainActivity_ViewBinding(final DriverMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not of the requested class. The quoted
    // text names the field in that error.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    target.mainHomeImg = Utils.findRequiredViewAsType(source, R.id.main_home_img, "field 'mainHomeImg'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    // Clickable views are found once as plain View, then cast for the activity field. The same
    // instance is kept for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.main_home_ll, "field 'mainHomeLl' and method 'onClicker'");
    target.mainHomeLl = Utils.castView(view, R.id.main_home_ll, "field 'mainHomeLl'", LinearLayout.class);
    homeLlClickView = view;
    // The debouncing listener drops rapid repeat clicks, then forwards the view to onClicker.
    // onClicker tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.mainWaybillImg = Utils.findRequiredViewAsType(source, R.id.main_waybill_img, "field 'mainWaybillImg'", ImageView.class);
    target.mainWaybillTv = Utils.findRequiredViewAsType(source, R.id.main_waybill_tv, "field 'mainWaybillTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_waybill_ll, "field 'mainWaybillLl' and method 'onClicker'");
    target.mainWaybillLl = Utils.castView(view, R.id.main_waybill_ll, "field 'mainWaybillLl'", LinearLayout.class);
    waybillLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // Bound without a listener. The news click goes through main_news_ll.
    target.mainZixunparentLl = Utils.findRequiredViewAsType(source, R.id.main_zixunparent_ll, "field 'mainZixunparentLl'", LinearLayout.class);
    target.mainNewsImg = Utils.findRequiredViewAsType(source, R.id.main_news_img, "field 'mainNewsImg'", ImageView.class);
    target.mainNewsTv = Utils.findRequiredViewAsType(source, R.id.main_news_tv, "field 'mainNewsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_news_ll, "field 'mainNewsLl' and method 'onClicker'");
    target.mainNewsLl = Utils.castView(view, R.id.main_news_ll, "field 'mainNewsLl'", LinearLayout.class);
    newsLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.mainMineImg = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'mainMineImg'", ImageView.class);
    target.mainMineTv = Utils.findRequiredViewAsType(source, R.id.main_mine_tv, "field 'mainMineTv'", TextView.class);
    // Bound without a listener. The personal tab's clicks come from the parent layout bound next.
    target.mainMineLl = Utils.findRequiredViewAsType(source, R.id.main_mine_ll, "field 'mainMineLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_mineparent_ll, "field 'mainMineparentLl' and method 'onClicker'");
    target.mainMineparentLl = Utils.castView(view, R.id.main_mineparent_ll, "field 'mainMineparentLl'", LinearLayout.class);
    mineparentLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.saoma_ll, "field 'saomaLl' and method 'onClicker'");
    target.saomaLl = Utils.castView(view, R.id.saoma_ll, "field 'saomaLl'", LinearLayout.class);
    saomaLlClickView = view;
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
    DriverMainActivity target = this.target;
    // Guards against unbinding twice. The target is cleared before the fields so the check works
    // on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding onto its views after unbinding.
    target.contentContainer = null;
    target.mainHomeImg = null;
    target.mainHomeTv = null;
    target.mainHomeLl = null;
    target.mainWaybillImg = null;
    target.mainWaybillTv = null;
    target.mainWaybillLl = null;
    target.mainZixunparentLl = null;
    target.mainNewsImg = null;
    target.mainNewsTv = null;
    target.mainNewsLl = null;
    target.mainMineImg = null;
    target.mainMineTv = null;
    target.mainMineLl = null;
    target.mainMineparentLl = null;
    target.tabMenu = null;
    target.saomaLl = null;

    // Removing each listener drops the views' references to the activity through the forwarding
    // callbacks.
    homeLlClickView.setOnClickListener(null);
    homeLlClickView = null;
    waybillLlClickView.setOnClickListener(null);
    waybillLlClickView = null;
    newsLlClickView.setOnClickListener(null);
    newsLlClickView = null;
    mineparentLlClickView.setOnClickListener(null);
    mineparentLlClickView = null;
    saomaLlClickView.setOnClickListener(null);
    saomaLlClickView = null;
  }
}
