/*
 * Shows a paged news list for the signed-in user in a RecyclerView, with pull-to-refresh and
 * load-more from SmartRefreshLayout. Refresh resets pageNum to 1 and load-more advances it; both
 * then call getGoodsList, which requests 15 items per page using the stored userId. A successful
 * page goes to setAdpterDates, which replaces or appends to newsBeans and hands the whole list to
 * the adapter. stopResh then ends the animations and shows or hides the empty-state image.
 */
package com.briralor.module_driver.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.NewsAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.NewsBean;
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

    private NewsAdapter newsAdapter;
    /**
     * Items from every page loaded so far; the adapter always receives this whole list, not just
     * the latest page.
     */
    private List<NewsBean> newsBeans;
    /**
     * Page last requested, starting at 1. The refresh and load-more listeners share it, and
     * setAdpterDates reads it to choose between replacing and appending.
     */
    private int pageNum = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(newsTitleRel);
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void initViews() {
        // The list is created here rather than at its declaration, so initViews must run before
        // any listener fires or any response arrives.
        newsBeans = new ArrayList<>();
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        newsAdapter = new NewsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(newsAdapter);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again through show/hide, the list restarts from page 1.
        // autoRefresh triggers headResh, which repeats the reset and sends the request.
        if (!hidden) {
            pageNum = 1;
            smartrefresh.autoRefresh();
        }
    }

    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears an earlier no-more-data state so load-more works again after a fresh first
            // page.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // A first page shorter than 15 items means there is nothing further, so no request is
            // sent. For example, page 1 holding 9 items stops here, while page 1 holding 15 items
            // moves on to page 2.
            if (pageNum == 1 && newsBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    private void getGoodsList(int pageNum) {
        DriverApi api = HttpService.get(DriverApi.class);
        // The page size of 15 matches the 15 used in the thresholds of onLoadMore and
        // setAdpterDates. Inside the callback, pageNum refers to this method's parameter, not to
        // the field.
        HttpService.Create(this, api.getNewsList(pageNum, 15, SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<NewsBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<NewsBean>> t) {
                        dismissLoading();
                        // Only code 200 changes the list. Any other code leaves it untouched, but
                        // stopResh below still ends the animations.
                        if (t.getCode() == 200) {
                            if (t.getRows() != null && t.getRows().size() > 0) {
                                setAdpterDates(t.getRows());
                            } else {
                                // An empty first page clears what the adapter shows, while an
                                // empty later page changes nothing.
                                if (pageNum == 1)
                                    newsAdapter.reshAdapterData();
                            }
                        }
                        stopResh();
                    }

                    @Override
                    public void onErrors(String msg) {
                        // Only hides the loading indicator and shows the message; the list is left
                        // as it was.
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    public void setAdpterDates(List<NewsBean> datas) {
        // Page 1 replaces the list and later pages append to it. A page of 15 or more keeps
        // load-more open, and fewer marks the end: pages of 15 and then 7 give 22 items and
        // disable load-more.
        if (pageNum == 1) {

            if (newsBeans.size() > 0) {
                newsBeans.clear();
            }
            newsBeans.addAll(datas);
            smartrefresh.finishRefresh();
            if (datas.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            newsBeans.addAll(datas);
            if (datas.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        newsAdapter.setAdapterDatas(newsBeans);
    }

    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // The empty-state image follows the accumulated list, not the size of the last response.
        if (newsBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }
}
