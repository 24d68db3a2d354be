/*
 * Wires the upload screen's views into the activity's fields and routes clicks on four of them to
 * its onClicker handler. The constructor looks up each required view under a source root, casts
 * it, and stores it on the target. For each clickable view it also keeps its own reference, so
 * unbind can detach that view's listener. unbind clears the target's fields and those listeners,
 * and a second call throws instead of running again.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class GuaCheUploadActivity_ViewBinding implements Unbinder {
  private GuaCheUploadActivity target;

  /**
   * These four view references are kept apart from the target's fields because unbind nulls the
   * target's fields first and still needs the views to remove their click listeners.
   */
  private View viewFontImg;

  private View viewBackImg;

  private View viewClcolorTv;

  private View viewUploadBtn;

  public GuaCheUploadActivity_ViewBinding(GuaCheUploadActivity target) {
    // The window's decor view is used as the search root, so any id in the activity's layout
    // resolves. Call this after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GuaCheUploadActivity_ViewBinding(final GuaCheUploadActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // both the field and the handler so that error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
    target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
    viewFontImg = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. All four clickable
    // views share the same onClicker, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // The edit texts are only assigned to fields, with no click handler, so no separate view
    // reference is kept for them.
    target.gccpEdt = Utils.findRequiredViewAsType(source, R.id.gccp_edt, "field 'gccpEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clcolor_tv, "field 'clcolorTv' and method 'onClicker'");
    target.clcolorTv = Utils.castView(view, R.id.clcolor_tv, "field 'clcolorTv'", TextView.class);
    viewClcolorTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    viewUploadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.hdzzlEdt = Utils.findRequiredViewAsType(source, R.id.hdzzl_edt, "field 'hdzzlEdt'", EditText.class);
  }

  @Override
  public void unbind() {
    GuaCheUploadActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops a second call from reaching the
    // view fields below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.fontImg = null;
    target.backImg = null;
    target.gccpEdt = null;
    target.clcolorTv = null;
    target.uploadBtn = null;
    target.hdzzlEdt = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity as
    // target, so the views no longer hold the activity.
    viewFontImg.setOnClickListener(null);
    viewFontImg = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewClcolorTv.setOnClickListener(null);
    viewClcolorTv = null;
    viewUploadBtn.setOnClickListener(null);
    viewUploadBtn = null;
  }
}
