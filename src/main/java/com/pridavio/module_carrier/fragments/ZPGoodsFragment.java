/*
 * Lists the goods assigned to the logged-in user in pages of 15 and shows them in a RecyclerView.
 * Pull-to-refresh and every showing of the tab reload from page 1, while load-more requests the
 * next page. goodsBeans accumulates the pages, and after each successful reply the whole list is
 * handed to the adapter; the no-data image shows while the list is empty. Tapping a row opens
 * GoodsDetailActivity with that row's orderId.
 */
package com.pridavio.module_carrier.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.activity.GoodsDetailActivity;
import com.pridavio.module_carrier.adapters.GoodsAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.GoodsBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：指派给本承运人的货源（apiOrder/orderDriverList），下拉刷新、上拉加载，点击进入货源详情
 */
public class ZPGoodsFragment extends BaseFragment {

    private SmartRefreshLayout smartrefresh;
    private GoodsAdapter goodsAdapter;
    /**
     * Holds every page loaded since the last page-1 reply; it is cleared only when a page-1 reply
     * succeeds, so a failed refresh keeps the old rows.
     */
    private final List<GoodsBean> goodsBeans = new ArrayList<>();
    /**
     * The page of the latest request: refresh and onVisible set it to 1, and load-more raises it
     * before asking.
     */
    private int pageNum = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_appointgoods;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        smartrefresh = getView().findViewById(R.id.mSmartRefreshLayout);
        RecyclerView recyclerView = getView().findViewById(R.id.mRecyclerView);
        goodsAdapter = new GoodsAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(goodsAdapter);
        smartrefresh.setOnRefreshListener(layout -> getGoodsList(pageNum = 1));
        // The pre-increment raises the page before the call, so after page 1 the first load-more
        // asks for page 2.
        smartrefresh.setOnLoadMoreListener(layout -> getGoodsList(++pageNum));
        goodsAdapter.setOnGoodsItemClicer(orderId ->
                startActivity(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("orderId", orderId)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /** Each time the tab shows (its first resume included) the list reloads from page 1. */
    @Override
    protected void onVisible() {
        super.onVisible();
        getGoodsList(pageNum = 1);
    }

    private void getGoodsList(final int page) {
        // The page size of 15 here must match the 15 in the end-of-list check below. The user id
        // comes from SPUtil, or "" when none is stored.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getAppointGoodsList(page, 15, SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<GoodsBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<GoodsBean>> bean) {
                        // finishRefresh runs on every reply, whether the request was a refresh or
                        // a load-more, so the refresh header never stays open.
                        smartrefresh.finishRefresh();
                        if (bean.getCode() != 200) {
                            smartrefresh.finishLoadMore();
                            ToastUtils.show(bean.getMsg());
                            return;
                        }
                        // Only a page-1 reply replaces the list; later pages are appended.
                        if (page == 1) {
                            goodsBeans.clear();
                        }
                        if (bean.getRows() != null) {
                            goodsBeans.addAll(bean.getRows());
                        }
                        // A short page marks the end of the list. For example, replies of 15 rows
                        // and then 7 rows leave 22 rows with load-more turned off. A full last
                        // page of exactly 15 keeps load-more on, and the next request then comes
                        // back empty.
                        if (bean.getRows() == null || bean.getRows().size() < 15) {
                            smartrefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            smartrefresh.finishLoadMore();
                        }
                        goodsAdapter.setAdapterDatas(goodsBeans);
                        getView().findViewById(R.id.no_data_img).setVisibility(goodsBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onErrors(String msg) {
                        // Both finishers run because the failed request may have been either a
                        // refresh or a load-more.
                        smartrefresh.finishRefresh();
                        smartrefresh.finishLoadMore();
                        ToastUtils.show(msg);
                    }
                });
    }
}
