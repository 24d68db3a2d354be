/*
 * Binds the views of XSzUploadActivity's layout to the activity's fields and sends taps on eleven
 * of them to the activity's onClicker method. The constructor looks up each view by resource id
 * under a root view and casts it to the field's type. For each clickable view it also keeps the
 * view in a private field and attaches a debouncing listener. unbind reverses this: it nulls every
 * bound field on the activity, detaches each stored listener and drops the stored views. A binding
 * can be unbound only once, because the second call finds the target reference already cleared and
 * throws.
 */
package com.briralor.module_driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briralor.module_driver.R;
import com.albevel.lib_common.view.TitleBar;

public class XSzUploadActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled in; kept so unbind can clear them. It is set to null by
     * unbind, which is how a repeated unbind is detected.
     */
    private XSzUploadActivity target;

    /**
     * The views that received a click listener, kept only so unbind can remove the listener from
     * the same instance; each is set in the constructor and cleared in unbind.
     */
    private View view10e4;
    private View view1242;
    private View view143d;
    private View view143c;
    private View view131a;
    private View view1101;
    private View view1236;
    private View view132a;
    private View viewf81;
    private View view144f;
    private View view1458;

    /**
     * Binds against the activity's window decor view, so the activity's layout must already be set
     * before this runs, or the required lookups below throw.
     */
    public XSzUploadActivity_ViewBinding(XSzUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong type throws
     * IllegalStateException naming the field, so the layout under source must contain all eighteen
     * ids.
     */
    public XSzUploadActivity_ViewBinding(XSzUploadActivity target, View source) {
        this.target = target;

        // Views without a listener use findRequiredViewAsType, which finds and casts in one step
        // and keeps no extra reference.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
        target.titlefier = Utils.findRequiredViewAsType(source, R.id.titlefier, "field 'titlefier'", RelativeLayout.class);
        target.notice = Utils.findRequiredViewAsType(source, R.id.notice, "field 'notice'", TextView.class);
        // For clickable views the raw view is fetched first, so the same instance can be cast into
        // the field, stored for unbind and given a listener; the description names both uses for
        // the error message.
        View view = Utils.findRequiredView(source, R.id.font_img, "field 'fontImg' and method 'onClicker'");
        target.fontImg = Utils.castView(view, R.id.font_img, "field 'fontImg'", ImageView.class);
        view10e4 = view;
        // The debouncing listener ignores a click that follows another in quick succession, so a
        // double tap reaches onClicker once; onClicker gets the tapped view and has to tell the
        // eleven sources apart itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClicker'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", ImageView.class);
        view1242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.hbzs_img, "field 'hbzsImg' and method 'onClicker'");
        target.hbzsImg = Utils.castView(view, R.id.hbzs_img, "field 'hbzsImg'", ImageView.class);
        view143d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_img, "field 'clImg' and method 'onClicker'");
        target.clImg = Utils.castView(view, R.id.cl_img, "field 'clImg'", ImageView.class);
        view143c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        // An input field with no listener, so it is bound directly and has no stored view to clean
        // up.
        target.cpnumEdt = Utils.findRequiredViewAsType(source, R.id.cpnum_edt, "field 'cpnumEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cartype_tv, "field 'cartypeTv' and method 'onClicker'");
        target.cartypeTv = Utils.castView(view, R.id.cartype_tv, "field 'cartypeTv'", TextView.class);
        view131a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cpcolor_tv, "field 'cpcolorTv' and method 'onClicker'");
        target.cpcolorTv = Utils.castView(view, R.id.cpcolor_tv, "field 'cpcolorTv'", TextView.class);
        view1101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.nytype_tv, "field 'nytypeTv' and method 'onClicker'");
        target.nytypeTv = Utils.castView(view, R.id.nytype_tv, "field 'nytypeTv'", TextView.class);
        view1236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.pfbz_tv, "field 'pfbzTv' and method 'onClicker'");
        target.pfbzTv = Utils.castView(view, R.id.pfbz_tv, "field 'pfbzTv'", TextView.class);
        view132a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        target.fzjgEdt = Utils.findRequiredViewAsType(source, R.id.fzjg_edt, "field 'fzjgEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.registtime_tv, "field 'registtimeTv' and method 'onClicker'");
        target.registtimeTv = Utils.castView(view, R.id.registtime_tv, "field 'registtimeTv'", TextView.class);
        viewf81 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fztime_tv, "field 'fztimeTv' and method 'onClicker'");
        target.fztimeTv = Utils.castView(view, R.id.fztime_tv, "field 'fztimeTv'", TextView.class);
        // fztime_tv is stored in view1458 and upload_btn below in view144f; unbind has to detach
        // the listener through the same field each view was stored in.
        view1458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
        // Bound without listeners, so changes to this layout or switch are not reported through
        // onClicker.
        target.sfzmsgLl = Utils.findRequiredViewAsType(source, R.id.sfzmsg_ll, "field 'sfzmsgLl'", LinearLayout.class);
        target.isgkV = Utils.findRequiredViewAsType(source, R.id.isgk_v, "field 'isgkV'", Switch.class);
        view = Utils.findRequiredView(source, R.id.upload_btn, "field 'uploadBtn' and method 'onClicker'");
        target.uploadBtn = Utils.castView(view, R.id.upload_btn, "field 'uploadBtn'", Button.class);
        view144f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicker(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local and clears the field before anything else, so a second
        // unbind sees null and throws instead of touching the views again.
        XSzUploadActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so they no longer point at the views once the
        // binding is cleared.
        target.title = null;
        target.titlefier = null;
        target.notice = null;
        target.fontImg = null;
        target.backImg = null;
        target.hbzsImg = null;
        target.clImg = null;
        target.cpnumEdt = null;
        target.cartypeTv = null;
        target.cpcolorTv = null;
        target.nytypeTv = null;
        target.pfbzTv = null;
        target.fzjgEdt = null;
        target.registtimeTv = null;
        target.fztimeTv = null;
        target.sfzmsgLl = null;
        target.isgkV = null;
        target.uploadBtn = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding can no longer call onClicker on this activity.
        view10e4.setOnClickListener(null);
        view10e4 = null;
        view1242.setOnClickListener(null);
        view1242 = null;
        view143d.setOnClickListener(null);
        view143d = null;
        view143c.setOnClickListener(null);
        view143c = null;
        view131a.setOnClickListener(null);
        view131a = null;
        view1101.setOnClickListener(null);
        view1101 = null;
        view1236.setOnClickListener(null);
        view1236 = null;
        view132a.setOnClickListener(null);
        view132a = null;
        viewf81.setOnClickListener(null);
        viewf81 = null;
        view1458.setOnClickListener(null);
        view1458 = null;
        view144f.setOnClickListener(null);
        view144f = null;
    }
}
