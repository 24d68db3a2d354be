/*
 * Lists goods offers 15 at a time, with optional origin and destination filters. initConfig calls
 * initViews, which registers the refresh and load-more listeners, creates the adapter and starts a
 * refresh. Each listener sets pageNum and calls getGoodsList, whose success path feeds
 * setAdpterDates and then stopResh. City choices arrive as PopBean events on the LiveDataBus City
 * channel; they update the filters and trigger a new refresh. Tapping an offer opens
 * GoodsDetailActivity for result with its order id.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class OpenGoodsActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.start_city_tv)
    TextView startCityTv;
    @BindView(R2.id.end_city_tv)
    TextView endCityTv;
    private GoodsAdapter goodsAdapter;
    /**
     * Rows accumulated for all loaded pages and passed whole to the adapter after each page. Its
     * size drives the empty image and the first-page load-more check.
     */
    private List<GoodsBean> goodsBeans = new ArrayList<>();
    private int pageNum = 1;
    /**
     * Origin and destination filters. They are null until a city event arrives and empty after the
     * nationwide choice.
     */
    private String sendAddressName;
    private String receiveAreaName;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_opengoods;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "公开货源");
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every event on the City channel, null included, ends in a refresh so the list follows
        // the current filters. Id "1" sets the origin and id "2" sets the destination. The
        // nationwide entry clears that filter to empty and shows its own label. Any other id
        // changes nothing but still refreshes.
        LiveDataBus.get().with("City", PopBean.class).observe(this, new Observer<PopBean>() {
            @Override
            public void onChanged(PopBean popBean) {
                if(popBean != null){
                    if(popBean.getId().equals("1")){
                        if("全国".equals(popBean.getName())){
                            sendAddressName = "";
                            startCityTv.setText("全国");
                        }else{
                            sendAddressName = popBean.getName();
                            startCityTv.setText(sendAddressName);
                        }

                    }else if(popBean.getId().equals("2")){
                        if("全国".equals(popBean.getName())){
                            receiveAreaName = "";
                            endCityTv.setText("全国");

                        }else{
                            receiveAreaName = popBean.getName();
                            endCityTv.setText(receiveAreaName);
                        }

                    }
                }
                smartrefresh.autoRefresh();
            }
        });
        // goodsAdapter is created by initViews during initConfig, and it must exist before this
        // listener is attached.
        goodsAdapter.setOnGoodsItemClicer(new GoodsAdapter.OnGoodsItemClicer() {
            @Override
            public void toDetail(String orderId) {
                // Request code 1001 marks results coming back from the detail screen.
                startActivityForResult(new Intent(getActivity(), GoodsDetailActivity.class).putExtra("orderId", orderId),1001);
            }
        });
    }

    public void initViews() {
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        goodsAdapter = new GoodsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);
        smartrefresh.autoRefresh();
    }

    /**
     * Passes "1" for origin and "2" for destination as the title extra, the same codes the City
     * observer tells apart.
     */
    @OnClick({R2.id.start_city_tv,R2.id.end_city_tv})
    public void onClicker(View view){
        if(view.getId() == R.id.start_city_tv){
            startActivity(new Intent(getActivity(), CitySelectActivity.class).putExtra("title","1"));
        }else if(view.getId() == R.id.end_city_tv){
            startActivity(new Intent(getActivity(), CitySelectActivity.class).putExtra("title","2"));

        }
    }
    /**
     * Fetches one page of 15 offers with the current filters; rows are read from getRows. On code
     * 200, non-empty rows go to setAdpterDates, an empty page 1 clears the adapter, and an empty
     * later page adds nothing. stopResh follows every success; errors only hide loading and show
     * the message.
     */
    private void getGoodsList(int page) {
        HttpService.Create(this, HttpService.get(DriverApi.class).getGoodsList(page, 15,sendAddressName,receiveAreaName,"2")).subscribe(new HttpCall<BaseGoodBean<List<GoodsBean>>>() {
            @Override
            public void onSucess(BaseGoodBean<List<GoodsBean>> result) {
                dismissLoading();
                if (result.getCode() == 200) {
                    if (result.getRows() != null && result.getRows().size() > 0) {
                        setAdpterDates(result.getRows());
                    } else if (page == 1) {
                        goodsAdapter.reshAdapterData();
                    }
                }
                stopResh();
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Lifts any earlier no-more-data state so load-more works again after page 1 is
            // reloaded.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getGoodsList(pageNum);
        }
    };

    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // With only page 1 loaded and fewer than 15 rows held, there is no next page. Example:
            // 7 rows ends load-more here without a request, while 15 rows moves on to page 2.
            if (pageNum == 1 && goodsBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getGoodsList(pageNum);
            }

        }
    };

    /**
     * Page 1 replaces goodsBeans and ends the refresh; later pages append. A full page of 15 keeps
     * load-more open and a shorter page closes it, so pages of 15 and 6 give 21 rows and no more
     * data.
     */
    public void setAdpterDates(List<GoodsBean> beans) {
        if (pageNum == 1) {
            if (goodsBeans.size() > 0) {
                goodsBeans.clear();
            }
            goodsBeans.addAll(beans);
            smartrefresh.finishRefresh();
            if (beans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            goodsBeans.addAll(beans);
            if (beans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        goodsAdapter.setAdapterDatas(goodsBeans);
    }

    /**
     * Ends both indicators whichever gesture started the request, then shows the empty image only
     * when goodsBeans is empty.
     */
    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (goodsBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }
}
