/*
 * Binds the views of a CarAddActivity screen to that activity's fields with ButterKnife, and sends
 * clicks on twelve of those views to the activity's single onClicker method. The constructor looks
 * up each view by id under a root view and assigns it to the target's field. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing listener. unbind
 * reverses this: it nulls every bound field on the target, then detaches and drops each stored
 * listener view. It may run only once per binding.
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

public class CarAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is what lets a second unbind call be detected.
   */
  private CarAddActivity target;

  /**
   * These twelve references exist only so unbind can remove the click listeners attached here; the
   * target's own fields are cleared separately.
   */
  private View fontImgView;
  private View backImgView;
  private View cpcolorTvView;
  private View cartypeTvView;
  private View gcpzcolorTvView;
  private View clnylxTvView;
  private View xszstarttimeTvView;
  private View xszendtimeTvView;
  private View dlyszImgView;
  private View dlxkzTimeTvView;
  private View carpersonImgView;
  private View uploadBtnView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window. Because every lookup is required, this must run after the activity's content view is
   * set.
   */
  public CarAddActivity_ViewBinding(CarAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException with the description
   * string in its message, and a view of the wrong class fails in the cast step. The layout ids
   * and the field types must therefore agree.
   */
  public CarAddActivity_ViewBinding(final CarAddActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Reused as a temporary for each clickable view, so the found instance can be cast for the
    // field and also kept for unbind.
    View view;
    // The description names both the field and the onClicker method, so a failure message points
    // at both the binding and the handler.
    view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
    target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
    fontImgView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread. A fast double tap therefore does not call onClicker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners call the same onClicker with the clicked view, so the handler has
        // to tell them apart by that view's id.
        target.onClicker(clicked);
      }
    });
    target.fontTv = Utils.findRequiredViewAsType(source, R.id.font_tv, "field 'fontTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.carcodeEdt = Utils.findRequiredViewAsType(source, R.id.carcode_edt, "field 'carcodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cpcolor_tv, "field 'cpcolorTv' and method 'onClicker'");
    target.cpcolorTv = Utils.castView(view, R.id.cpcolor_tv, "field 'cpcolorTv'", TextView.class);
    cpcolorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cartype_tv, "field 'cartypeTv' and method 'onClicker'");
    target.cartypeTv = Utils.castView(view, R.id.cartype_tv, "field 'cartypeTv'", TextView.class);
    cartypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.gccarcodeEdt = Utils.findRequiredViewAsType(source, R.id.gccarcode_edt, "field 'gccarcodeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gcpzcolor_tv, "field 'gcpzcolorTv' and method 'onClicker'");
    target.gcpzcolorTv = Utils.castView(view, R.id.gcpzcolor_tv, "field 'gcpzcolorTv'", TextView.class);
    gcpzcolorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clnylx_tv, "field 'clnylxTv' and method 'onClicker'");
    target.clnylxTv = Utils.castView(view, R.id.clnylx_tv, "field 'clnylxTv'", TextView.class);
    clnylxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.clsyrEdt = Utils.findRequiredViewAsType(source, R.id.clsyr_edt, "field 'clsyrEdt'", EditText.class);
    target.clsbdmEdt = Utils.findRequiredViewAsType(source, R.id.clsbdm_edt, "field 'clsbdmEdt'", EditText.class);
    target.clppxhEdt = Utils.findRequiredViewAsType(source, R.id.clppxh_edt, "field 'clppxhEdt'", EditText.class);
    target.fzjgEdt = Utils.findRequiredViewAsType(source, R.id.fzjg_edt, "field 'fzjgEdt'", EditText.class);
    target.xszzzEdt = Utils.findRequiredViewAsType(source, R.id.xszzz_edt, "field 'xszzzEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.xszstarttime_tv, "field 'xszstarttimeTv' and method 'onClicker'");
    target.xszstarttimeTv = Utils.castView(view, R.id.xszstarttime_tv, "field 'xszstarttimeTv'", TextView.class);
    xszstarttimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xszendtime_tv, "field 'xszendtimeTv' and method 'onClicker'");
    target.xszendtimeTv = Utils.castView(view, R.id.xszendtime_tv, "field 'xszendtimeTv'", TextView.class);
    xszendtimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    // The LinearLayout containers are bound as fields only, with no listener.
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dlysz_img, "field 'dlyszImg' and method 'onClicker'");
    target.dlyszImg = Utils.castView(view, R.id.dlysz_img, "field 'dlyszImg'", ImageView.class);
    dlyszImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.dlyszhEdt = Utils.findRequiredViewAsType(source, R.id.dlyszh_edt, "field 'dlyszhEdt'", EditText.class);
    target.jyxkzhEdt = Utils.findRequiredViewAsType(source, R.id.jyxkzh_edt, "field 'jyxkzhEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dlxkz_time_tv, "field 'dlxkzTimeTv' and method 'onClicker'");
    target.dlxkzTimeTv = Utils.castView(view, R.id.dlxkz_time_tv, "field 'dlxkzTimeTv'", TextView.class);
    dlxkzTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.dlysmsgLl = Utils.findRequiredViewAsType(source, R.id.dlysmsg_ll, "field 'dlysmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.carperson_img, "field 'carpersonImg' and method 'onClicker'");
    target.carpersonImg = Utils.castView(view, R.id.carperson_img, "field 'carpersonImg'", ImageView.class);
    carpersonImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the guard and the nulling below
    // work on the same reference. A second call finds null and throws.
    CarAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the bound views.
    target.title = null;
    target.titlefier = null;
    target.fontImg = null;
    target.fontTv = null;
    target.backImg = null;
    target.backTv = null;
    target.carcodeEdt = null;
    target.cpcolorTv = null;
    target.cartypeTv = null;
    target.gccarcodeEdt = null;
    target.gcpzcolorTv = null;
    target.clnylxTv = null;
    target.clsyrEdt = null;
    target.clsbdmEdt = null;
    target.clppxhEdt = null;
    target.fzjgEdt = null;
    target.xszzzEdt = null;
    target.xszstarttimeTv = null;
    target.xszendtimeTv = null;
    target.sfzmsgLl = null;
    target.dlyszImg = null;
    target.dlyszhEdt = null;
    target.jyxkzhEdt = null;
    target.dlxkzTimeTv = null;
    target.dlysmsgLl = null;
    target.carpersonImg = null;
    target.uploadBtn = null;

    // These fields are all non-null here because the constructor set each one. Listeners are
    // removed before the views are dropped, since each listener captured the target.
    fontImgView.setOnClickListener(null);
    fontImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    cpcolorTvView.setOnClickListener(null);
    cpcolorTvView = null;
    cartypeTvView.setOnClickListener(null);
    cartypeTvView = null;
    gcpzcolorTvView.setOnClickListener(null);
    gcpzcolorTvView = null;
    clnylxTvView.setOnClickListener(null);
    clnylxTvView = null;
    xszstarttimeTvView.setOnClickListener(null);
    xszstarttimeTvView = null;
    xszendtimeTvView.setOnClickListener(null);
    xszendtimeTvView = null;
    dlyszImgView.setOnClickListener(null);
    dlyszImgView = null;
    dlxkzTimeTvView.setOnClickListener(null);
    dlxkzTimeTvView = null;
    carpersonImgView.setOnClickListener(null);
    carpersonImgView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
