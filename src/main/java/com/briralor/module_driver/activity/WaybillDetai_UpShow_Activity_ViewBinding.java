/*
 * Connects WaybillDetai_UpShow_Activity to its layout by finding six views by id in the window and
 * assigning them to the activity's bound fields. No click listener is attached; the upload button
 * is only looked up. unbind nulls the same six fields and works once.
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
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class WaybillDetai_UpShow_Activity_ViewBinding implements Unbinder {
  private WaybillDetai_UpShow_Activity target;

  @UiThread
  public WaybillDetai_UpShow_Activity_ViewBinding(WaybillDetai_UpShow_Activity target) {
    // Uses the activity's decor view, so the ids are searched across its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaybillDetai_UpShow_Activity_ViewBinding(WaybillDetai_UpShow_Activity target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing or the view has
    // another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.upZhlEdt = Utils.findRequiredViewAsType(source, R.id.up_zhl_edt, "field 'upZhlEdt'", EditText.class);
    target.upcarBillRecy = Utils.findRequiredViewAsType(source, R.id.upcar_bill_recy, "field 'upcarBillRecy'", RecyclerView.class);
    target.upcarPhotoRecy = Utils.findRequiredViewAsType(source, R.id.upcar_photo_recy, "field 'upcarPhotoRecy'", RecyclerView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'uploadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillDetai_UpShow_Activity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.upZhlEdt = null;
    target.upcarBillRecy = null;
    target.upcarPhotoRecy = null;
    target.uploadBtn = null;
  }
}
