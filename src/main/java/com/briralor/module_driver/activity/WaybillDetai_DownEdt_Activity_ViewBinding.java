/*
 * Assigns the edit screen's fields from views found by id under a root view, and sends
 * upload-button clicks to onClicker through a debouncing listener. unbind clears all of it.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class WaybillDetai_DownEdt_Activity_ViewBinding implements Unbinder {
  private WaybillDetai_DownEdt_Activity target;

  private View uploadBtnView;

  public WaybillDetai_DownEdt_Activity_ViewBinding(WaybillDetai_DownEdt_Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetai_DownEdt_Activity_ViewBinding(final WaybillDetai_DownEdt_Activity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.downdsEdt = Utils.findRequiredViewAsType(source, R.id.downds_edt, "field 'downdsEdt'", EditText.class);
    target.downcarBillRecy = Utils.findRequiredViewAsType(source, R.id.downcar_bill_recy, "field 'downcarBillRecy'", RecyclerView.class);
    target.downcarPhotoRecy = Utils.findRequiredViewAsType(source, R.id.downcar_photo_recy, "field 'downcarPhotoRecy'", RecyclerView.class);
    // findRequiredView throws if the id is absent. The view is kept in uploadBtnView so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadBtnView = view;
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
    WaybillDetai_DownEdt_Activity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.downdsEdt = null;
    target.downcarBillRecy = null;
    target.downcarPhotoRecy = null;
    target.uploadBtn = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
