/*
 * Assigns CertificatesActivity's title bar, layouts, icons and six text labels from the view tree
 * by id. Clicks on the three certificate rows go to onClicker. Those three rows are also held in
 * private fields, so unbind can remove their listeners after nulling every activity field.
 * Construction needs the layout already inflated, and unbind may be called only once.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class CertificatesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checked to reject a repeated call.
   */
  private CertificatesActivity target;

  private View sfzRelView;

  private View jszRelView;

  private View cyzgzRelView;

  public CertificatesActivity_ViewBinding(CertificatesActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CertificatesActivity_ViewBinding(final CertificatesActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    // Bound for the activity's use only; no click handling is attached.
    target.sfzicon = Utils.findRequiredViewAsType(source, R.id.sfzicon, "field 'sfzicon'", RelativeLayout.class);
    target.jszicon = Utils.findRequiredViewAsType(source, R.id.jszicon, "field 'jszicon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sfz_rel, "field 'sfzRel' and method 'onClicker'");
    // castView checks the found view against RelativeLayout and throws with the given field
    // description on mismatch.
    target.sfzRel = Utils.castView(view, R.id.sfz_rel, "field 'sfzRel'", RelativeLayout.class);
    sfzRelView = view;
    // Each row gets its own debouncing listener, and all of them call the same onClicker, which
    // tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsz_rel, "field 'jszRel' and method 'onClicker'");
    target.jszRel = Utils.castView(view, R.id.jsz_rel, "field 'jszRel'", RelativeLayout.class);
    jszRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
    // These six labels are filled by getDriverInfo once the reply arrives.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idcarnumTv = Utils.findRequiredViewAsType(source, R.id.idcarnum_tv, "field 'idcarnumTv'", TextView.class);
    target.drivernameTv = Utils.findRequiredViewAsType(source, R.id.drivername_tv, "field 'drivernameTv'", TextView.class);
    target.jsznumTv = Utils.findRequiredViewAsType(source, R.id.jsznum_tv, "field 'jsznumTv'", TextView.class);
    target.cyzgznameTv = Utils.findRequiredViewAsType(source, R.id.cyzgzname_tv, "field 'cyzgznameTv'", TextView.class);
    target.cyzgznumTv = Utils.findRequiredViewAsType(source, R.id.cyzgznum_tv, "field 'cyzgznumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cyzgz_rel, "field 'cyzgzRel' and method 'onClicker'");
    target.cyzgzRel = Utils.castView(view, R.id.cyzgz_rel, "field 'cyzgzRel'", RelativeLayout.class);
    cyzgzRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicker(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before the fields are nulled.
    CertificatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.sfzicon = null;
    target.jszicon = null;
    target.sfzRel = null;
    target.jszRel = null;
    target.nameTv = null;
    target.idcarnumTv = null;
    target.drivernameTv = null;
    target.jsznumTv = null;
    target.cyzgznameTv = null;
    target.cyzgznumTv = null;
    target.cyzgzRel = null;

    // Listeners can still be removed here because the row references are held in this binding, not
    // in the activity fields just cleared.
    sfzRelView.setOnClickListener(null);
    sfzRelView = null;
    jszRelView.setOnClickListener(null);
    jszRelView = null;
    cyzgzRelView.setOnClickListener(null);
    cyzgzRelView = null;
  }
}
