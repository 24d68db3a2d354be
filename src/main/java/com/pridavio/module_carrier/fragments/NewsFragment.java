/*
 * Shows a paged list of news items for the user id stored in SPUtil, fetched fifteen rows at a
 * time through CarrierApi into a NewsAdapter. Pull-to-refresh and being shown again both reset to
 * page 1 and reload, while load-more advances pageNum. Every successful reply goes through
 * setAdpterDates, which keeps newsBeans as the full list shown, and then stopResh, which ends the
 * animations and shows the empty-state image when no rows are held. pageNum is shared between the
 * listeners and the reply handling, and it decides whether a reply replaces or appends rows.
 */
package com.pridavio.module_carrier.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.NewsAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.NewsBean;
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

public class NewsFragment extends BaseFragment {
    @BindView(R2.id.news_title_rel)
    RelativeLayout newsTitleRel;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;

    /**
     * The page last requested, counted from 1; setAdpterDates reads it to choose between replacing
     * and appending.
     */
    private int pageNum = 1;
    private NewsAdapter newsAdapter;
    /**
     * Every row loaded so far across pages. It is created in initViews, so the listeners depend on
     * initViews having run.
     */
    private List<NewsBean> newsBeans;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_carrier_news;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(newsTitleRel);
        initViews();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Creates the backing list and the adapter and attaches both listeners; the listeners touch
     * newsBeans, so they must not fire before this runs.
     */
    public void initViews() {
        newsBeans = new ArrayList<>();
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        newsAdapter = new NewsAdapter(getActivity());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(newsAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it starts from page 1; autoRefresh plays the
        // refresh animation and calls headResh, which does the actual fetch.
        if (!hidden) {
            pageNum = 1;
            smartrefresh.autoRefresh();
        }
    }

    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clears an earlier no-more-data state so load-more works again after a reload.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // A first page shorter than 15 rows means there is nothing more to fetch. For example,
            // 9 rows on page 1 ends loading without a request, while 15 rows requests page 2.
            if (pageNum == 1 && newsBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    /**
     * The empty-page check in the reply handler uses this parameter, whereas setAdpterDates reads
     * the field pageNum.
     */
    private void getGoodsList(final int pageNum) {
        HttpService.Create(NewsFragment.this, HttpService.get(CarrierApi.class).getNewsList(pageNum, 15, SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<NewsBean>>>() {

            @Override
            public void onSucess(BaseGoodBean<List<NewsBean>> listBaseGoodBean) {
                dismissLoading();
                // A reply with any code other than 200 leaves the list unchanged but still stops
                // the animations.
                if (listBaseGoodBean.getCode() == 200) {
                    List<NewsBean> listBeans = listBaseGoodBean.getRows();
                    if (listBeans != null && listBeans.size() > 0) {
                        setAdpterDates(listBaseGoodBean.getRows());
                    } else {
                        // An empty first page clears the adapter; an empty later page keeps the
                        // rows already shown.
                        if (pageNum == 1) {
                            newsAdapter.reshAdapterData();
                        }
                    }
                }
                stopResh();
            }

            @Override
            public void onErrors(String error) {
                // The message from the request layer is shown as a toast.
                dismissLoading();
                ToastUtils.show(error);
            }
        });
    }

    public void setAdpterDates(List<NewsBean> adpterDates) {
        // Page 1 replaces the held rows and later pages append. In both cases a full page of 15
        // keeps load-more open and a shorter page marks the end, so 15 rows then 4 rows give 19
        // items and no further loading.
        if (pageNum == 1) {
            if (newsBeans.size() > 0) {
                newsBeans.clear();
            }
            newsBeans.addAll(adpterDates);
            smartrefresh.finishRefresh();
            if (adpterDates.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            newsBeans.addAll(adpterDates);
            if (adpterDates.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        // The adapter always receives the whole accumulated list, not just the new page.
        newsAdapter.setAdapterDatas(newsBeans);
    }

    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // The empty-state image appears only when no rows are held at all.
        if (newsBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }

    }

}
