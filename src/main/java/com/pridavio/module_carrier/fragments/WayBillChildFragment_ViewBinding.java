/*
 * Fills the three view fields of a WayBillChildFragment from its layout and clears them on unbind.
 * Each lookup throws if the id is absent or the view is of another type. No listeners are set, so
 * unbind only nulls the fields, and it may run only once because target is cleared first.
 */
package com.pridavio.module_carrier.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WayBillChildFragment_ViewBinding implements Unbinder {
    private WayBillChildFragment target;

    public WayBillChildFragment_ViewBinding(WayBillChildFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        WayBillChildFragment target = this.target;
        // A repeated unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.smartrefresh = null;
        target.noDataImg = null;
    }
}
