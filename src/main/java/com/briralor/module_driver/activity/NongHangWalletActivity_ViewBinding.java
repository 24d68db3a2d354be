/*
 * Connects the wallet activity to its layout by looking up the title container and the back area
 * by id and storing them in the activity's fields. The back area also gets a debounced click
 * listener that calls onClicker. The view is remembered so unbind can detach that listener. unbind
 * clears the target, nulls both fields and removes the listener. It throws if called a second
 * time.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;

public class NongHangWalletActivity_ViewBinding implements Unbinder {
  private NongHangWalletActivity target;

  private View goBackView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this constructor
   * runs or the required lookups throw.
   */
  public NongHangWalletActivity_ViewBinding(NongHangWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NongHangWalletActivity_ViewBinding(final NongHangWalletActivity target, View source) {
    this.target = target;

    View view;
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Fetched untyped first so the same view can be cast into goBack, kept in goBackView and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'goBack' and method 'onClicker'");
    target.goBack = Utils.castView(view, R.id.go_back, "field 'goBack'", RelativeLayout.class);
    goBackView = view;
    // Rapid repeated taps reach onClicker once, because the debouncing listener ignores clicks
    // while a previous one is pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NongHangWalletActivity target = this.target;
    // A cleared target means unbind already ran. Failing here stops a second call from touching
    // the nulled goBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlefier = null;
    target.goBack = null;

    // Detaching the listener releases the callback that captured the activity, then the saved view
    // reference is dropped.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
