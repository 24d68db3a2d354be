/*
 * Connects DLYSzUploadActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the activity's field. For
 * the two images, the expiry text and the upload button, it also keeps the view and attaches a
 * click listener that calls onClicker. unbind reverses this by clearing the fields and those four
 * listeners, and it may run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class DLYSzUploadActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DLYSzUploadActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View fontImgView;

  private View backImgView;

  private View endTvView;

  private View uploadBtnView;

  @UiThread
  public DLYSzUploadActivity_ViewBinding(DLYSzUploadActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DLYSzUploadActivity_ViewBinding(final DLYSzUploadActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an error naming the field; the description string is
    // used only for that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
    target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
    fontImgView = view;
    // The debouncing listener drops further clicks until its reset has been posted on the main
    // thread, so a quick double tap calls onClicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.ysnumEdt = Utils.findRequiredViewAsType(source, R.id.ysnum_edt, "field 'ysnumEdt'", EditText.class);
    target.jyxkznumEdt = Utils.findRequiredViewAsType(source, R.id.jyxkznum_edt, "field 'jyxkznumEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'endTv' and method 'onClicker'");
    target.endTv = Utils.castView(view, R.id.end_tv, "field 'endTv'", TextView.class);
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DLYSzUploadActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.fontImg = null;
    target.backImg = null;
    target.ysnumEdt = null;
    target.jyxkznumEdt = null;
    target.endTv = null;
    target.sfzmsgLl = null;
    target.uploadBtn = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    fontImgView.setOnClickListener(null);
    fontImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
