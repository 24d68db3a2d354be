/*
 * Shows one status tab of the carrier's waybills as a paged list, fetched fifteen rows at a time
 * through CarrierApi for the user id in SPUtil. newInstance stores a tab title in the arguments,
 * and onCreate turns that title into the status flag sent with every request. A reload from
 * pull-to-refresh, from becoming visible or from RefreshData resets pageNum to 1, while load-more
 * advances it. Replies go through setAdpterDates, which uses the shared pageNum to replace or
 * append rows in billBeans, and then stopResh, which ends the animations and toggles the
 * empty-state image.
 */
package com.pridavio.module_carrier.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.WayBillAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.WayBillBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WayBillChildFragment extends BaseFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    private WayBillAdapter billAdapter;
    /**
     * Every waybill loaded across pages. It exists from construction, so the load-more check never
     * meets a null list.
     */
    private List<WayBillBean> billBeans = new ArrayList<>();
    private int pageNum = 1;
    /**
     * The status flag sent with each request; it stays empty when there are no arguments or the
     * title matches none of the four known titles.
     */
    private String flag = "";

    /**
     * The title is the only argument, and it must match one of the strings checked in onCreate to
     * select a status.
     */
    public static WayBillChildFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        WayBillChildFragment errorFragment = new WayBillChildFragment();
        errorFragment.setArguments(bundle);
        return errorFragment;
    }

    /**
     * Lets an outside caller reload from page 1; the views must already be bound, because
     * smartrefresh is used directly.
     */
    public void RefreshData() {
        pageNum = 1;
        smartrefresh.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            // The four recognized titles map to flags 1 to 4, in the order they are checked here.
            if ("已接单".equals(title)) {
                flag = "1";
            } else if ("运输中".equals(title)) {
                flag = "2";
            } else if ("待签收".equals(title)) {
                flag = "3";
            } else if ("已签收".equals(title)) {
                flag = "4";
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Becoming visible always reloads from page 1; autoRefresh hands the fetch to headResh.
        pageNum = 1;
        smartrefresh.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_carrier_waybill_child;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * No request is made here; loading starts only through autoRefresh or the listeners attached
     * below.
     */
    public void initViews() {
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        billAdapter = new WayBillAdapter(getActivity());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(billAdapter);
    }


    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getWayBillList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // Fewer than 15 rows after page 1 means there is nothing more to fetch. For example, 6
            // rows stops at once, while 15 rows requests page 2.
            if (pageNum == 1 && billBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getWayBillList(pageNum);
            }
        }
    };

    /**
     * Sends the page, a page size of 15, an empty string, the status flag and the stored user id.
     * The empty-page check below uses this parameter, while setAdpterDates uses the field.
     */
    private void getWayBillList(final int pageNum) {
        HttpService.Create(WayBillChildFragment.this, HttpService.get(CarrierApi.class)
                .getWayBillList(pageNum, 15, "", flag, SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<WayBillBean>>>() {

            @Override
            public void onSucess(BaseGoodBean<List<WayBillBean>> listBaseGoodBean) {
                dismissLoading();
                // Only code 200 changes the list; any other code just stops the animations.
                if (listBaseGoodBean.getCode() == 200) {
                    List<WayBillBean> listBeans = listBaseGoodBean.getRows();
                    if (listBeans != null && listBeans.size() > 0) {
                        setAdpterDates(listBaseGoodBean.getRows());
                    } else {
                        // An empty first page clears the adapter, while an empty later page keeps
                        // what is already shown.
                        if (pageNum == 1) {
                            billAdapter.reshAdapterData();
                        }
                    }
                }
                stopResh();
            }

            @Override
            public void onErrors(String error) {
                // The error text from the request layer is shown as a toast.
                dismissLoading();
                ToastUtils.show(error);
            }
        });
    }

    public void setAdpterDates(List<WayBillBean> adpterDates) {
        // Page 1 replaces the held rows and ends the refresh; later pages append. A full page of
        // 15 keeps load-more open and a shorter page marks the end, so 15 rows then 7 rows leave
        // 22 waybills and no further loading.
        if (pageNum == 1) {
            if (billBeans.size() > 0) {
                billBeans.clear();
            }
            billBeans.addAll(adpterDates);
            smartrefresh.finishRefresh();
            if (adpterDates.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            billBeans.addAll(adpterDates);
            if (adpterDates.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        // The adapter always receives the whole accumulated list.
        billAdapter.setAdapterDatas(billBeans);
    }

    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // The empty-state image appears only when no waybills are held.
        if (billBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }

    }


}
