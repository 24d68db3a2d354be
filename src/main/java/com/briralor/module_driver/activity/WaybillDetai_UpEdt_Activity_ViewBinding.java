/*
 * Connects WaybillDetai_UpEdt_Activity to its layout: each bound field is looked up by id in the
 * source view, cast to its type and assigned to the activity. Clicks on the upload button are
 * routed to onClicker through a debouncing listener. unbind reverses this by nulling the fields
 * and detaching the click listener, and it may run only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class WaybillDetai_UpEdt_Activity_ViewBinding implements Unbinder {
  private WaybillDetai_UpEdt_Activity target;

  private View viewb01;

  @UiThread
  public WaybillDetai_UpEdt_Activity_ViewBinding(WaybillDetai_UpEdt_Activity target) {
    // The activity's decor view is the lookup root, so every id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillDetai_UpEdt_Activity_ViewBinding(final WaybillDetai_UpEdt_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.upZhlEdt = Utils.findRequiredViewAsType(source, R.id.up_zhl_edt, "field 'upZhlEdt'", EditText.class);
    target.upcarBillRecy = Utils.findRequiredViewAsType(source, R.id.upcar_bill_recy, "field 'upcarBillRecy'", RecyclerView.class);
    target.upcarPhotoRecy = Utils.findRequiredViewAsType(source, R.id.upcar_photo_recy, "field 'upcarPhotoRecy'", RecyclerView.class);
    // One lookup serves both the field and the click binding; the view is kept in viewb01 so
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    viewb01 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onClicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetai_UpEdt_Activity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.upZhlEdt = null;
    target.upcarBillRecy = null;
    target.upcarPhotoRecy = null;
    target.uploadBtn = null;

    viewb01.setOnClickListener(null);
    viewb01 = null;
  }
}
