/*
 * Connects the ComplaintDetailAtivity view fields to the views with the matching ids and clears
 * them again. Each lookup through Utils.findRequiredViewAsType throws if the view is missing or
 * has another type, naming the field in the message. unbind sets every field and the stored target
 * to null.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class ComplaintDetailAtivity_ViewBinding implements Unbinder {
  private ComplaintDetailAtivity target;

  public ComplaintDetailAtivity_ViewBinding(ComplaintDetailAtivity target) {
    // With no source given, views are searched in the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintDetailAtivity_ViewBinding(ComplaintDetailAtivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
    target.complaninphotoRecy = Utils.findRequiredViewAsType(source, R.id.complaninphoto_recy, "field 'complaninphotoRecy'", RecyclerView.class);
    target.uploadBtn = Utils.findRequiredViewAsType(source, R.id.upload_btn, "field 'uploadBtn'", Button.class);
    target.tsdhTv = Utils.findRequiredViewAsType(source, R.id.tsdh_tv, "field 'tsdhTv'", TextView.class);
    target.glydhTv = Utils.findRequiredViewAsType(source, R.id.glydh_tv, "field 'glydhTv'", TextView.class);
    target.tstypeTv = Utils.findRequiredViewAsType(source, R.id.tstype_tv, "field 'tstypeTv'", TextView.class);
    target.tstimeTv = Utils.findRequiredViewAsType(source, R.id.tstime_tv, "field 'tstimeTv'", TextView.class);
    target.tsstatusTv = Utils.findRequiredViewAsType(source, R.id.tsstatus_tv, "field 'tsstatusTv'", TextView.class);
    target.tscontentEdt = Utils.findRequiredViewAsType(source, R.id.tscontent_edt, "field 'tscontentEdt'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintDetailAtivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titlefier = null;
    target.complaninphotoRecy = null;
    target.uploadBtn = null;
    target.tsdhTv = null;
    target.glydhTv = null;
    target.tstypeTv = null;
    target.tstimeTv = null;
    target.tsstatusTv = null;
    target.tscontentEdt = null;
  }
}
