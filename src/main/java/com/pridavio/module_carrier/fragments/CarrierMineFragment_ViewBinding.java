/*
 * Wires the views of a CarrierMineFragment to its fields and sends clicks on six of them to the
 * fragment's onClicker method. The constructor looks up each view by id under the source view,
 * casts it to the field's declared type and stores it on the target. It also keeps the six
 * clickable views in its own fields. unbind reverses this and may run only once; afterwards the
 * target's view fields are null and those six views have no click listeners.
 */
package com.pridavio.module_carrier.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;

public class CarrierMineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bindings; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private CarrierMineFragment target;
    /**
     * Kept only so unbind can detach the click listener from this view; the same holds for the
     * five fields below.
     */
    private View view7f0b01f4;
    private View view7f0b01da;
    private View view7f0b0387;
    private View view7f0b01c9;
    private View view7f0b01d9;
    private View view7f0b04d0;

    public CarrierMineFragment_ViewBinding(final CarrierMineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, which is first fetched untyped so it can be both cast
        // into the target field and given a listener.
        View view;
        // Throws an exception naming the field if the layout has no view with this id or the view
        // is not a RelativeLayout, so the layout and the field must stay in step.
        target.myTitleRel = Utils.findRequiredViewAsType(source, R.id.my_title_rel, "field 'myTitleRel'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.setting_ll, "field 'settingImg' and method 'onClicker'");
        target.settingImg = Utils.castView(view, R.id.setting_ll, "field 'settingImg'", LinearLayout.class);
        view7f0b01f4 = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself on
        // the main thread. Every clickable view shares the one handler, which must tell them apart
        // by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_img, "field 'photoImg' and method 'onClicker'");
        target.photoImg = Utils.castView(view, R.id.photo_img, "field 'photoImg'", ImageView.class);
        view7f0b01da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        // Display-only views get no listener and so need no field in this class.
        target.mineusernameTv = Utils.findRequiredViewAsType(source, R.id.mineusername_tv, "field 'mineusernameTv'", TextView.class);
        target.mineuserphoneTv = Utils.findRequiredViewAsType(source, R.id.mineuserphone_tv, "field 'mineuserphoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.carrieruserinfo_rel, "field 'userinfoRel' and method 'onClicker'");
        target.userinfoRel = Utils.castView(view, R.id.carrieruserinfo_rel, "field 'userinfoRel'", RelativeLayout.class);
        view7f0b0387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.myqianbao_ll, "field 'myqianbaoLl' and method 'onClicker'");
        target.myqianbaoLl = Utils.castView(view, R.id.myqianbao_ll, "field 'myqianbaoLl'", LinearLayout.class);
        view7f0b01c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mydriver_ll, "field 'mydriverLl' and method 'onClicker'");
        target.mydriverLl = Utils.castView(view, R.id.mydriver_ll, "field 'mydriverLl'", LinearLayout.class);
        view7f0b01d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wanshangZl_tv, "field 'wanshangZlTv' and method 'onClicker'");
        target.wanshangZlTv = Utils.castView(view, R.id.wanshangZl_tv, "field 'wanshangZlTv'", TextView.class);
        view7f0b04d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicker(v);
            }
        });
        target.allmoneyTv = Utils.findRequiredViewAsType(source, R.id.allmoney_tv, "field 'allmoneyTv'", TextView.class);
        target.ordernumTv = Utils.findRequiredViewAsType(source, R.id.ordernum_tv, "field 'ordernumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the fragment.
        CarrierMineFragment target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the old view tree so it can be
        // collected after the view is destroyed.
        target.myTitleRel = null;
        target.settingImg = null;
        target.photoImg = null;
        target.mineusernameTv = null;
        target.mineuserphoneTv = null;
        target.userinfoRel = null;
        target.myqianbaoLl = null;
        target.mydriverLl = null;
        target.wanshangZlTv = null;
        target.allmoneyTv = null;
        target.ordernumTv = null;

        // Each listener holds the fragment, so removing it stops the views from keeping the
        // fragment reachable.
        view7f0b01f4.setOnClickListener(null);
        view7f0b01f4 = null;
        view7f0b01da.setOnClickListener(null);
        view7f0b01da = null;
        view7f0b0387.setOnClickListener(null);
        view7f0b0387 = null;
        view7f0b01c9.setOnClickListener(null);
        view7f0b01c9 = null;
        view7f0b01d9.setOnClickListener(null);
        view7f0b01d9 = null;
        view7f0b04d0.setOnClickListener(null);
        view7f0b04d0 = null;
    }
}
