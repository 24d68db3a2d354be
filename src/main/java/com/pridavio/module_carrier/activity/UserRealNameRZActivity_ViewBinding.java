/*
 * Binds the views of UserRealNameRZActivity's layout to that activity's fields and routes clicks
 * on six of them to its single onClicker method. The constructor looks up each view by id under a
 * source view and stores it in the target. For each clickable view it also keeps a private
 * reference and installs a debounced listener. unbind reverses this: it nulls every target field,
 * then detaches the listeners through the kept references, and it may run only once per binding.
 */
package com.pridavio.module_carrier.activity;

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

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class UserRealNameRZActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private UserRealNameRZActivity target;

  /**
   * Private copies of the clickable views, so unbind can remove their listeners after it has
   * already nulled the matching target fields.
   */
  private View fontImgView;

  private View backImgView;

  private View startTvView;

  private View endTvView;

  private View sfztjBtnView;

  private View banknameTvView;

  public UserRealNameRZActivity_ViewBinding(UserRealNameRZActivity target) {
    // Uses the window's decor view as the lookup root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public UserRealNameRZActivity_ViewBinding(final UserRealNameRZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not of the given class; the quoted field text only feeds that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Clickable views are found and cast in two steps so the same View can be stored in the field
    // and also given a listener; the description names both users for the error message.
    view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
    target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
    fontImgView = view;
    // DebouncingOnClickListener ignores any debounced click, on this or another bound view, that
    // arrives before the main thread runs the re-enable task posted by the previous click, so a
    // quick double tap reaches onClicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, so the activity
        // must tell them apart by view id.
        target.onClicker(p0);
      }
    });
    target.fontTv = Utils.findRequiredViewAsType(source, R.id.font_tv, "field 'fontTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
    backImgView = view;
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
    startTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_tv, "field 'endTv' and method 'onClicker'");
    target.endTv = Utils.castView(view, R.id.end_tv, "field 'endTv'", TextView.class);
    endTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sfztj_btn, "field 'sfztjBtn' and method 'onClicker'");
    target.sfztjBtn = Utils.castView(view, R.id.sfztj_btn, "field 'sfztjBtn'", Button.class);
    sfztjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankname_tv, "field 'banknameTv' and method 'onClicker'");
    target.banknameTv = Utils.castView(view, R.id.bankname_tv, "field 'banknameTv'", TextView.class);
    banknameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.bankcodeEdt = Utils.findRequiredViewAsType(source, R.id.bankcode_edt, "field 'bankcodeEdt'", EditText.class);
    target.titlebspartLl = Utils.findRequiredViewAsType(source, R.id.title_bspart_ll, "field 'titlebspartLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserRealNameRZActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding stops holding the activity.
    this.target = null;

    target.title = null;
    target.titlefier = null;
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
    target.banknameTv = null;
    target.bankcodeEdt = null;
    target.titlebspartLl = null;

    // Listeners are removed through the private references because the target's fields are already
    // null here; without this step each view would keep its listener, and through it a reference
    // to the activity.
    fontImgView.setOnClickListener(null);
    fontImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    startTvView.setOnClickListener(null);
    startTvView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
    sfztjBtnView.setOnClickListener(null);
    sfztjBtnView = null;
    banknameTvView.setOnClickListener(null);
    banknameTvView = null;
  }
}
