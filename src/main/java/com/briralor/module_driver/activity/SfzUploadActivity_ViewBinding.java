/*
 * Connects a SfzUploadActivity to its inflated views. The constructor looks up each bound view
 * under a root view and stores it in the activity's fields. Taps on five of those views are routed
 * to the activity's single onClicker method. Those five views are also kept here so that unbind
 * can detach their listeners. Construct this object once and call unbind once; the target field
 * records whether the bindings are still in place.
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

public class SfzUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private SfzUploadActivity target;

  /**
   * These fields hold the views that received click listeners, so unbind can still reach them
   * after the activity's own fields have been nulled.
   */
  private View fontImgClickView;

  private View backImgClickView;

  private View startTvClickView;

  private View endTvClickView;

  private View sfztjBtnClickView;

  public SfzUploadActivity_ViewBinding(SfzUploadActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SfzUploadActivity_ViewBinding(final SfzUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails here instead of leaving a null
    // field to fail later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also given the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
    target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
    fontImgClickView = view;
    // The debouncing listener ignores further taps on any debouncing listener until the main
    // thread has re-enabled clicks, so a fast double tap reaches onClicker once. All five views
    // share onClicker, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.fontTv = Utils.findRequiredViewAsType(source, R.id.font_tv, "field 'fontTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.idcardEdt = Utils.findRequiredViewAsType(source, R.id.idcard_edt, "field 'idcardEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'onClicker'");
    target.startTv = Utils.castView(view, R.id.start_tv, "field 'startTv'", TextView.class);
    startTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'endTv' and method 'onClicker'");
    target.endTv = Utils.castView(view, R.id.end_tv, "field 'endTv'", TextView.class);
    endTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sfztj_btn, "field 'sfztjBtn' and method 'onClicker'");
    target.sfztjBtn = Utils.castView(view, R.id.sfztj_btn, "field 'sfztjBtn'", Button.class);
    sfztjBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SfzUploadActivity target = this.target;
    // A second unbind call throws rather than passing silently, because the click-view fields
    // below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so the views can be
    // collected even if the activity object lives on.
    target.title = null;
    target.titlefier = null;
    target.notice = null;
    target.fontImg = null;
    target.fontTv = null;
    target.backImg = null;
    target.backTv = null;
    target.nameEdt = null;
    target.idcardEdt = null;
    target.startTv = null;
    target.endTv = null;
    target.sfzmsgLl = null;
    target.sfztjBtn = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the activity.
    fontImgClickView.setOnClickListener(null);
    fontImgClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    startTvClickView.setOnClickListener(null);
    startTvClickView = null;
    endTvClickView.setOnClickListener(null);
    endTvClickView = null;
    sfztjBtnClickView.setOnClickListener(null);
    sfztjBtnClickView = null;
  }
}
