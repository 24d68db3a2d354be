/*
 * Binds the upload activity's views to its fields, and wires three clickable views to the
 * activity's onClicker handler. The constructor looks up each view by id under a root view and
 * assigns it to the activity. It keeps the clickable views so that unbind can later detach their
 * listeners. Unbind clears the activity fields and the listeners, and can run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class CYZGzUploadActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound/cleared flag: unbind sets it to null and refuses to run again afterwards.
   */
  private CYZGzUploadActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View jszImgBoundView;

  private View endTvBoundView;

  private View jsztjBtnBoundView;

  public CYZGzUploadActivity_ViewBinding(CYZGzUploadActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CYZGzUploadActivity_ViewBinding(final CYZGzUploadActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is absent or the view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jsz_img, "field 'jszImg' and method 'onClicker'");
    target.jszImg = Utils.castView(view, R.id.jsz_img, "field 'jszImg'", ImageView.class);
    jszImgBoundView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three clickable views share this handler, so onClicker must branch on the clicked
        // view's id.
        target.onClicker(clickedView);
      }
    });
    target.jszTv = Utils.findRequiredViewAsType(source, R.id.jsz_tv, "field 'jszTv'", TextView.class);
    target.zjcxEdt = Utils.findRequiredViewAsType(source, R.id.zjcx_edt, "field 'zjcxEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'endTv' and method 'onClicker'");
    target.endTv = Utils.castView(view, R.id.end_tv, "field 'endTv'", TextView.class);
    endTvBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicker(clickedView);
      }
    });
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jsztj_btn, "field 'jsztjBtn' and method 'onClicker'");
    target.jsztjBtn = Utils.castView(view, R.id.jsztj_btn, "field 'jsztjBtn'", Button.class);
    jsztjBtnBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClicker(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CYZGzUploadActivity target = this.target;
    // A second unbind call throws here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.notice = null;
    target.jszImg = null;
    target.jszTv = null;
    target.zjcxEdt = null;
    target.endTv = null;
    target.sfzmsgLl = null;
    target.jsztjBtn = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    jszImgBoundView.setOnClickListener(null);
    jszImgBoundView = null;
    endTvBoundView.setOnClickListener(null);
    endTvBoundView = null;
    jsztjBtnBoundView.setOnClickListener(null);
    jsztjBtnBoundView = null;
  }
}
