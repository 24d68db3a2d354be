/*
 * Butter Knife binding for CitySelectActivity. It assigns the title bar, header and the three
 * RecyclerViews, and routes clicks on allcity_tv to onClicker through a debouncing listener.
 * unbind clears the fields, removes the listener, and refuses to run twice.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class CitySelectActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which then rejects any further calls.
   */
  private CitySelectActivity target;

  /**
   * Held so that unbind can remove the click listener from this exact view.
   */
  private View allcityView;

  @UiThread
  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // Looks up views under the window's decor view, which exists only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectActivity_ViewBinding(final CitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.privence = Utils.findRequiredViewAsType(source, R.id.privence, "field 'privence'", RecyclerView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", RecyclerView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", RecyclerView.class);
    // Throws if allcity_tv is missing. The message names both the field and the click method bound
    // to it.
    view = Utils.findRequiredView(source, R.id.allcity_tv, "field 'allcityTv' and method 'onClicker'");
    target.allcityTv = Utils.castView(view, R.id.allcity_tv, "field 'allcityTv'", TextView.class);
    allcityView = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot post "全国" twice.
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
    CitySelectActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.privence = null;
    target.city = null;
    target.area = null;
    target.allcityTv = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    allcityView.setOnClickListener(null);
    allcityView = null;
  }
}
