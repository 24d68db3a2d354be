/*
 * Shows the current user's assigned goods as a paged list with pull-to-refresh and load-more.
 * Refresh resets pageNum to 1, and load-more increases it unless the first page was short.
 * getGoodsList asks for 15 rows per page. On a non-empty page, setAdpterDates replaces or appends
 * to goodsBeans and records whether more pages may follow. stopResh ends both animations and
 * toggles the empty image. Tapping an item opens GoodsDetailActivity for a result with request
 * code 1001.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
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
import com.briralor.module_driver.adapters.GoodsAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.GoodsBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AppointGoodsActivity extends BaseActivity {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;


    private GoodsAdapter goodsAdapter;
    /**
     * The one list handed to the adapter: page 1 replaces its contents and later pages append to
     * it.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();

    /**
     * 1-based page counter shared by both listeners and setAdpterDates.
     */
    private int pageNum = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_commonreshrecy;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "指派货源");

        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on goodsAdapter having been created by initViews, which initConfig calls.
        goodsAdapter.setOnGoodsItemClicer(new GoodsAdapter.OnGoodsItemClicer() {
            @Override
            public void toDetail(String orderId) {
                startActivityForResult(new Intent(getActivity(), GoodsDetailActivity.class)
                .putExtra("orderId",orderId),1001);
            }
        });
    }

    public void initViews() {
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);

        goodsAdapter = new GoodsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);

        // autoRefresh fires headResh, so the first page loads without a pull.
        smartrefresh.autoRefresh();
    }

    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the no-more-data state left by an earlier last page so load-more works again.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // If refresh returned 8 items, pageNum is 1 and 8 < 15, so no request is sent and the
            // footer shows no more data.
            if (pageNum == 1 && goodsBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    private void getGoodsList(final int pageNum) {

        // Sends the page number, a page size of 15, two empty strings, "1" and the saved user id.
        HttpService.Create(this, HttpService.get(DriverApi.class)
                .getAppointGoodsList(pageNum, 15,"", "","1", SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<GoodsBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<GoodsBean>> goodsResp) {
                        dismissLoading();

                        if (goodsResp.getCode() == 200) {
                            // An empty or null page appends nothing; on page 1 the adapter is also
                            // told to reset its data.
                            if (goodsResp.getRows() != null && goodsResp.getRows().size() > 0) {
                                setAdpterDates(goodsResp.getRows());
                            } else {
                                if (pageNum == 1) {
                                    goodsAdapter.reshAdapterData();
                                }
                            }
                        }
                        // Runs after every code-200 or other success reply, after any data update,
                        // to stop both animations.
                        stopResh();
                    }

                    @Override
                    public void onErrors(String error) {
                        dismissLoading();
                        ToastUtils.show(error);
                    }
                });
    }

    /**
     * Reads the pageNum field, not getGoodsList's parameter; the two match because the listeners
     * set the field before calling.
     */
    public void setAdpterDates(List<GoodsBean> orders) {
        if (pageNum == 1) {
            if (goodsBeans.size() > 0) goodsBeans.clear();
            goodsBeans.addAll(orders);
            smartrefresh.finishRefresh();
            // A full page of 15 means another may exist. For example, 15 rows keep load-more on,
            // while 9 rows mark the end.
            if (orders.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            goodsBeans.addAll(orders);
            if (orders.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        goodsAdapter.setAdapterDatas(goodsBeans);
    }

    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();

        // The empty image depends on the accumulated list, not on the last page alone.
        if (goodsBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }


}
