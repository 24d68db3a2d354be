/*
 * Binds CarrierMainActivity's views through ButterKnife. The constructor looks up each annotated
 * view under a root view, casts it to the field's type, stores it in the activity, and wires the
 * four tab layouts to onClicker. Each wired view is also kept in a field here, so unbind can later
 * clear the activity's fields and detach those click listeners. A binder can be unbound once; a
 * second unbind throws.
 */
package com.pridavio.module_carrier;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CarrierMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CarrierMainActivity target;

  /**
   * Clickable views are held here as well as in the activity, because unbind nulls the activity
   * fields before removing their listeners.
   */
  private View mainHomeLlView;

  private View mainWaybillLlView;

  private View mainNewsLlView;

  private View mainMineparentLlView;

  public CarrierMainActivity_ViewBinding(CarrierMainActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched for across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CarrierMainActivity_ViewBinding(final CarrierMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error message.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.contentContainer, "field 'contentContainer'", FrameLayout.class);
    target.mainHomeImg = Utils.findRequiredViewAsType(source, R.id.main_home_img, "field 'mainHomeImg'", ImageView.class);
    target.mainHomeTv = Utils.findRequiredViewAsType(source, R.id.main_home_tv, "field 'mainHomeTv'", TextView.class);
    // Clickable views are found and cast in two steps, so the same View can be stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.main_home_ll, "field 'mainHomeLl' and method 'onClicker'");
    target.mainHomeLl = Utils.castView(view, R.id.main_home_ll, "field 'mainHomeLl'", LinearLayout.class);
    mainHomeLlView = view;
    // The debouncing listener drops rapid repeated clicks, then forwards the clicked view so
    // onClicker can tell the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.mainWaybillImg = Utils.findRequiredViewAsType(source, R.id.main_waybill_img, "field 'mainWaybillImg'", ImageView.class);
    target.mainWaybillTv = Utils.findRequiredViewAsType(source, R.id.main_waybill_tv, "field 'mainWaybillTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_waybill_ll, "field 'mainWaybillLl' and method 'onClicker'");
    target.mainWaybillLl = Utils.castView(view, R.id.main_waybill_ll, "field 'mainWaybillLl'", LinearLayout.class);
    mainWaybillLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.mainZixunparentLl = Utils.findRequiredViewAsType(source, R.id.main_zixunparent_ll, "field 'mainZixunparentLl'", LinearLayout.class);
    target.mainNewsImg = Utils.findRequiredViewAsType(source, R.id.main_news_img, "field 'mainNewsImg'", ImageView.class);
    target.mainNewsTv = Utils.findRequiredViewAsType(source, R.id.main_news_tv, "field 'mainNewsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_news_ll, "field 'mainNewsLl' and method 'onClicker'");
    target.mainNewsLl = Utils.castView(view, R.id.main_news_ll, "field 'mainNewsLl'", LinearLayout.class);
    mainNewsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.mainMineImg = Utils.findRequiredViewAsType(source, R.id.main_mine_img, "field 'mainMineImg'", ImageView.class);
    target.mainMineTv = Utils.findRequiredViewAsType(source, R.id.main_mine_tv, "field 'mainMineTv'", TextView.class);
    // main_mine_ll is only bound and gets no listener; the mine tab's clicks come from its parent
    // main_mineparent_ll.
    target.mainMineLl = Utils.findRequiredViewAsType(source, R.id.main_mine_ll, "field 'mainMineLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_mineparent_ll, "field 'mainMineparentLl' and method 'onClicker'");
    target.mainMineparentLl = Utils.castView(view, R.id.main_mineparent_ll, "field 'mainMineparentLl'", LinearLayout.class);
    mainMineparentLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.tab_menu, "field 'tabMenu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarrierMainActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous listeners.
    mainHomeLlView.setOnClickListener(null);
    mainHomeLlView = null;
    mainWaybillLlView.setOnClickListener(null);
    mainWaybillLlView = null;
    mainNewsLlView.setOnClickListener(null);
    mainNewsLlView = null;
    mainMineparentLlView.setOnClickListener(null);
    mainMineparentLlView = null;
  }
}
