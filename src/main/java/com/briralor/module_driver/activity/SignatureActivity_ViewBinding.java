/*
 * Binds a SignatureActivity to its views. The constructor fills six view fields under a root view
 * and sends taps on the clear and save buttons to onClicker. Later, unbind nulls those fields and
 * removes both listeners. Construct this object once and unbind once; a second unbind throws.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class SignatureActivity_ViewBinding implements Unbinder {
  private SignatureActivity target;

  private View clearBtClickView;

  private View saveBtClickView;

  public SignatureActivity_ViewBinding(SignatureActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SignatureActivity_ViewBinding(final SignatureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws IllegalStateException naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.signaturePad = Utils.findRequiredViewAsType(source, R.id.signaturePad, "field 'signaturePad'", SignaturePad.class);
    view = Utils.findRequiredView(source, R.id.clearBt, "field 'clearBt' and method 'onClicker'");
    target.clearBt = Utils.castView(view, R.id.clearBt, "field 'clearBt'", Button.class);
    clearBtClickView = view;
    // Debouncing drops a second tap that arrives before the main thread re-enables clicks, so a
    // double tap on save triggers one write and one upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveBt, "field 'saveBt' and method 'onClicker'");
    target.saveBt = Utils.castView(view, R.id.saveBt, "field 'saveBt'", Button.class);
    saveBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.showqmImg = Utils.findRequiredViewAsType(source, R.id.showqm_img, "field 'showqmImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.signaturePad = null;
    target.clearBt = null;
    target.saveBt = null;
    target.showqmImg = null;

    // The listeners hold the target, so removing them lets the activity be collected even if the
    // buttons outlive it.
    clearBtClickView.setOnClickListener(null);
    clearBtClickView = null;
    saveBtClickView.setOnClickListener(null);
    saveBtClickView = null;
  }
}
