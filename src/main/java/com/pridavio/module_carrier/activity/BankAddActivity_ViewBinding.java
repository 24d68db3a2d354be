/*
 * Connects BankAddActivity's annotated fields to the views of its layout and routes clicks on the
 * card photo, bank field and submit button to onClicker. The one-argument constructor searches
 * from the window's decor view. The two-argument one looks each view up by id and fails, naming
 * the field, when a view is missing or has the wrong type. unbind clears every field and listener,
 * and a second call throws.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  /**
   * Kept so unbind can remove the click listeners after the target's fields have been cleared.
   */
  private View bankphotoImgView;
  private View bankselectTvView;
  private View uploadBtnView;

  public BankAddActivity_ViewBinding(BankAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bankphoto_img, "field 'bankphotoImg' and method 'onClicker'");
    target.bankphotoImg = Utils.castView(view, R.id.bankphoto_img, "field 'bankphotoImg'", ImageView.class);
    bankphotoImgView = view;
    // The debouncing listener ignores a repeat click that arrives right after one was handled, so
    // a quick double tap triggers onClicker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankselect_tv, "field 'bankselectTv' and method 'onClicker'");
    target.bankselectTv = Utils.castView(view, R.id.bankselect_tv, "field 'bankselectTv'", TextView.class);
    bankselectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicker(p0);
      }
    });
    target.sfzcodeEdt = Utils.findRequiredViewAsType(source, R.id.sfzcode_edt, "field 'sfzcodeEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.sV = Utils.findRequiredViewAsType(source, R.id.s_v, "field 'sV'", Switch.class);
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
  public void unbind() {
    BankAddActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.bankphotoImg = null;
    target.nameEdt = null;
    target.codeEdt = null;
    target.bankselectTv = null;
    target.sfzcodeEdt = null;
    target.phoneEdt = null;
    target.sV = null;
    target.uploadBtn = null;

    bankphotoImgView.setOnClickListener(null);
    bankphotoImgView = null;
    bankselectTvView.setOnClickListener(null);
    bankselectTvView = null;
    uploadBtnView.setOnClickListener(null);
    uploadBtnView = null;
  }
}
