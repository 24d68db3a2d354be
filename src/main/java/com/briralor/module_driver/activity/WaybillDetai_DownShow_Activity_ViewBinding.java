/*
 * Looks up the view-only screen's six views by id under a root view and assigns them to the
 * activity's fields. Unlike the edit screen's binding, it attaches no click handler to the upload
 * button, so unbind only clears fields.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class WaybillDetai_DownShow_Activity_ViewBinding implements Unbinder {
  private WaybillDetai_DownShow_Activity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public WaybillDetai_DownShow_Activity_ViewBinding(WaybillDetai_DownShow_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetai_DownShow_Activity_ViewBinding(WaybillDetai_DownShow_Activity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.downdsEdt = Utils.findRequiredViewAsType(source, R.id.downds_edt, "field 'downdsEdt'", EditText.class);
    target.downcarBillRecy = Utils.findRequiredViewAsType(source, R.id.downcar_bill_recy, "field 'downcarBillRecy'", RecyclerView.class);
    target.downcarPhotoRecy = Utils.findRequiredViewAsType(source, R.id.downcar_photo_recy, "field 'downcarPhotoRecy'", RecyclerView.class);
    // findRequiredViewAsType throws if the view is missing or has a different type.
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'uploadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetai_DownShow_Activity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.downdsEdt = null;
    target.downcarBillRecy = null;
    target.downcarPhotoRecy = null;
    target.uploadBtn = null;
  }
}
