/*
 * Butter Knife binding for BankListActivity. The constructor looks up each required view, stores
 * it in the activity's fields, and sends add_btn clicks to onClicker through a debouncing
 * listener. unbind reverses this, and it may run only once per binding.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class BankListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses the null as its already-unbound flag.
   */
  private BankListActivity target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View addBtnView;

  @UiThread
  public BankListActivity_ViewBinding(BankListActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // findRequiredView throws if the layout has no add_btn, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onClicker'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one burst of taps
    // opens BankAddActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.addBtn = null;
    target.mRecyclerView = null;
    target.noDataImg = null;

    // Detaches the listener so the button no longer points back to the activity.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
