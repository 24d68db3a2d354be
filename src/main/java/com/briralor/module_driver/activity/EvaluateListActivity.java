/*
 * Shows the current user's evaluations as a paged list of 15 per page, with pull-to-refresh and
 * load-more. Refresh resets pageNum to 1 and reloads; load-more advances pageNum and requests the
 * next page. Each successful response goes through setAdpterDates, which replaces or appends to
 * evaluateBeans and marks whether more pages may exist. stopResh then ends the refresh animations
 * and shows the empty image when the list holds nothing.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.EvaluateListAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.EvaluateBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:
 * 评价列表
 */
public class EvaluateListActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private EvaluateListAdapter listAdapter;
    /**
     * Page last requested, starting at 1. Both listeners share it, and setAdpterDates reads it to
     * choose between replacing and appending.
     */
    private int pageNum=1;
    /**
     * All rows loaded so far; the whole list goes to the adapter after each page.
     */
    private List<EvaluateBean> evaluateBeans;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluatelist;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"我的评价");
        evaluateBeans=new ArrayList<>();
        listAdapter=new EvaluateListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(listAdapter);
        // Starts the first load as soon as the screen opens.
        smartrefresh.autoRefresh();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
    }

    private void getEvaluateList(int pageNum){
        // Requests the given page for the id stored under "userId" with page size 15. That size
        // matches the 15 used below to decide whether more pages exist.
        HttpService.Create(this,HttpService.get(DriverApi.class).getPingJiaList(SPUtil.get("userId","").toString(),pageNum,15)).subscribe(new HttpCall<BaseGoodBean<List<EvaluateBean>>>() {
            @Override
            public void onSucess(BaseGoodBean<List<EvaluateBean>> listBaseGoodBean) {
                dismissLoading();
                if (listBaseGoodBean.getCode()==200){
                if (listBaseGoodBean.getRows()!=null&&listBaseGoodBean.getRows().size()>0){
                    setAdpterDates(listBaseGoodBean.getRows());
                }else {
                    // An empty first page clears the adapter; an empty later page leaves the shown
                    // list as it is.
                    if (pageNum==1){
                        listAdapter.reshAdapterData();
                    }
                }
                }
                stopResh();
            }

            @Override
            public void onErrors(String s) {
               // A failed request dismisses loading and shows the error text.
               dismissLoading();
               ToastUtils.show(s);
            }
        });

    }

    /**
     * Example: page 1 returns 15 rows, so load-more stays enabled. Page 2 then returns 7 rows, the
     * list grows to 22, and no-more-data is set.
     */
    public void setAdpterDates(List<EvaluateBean> evaluateBeans_tem){
        if (pageNum==1){
            if (evaluateBeans.size()>0){
                evaluateBeans.clear();
            }
            evaluateBeans.addAll(evaluateBeans_tem);
            smartrefresh.finishRefresh();
            if (evaluateBeans_tem.size()>=15){
                smartrefresh.finishLoadMore();
            }else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }

        }else {
            evaluateBeans.addAll(evaluateBeans_tem);
            if (evaluateBeans_tem.size()>=15){
                smartrefresh.finishLoadMore();
            }else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        listAdapter.setAdapterDatas(evaluateBeans);
    }

    public void stopResh(){
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // Empty-image visibility follows the accumulated list, not just the last page.
        if (evaluateBeans.size()>0){
            noDataImg.setVisibility(View.GONE);
        }else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }

    public OnRefreshListener headResh=new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            smartrefresh.resetNoMoreData();
            pageNum=1;
            getEvaluateList(pageNum);
        }
    };

public OnLoadMoreListener footerResh=new OnLoadMoreListener() {
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Still being on page 1 with fewer than 15 rows means the first page was short, so no
        // request is made.
        if (pageNum==1&&evaluateBeans.size()<15){
            smartrefresh.finishLoadMoreWithNoMoreData();
        }else {
            pageNum++;
            getEvaluateList(pageNum);
        }
    }
};
}
