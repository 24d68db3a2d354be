/*
 * Connects ComplaintAddAtivity's annotated fields to views under a root view and sends clicks on
 * both the type label and the upload button to one onClicker, which tells them apart by view id.
 * unbind clears every field and both listeners, and it may run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class ComplaintAddAtivity_ViewBinding implements Unbinder {
  private ComplaintAddAtivity target;

  private View tstypeTvView;

  private View uploadBtnView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public ComplaintAddAtivity_ViewBinding(ComplaintAddAtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintAddAtivity_ViewBinding(final ComplaintAddAtivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // The view is looked up once and used both as the field and as the click target, so the two
    // cannot drift apart.
    view = Utils.findRequiredView(source, R.id.tstype_tv, "field 'tstypeTv' and method 'onClicker'");
    target.tstypeTv = Utils.castView(view, R.id.tstype_tv, "field 'tstypeTv'", TextView.class);
    // Kept so unbind can detach this listener.
    tstypeTvView = view;
    // The debouncing listener ignores a click that arrives while another is still being handled,
    // which guards the popup against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    // The text field and the photo grid get no listeners here. The activity sets up the grid
    // itself.
    target.tscontentEdt = Utils.findRequiredViewAsType(source, R.id.tscontent_edt, "field 'tscontentEdt'", EditText.class);
    target.complaninphotoRecy = Utils.findRequiredViewAsType(source, R.id.complaninphoto_recy, "field 'complaninphotoRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
    // Upload clicks share the same debounce, so a rapid double tap cannot start a second
    // submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintAddAtivity target = this.target;
    // Calling unbind again throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.tstypeTv = null;
    target.tscontentEdt = null;
    target.complaninphotoRecy = null;
    target.uploadBtn = null;

    // The listeners are removed before the saved views are dropped, so the views stop calling into
    // the activity.
    tstypeTvView.setOnClickListener(null);
    tstypeTvView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
