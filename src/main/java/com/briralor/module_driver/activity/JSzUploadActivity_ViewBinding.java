/*
 * Binds a JSzUploadActivity's view fields to the views in its layout and sends clicks on five of
 * those views to the activity's onClicker. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it on the activity. The five clickable views are
 * also kept in this object so that unbind can later detach their listeners. Binding must happen
 * before the activity touches any of these fields. unbind may run only once, and afterwards every
 * bound field is null.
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

public class JSzUploadActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private JSzUploadActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can still reach
   * them after it has nulled those fields.
   */
  private View jszImgView;

  private View endTvView;

  private View jszbackImgView;

  private View yxtimeTvView;

  private View jsztjBtnView;

  /**
   * Uses the window's decor view as the root, so each id is searched for across the whole window
   * content.
   */
  public JSzUploadActivity_ViewBinding(JSzUploadActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public JSzUploadActivity_ViewBinding(final JSzUploadActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: the view is found once, cast into the
    // activity's field, saved here, and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class. The quoted text names the field in that message, so a layout that lacks
    // any of these ids fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jsz_img, "field 'jszImg' and method 'onClicker'");
    target.jszImg = Utils.castView(view, R.id.jsz_img, "field 'jszImg'", ImageView.class);
    jszImgView = view;
    // All five debounced listeners hand the clicked view to the same onClicker, which has to tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // Views bound only as fields, such as this one and the EditTexts, get no listener and need no
    // entry in unbind beyond being nulled.
    target.jszTv = Utils.findRequiredViewAsType(source, R.id.jsz_tv, "field 'jszTv'", TextView.class);
    target.zjcxEdt = Utils.findRequiredViewAsType(source, R.id.zjcx_edt, "field 'zjcxEdt'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.jszback_img, "field 'jszbackImg' and method 'onClicker'");
    target.jszbackImg = Utils.castView(view, R.id.jszback_img, "field 'jszbackImg'", ImageView.class);
    jszbackImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.jszbackTv = Utils.findRequiredViewAsType(source, R.id.jszback_tv, "field 'jszbackTv'", TextView.class);
    target.jszhaoEdt = Utils.findRequiredViewAsType(source, R.id.jszhao_edt, "field 'jszhaoEdt'", EditText.class);
    target.sendjgEdt = Utils.findRequiredViewAsType(source, R.id.sendjg_edt, "field 'sendjgEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.yxtime_tv, "field 'yxtimeTv' and method 'onClicker'");
    target.yxtimeTv = Utils.castView(view, R.id.yxtime_tv, "field 'yxtimeTv'", TextView.class);
    yxtimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsztj_btn, "field 'jsztjBtn' and method 'onClicker'");
    target.jsztjBtn = Utils.castView(view, R.id.jsztj_btn, "field 'jsztjBtn'", Button.class);
    jsztjBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    JSzUploadActivity target = this.target;
    // A second call finds target already null and throws instead of clearing views twice.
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
    target.jszbackImg = null;
    target.jszbackTv = null;
    target.jszhaoEdt = null;
    target.sendjgEdt = null;
    target.yxtimeTv = null;
    target.jsztjBtn = null;

    // Each anonymous listener captured the final target, so clearing the listeners stops these
    // views from keeping the activity reachable after unbind.
    jszImgView.setOnClickListener(null);
    jszImgView = null;
    endTvView.setOnClickListener(null);
    endTvView = null;
    jszbackImgView.setOnClickListener(null);
    jszbackImgView = null;
    yxtimeTvView.setOnClickListener(null);
    yxtimeTvView = null;
    jsztjBtnView.setOnClickListener(null);
    jsztjBtnView = null;
  }
}
