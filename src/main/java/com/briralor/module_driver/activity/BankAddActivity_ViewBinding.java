/*
 * Wires the bank-card form's views into BankAddActivity's fields, and sends taps on the photo
 * image, the bank selector text and the upload button to its onClicker method. The single-argument
 * constructor binds against the activity window's decor view. The two-argument constructor does
 * the lookups, and each one throws if the id is missing or the view has the wrong type. The three
 * clickable views are also kept here, so that unbind can detach their listeners after it clears
 * the activity's fields.
 */
package com.briralor.module_driver.activity;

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

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class BankAddActivity_ViewBinding implements Unbinder {
  private BankAddActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's own view fields are set to
   * null before that happens.
   */
  private View bankphotoView;
  private View bankselectView;
  private View uploadView;

  public BankAddActivity_ViewBinding(BankAddActivity target) {
    // The activity's content view must already be set, since every lookup searches the decor view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // The view is looked up once untyped and then cast, so the same instance fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.bankphoto_img, "field 'bankphotoImg' and method 'onClicker'");
    target.bankphotoImg = Utils.castView(view, R.id.bankphoto_img, "field 'bankphotoImg'", ImageView.class);
    bankphotoView = view;
    // Debounced listener. All three clickable views forward to the same onClicker, which has to
    // tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.nameEdt = Utils.findRequiredViewAsType(source, R.id.name_edt, "field 'nameEdt'", EditText.class);
    target.codeEdt = Utils.findRequiredViewAsType(source, R.id.code_edt, "field 'codeEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bankselect_tv, "field 'bankselectTv' and method 'onClicker'");
    target.bankselectTv = Utils.castView(view, R.id.bankselect_tv, "field 'bankselectTv'", TextView.class);
    bankselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    target.sfzcodeEdt = Utils.findRequiredViewAsType(source, R.id.sfzcode_edt, "field 'sfzcodeEdt'", EditText.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.sV = Utils.findRequiredViewAsType(source, R.id.s_v, "field 'sV'", Switch.class);
    view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
    target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    BankAddActivity target = this.target;
    // A second unbind call fails here instead of dereferencing fields that are already cleared.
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

    // Listeners are detached from the views kept in this object, because the activity's fields
    // were cleared just above.
    bankphotoView.setOnClickListener(null);
    bankphotoView = null;
    bankselectView.setOnClickListener(null);
    bankselectView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
