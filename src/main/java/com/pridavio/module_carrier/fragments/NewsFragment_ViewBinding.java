/*
 * Fills the four view fields of a NewsFragment from its layout and clears them again on unbind.
 * Each lookup throws if the id is missing or the view has another type. There are no click
 * listeners, so unbind only nulls the fields, and a second unbind throws because target is already
 * null.
 */
package com.pridavio.module_carrier.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridavio.module_carrier.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        target.newsTitleRel = Utils.findRequiredViewAsType(source, R.id.news_title_rel, "field 'newsTitleRel'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
        target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind call fail.
        this.target = null;

        target.newsTitleRel = null;
        target.mRecyclerView = null;
        target.smartrefresh = null;
        target.noDataImg = null;
    }
}
