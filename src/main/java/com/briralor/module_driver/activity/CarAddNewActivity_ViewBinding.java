/*
 * Binds the views of a CarAddNewActivity to its fields and sends clicks on four of them to the
 * activity's onClicker, then undoes all of it in unbind. The constructor looks up each view by id
 * under a source view, casts it to the field's type and assigns it. The clickable views are also
 * kept in private fields so unbind can detach their listeners. unbind may run only once per
 * instance; a second call finds target null and throws IllegalStateException.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class CarAddNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it; null marks the binding as already released.
   */
  private CarAddNewActivity target;

  /**
   * Kept apart from target.xszTv so its listener can still be removed after the activity field has
   * been nulled.
   */
  private View xszTvView;

  private View guanchemsgTvView;

  private View dlyszTvView;

  private View zjuploadBtnView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public CarAddNewActivity_ViewBinding(CarAddNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarAddNewActivity_ViewBinding(final CarAddNewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.xsz_tv, "field 'xszTv' and method 'onClicker'");
    target.xszTv = Utils.castView(view, R.id.xsz_tv, "field 'xszTv'", TextView.class);
    xszTvView = view;
    // The debouncing listener filters rapid repeated clicks before calling onClicker, and the same
    // handler serves all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanchemsg_tv, "field 'guanchemsgTv' and method 'onClicker'");
    target.guanchemsgTv = Utils.castView(view, R.id.guanchemsg_tv, "field 'guanchemsgTv'", TextView.class);
    guanchemsgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlysz_tv, "field 'dlyszTv' and method 'onClicker'");
    target.dlyszTv = Utils.castView(view, R.id.dlysz_tv, "field 'dlyszTv'", TextView.class);
    dlyszTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zjupload_btn, "field 'zjuploadBtn' and method 'onClicker'");
    target.zjuploadBtn = Utils.castView(view, R.id.zjupload_btn, "field 'zjuploadBtn'", Button.class);
    zjuploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared first, letting the null guard reject a
    // second call.
    CarAddNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.xszTv = null;
    target.guanchemsgTv = null;
    target.dlyszTv = null;
    target.zjuploadBtn = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    xszTvView.setOnClickListener(null);
    xszTvView = null;
    guanchemsgTvView.setOnClickListener(null);
    guanchemsgTvView = null;
    dlyszTvView.setOnClickListener(null);
    dlyszTvView = null;
    zjuploadBtnView.setOnClickListener(null);
    zjuploadBtnView = null;
  }
}
