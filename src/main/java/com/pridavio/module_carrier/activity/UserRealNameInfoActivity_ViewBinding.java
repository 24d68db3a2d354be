/*
 * Binds thirteen views of the identity-detail page to UserRealNameInfoActivity fields with no
 * click handling, and unbind nulls them all again. Every lookup is required and typed, so a
 * missing id or a view of another class makes construction throw with the field name in the
 * message.
 */
package com.pridavio.module_carrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.albevel.lib_common.view.TitleBar;

public class UserRealNameInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; nulling it is the only record that the bindings were
   * cleared.
   */
  private UserRealNameInfoActivity target;

  public UserRealNameInfoActivity_ViewBinding(UserRealNameInfoActivity target) {
    // Delegates with the decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is not final here, because no anonymous listener captures it.
   */
  public UserRealNameInfoActivity_ViewBinding(UserRealNameInfoActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.fontImg = Utils.findRequiredViewAsType(source, R.id.font_img, "field 'fontImg'", ImageView.class);
    target.fontTv = Utils.findRequiredViewAsType(source, R.id.font_tv, "field 'fontTv'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.banknameTv = Utils.findRequiredViewAsType(source, R.id.bankname_tv, "field 'banknameTv'", TextView.class);
    target.bankcodeTv = Utils.findRequiredViewAsType(source, R.id.bankcode_tv, "field 'bankcodeTv'", TextView.class);
    target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserRealNameInfoActivity target = this.target;
    // A second unbind throws instead of nulling fields again on an activity that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch these views, since each field is then null.
    target.title = null;
    target.titlefier = null;
    target.fontImg = null;
    target.fontTv = null;
    target.backImg = null;
    target.backTv = null;
    target.nameTv = null;
    target.idcardTv = null;
    target.startTv = null;
    target.endTv = null;
    target.banknameTv = null;
    target.bankcodeTv = null;
    target.sfzmsgLl = null;
  }
}
