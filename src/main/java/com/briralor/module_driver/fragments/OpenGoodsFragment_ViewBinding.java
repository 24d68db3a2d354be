/*
 * Connects the five view fields of OpenGoodsFragment to the inflated layout and routes clicks on
 * both city text views to onClicker. The two clickable views are also kept in their own fields, so
 * unbind can remove their listeners after clearing the fragment's references.
 */
package com.briralor.module_driver.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.briralor.module_driver.R;

public class OpenGoodsFragment_ViewBinding implements Unbinder {
  private OpenGoodsFragment target;

  private View startCityTvView;

  private View endCityTvView;

  public OpenGoodsFragment_ViewBinding(final OpenGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'smartrefresh'", SmartRefreshLayout.class);
    View view;
    // findRequiredView followed by castView keeps the plain View for removing the listener later,
    // and also assigns the typed field.
    view = Utils.findRequiredView(source, R.id.start_city_tv, "field 'startCityTv' and method 'onClicker'");
    target.startCityTv = Utils.castView(view, R.id.start_city_tv, "field 'startCityTv'", TextView.class);
    startCityTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling onClicker, which
    // tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_city_tv, "field 'endCityTv' and method 'onClicker'");
    target.endCityTv = Utils.castView(view, R.id.end_city_tv, "field 'endCityTv'", TextView.class);
    endCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicker(clicked);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenGoodsFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartrefresh = null;
    target.startCityTv = null;
    target.endCityTv = null;
    target.noDataImg = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // a reference to it.
    startCityTvView.setOnClickListener(null);
    startCityTvView = null;
    endCityTvView.setOnClickListener(null);
    endCityTvView = null;
  }
}
