/*
 * Shows a paged list of complaints, 15 rows per page, and reloads page 1 whenever the fragment
 * becomes visible. The title argument chosen at creation decides which user-id filter is filled
 * in, and that filter is sent with every request. Refresh and load-more both go through
 * getGoodsList. Its success handler merges rows in setAdpterDates according to the field pageNum,
 * then stopResh ends the animations and toggles the empty-state image.
 */
package com.briralor.module_driver.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.ComplantAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.ComplantBean;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplantChildFragment extends BaseFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    private ComplantAdapter complantAdapter;
    /**
     * Accumulated complaint rows across all loaded pages; this list is handed to the adapter.
     */
    private List<ComplantBean> goodsBeans=new ArrayList<>();
    private int pageNum=1;
    /**
     * sdtsID and fbtID are the two filters sent with each request. Both stay empty unless the
     * title matches one of the two values checked in onCreate.
     */
    private String title="",sdtsID="",fbtID="";
    /**
     * The title is the only argument, and it decides in onCreate which filter receives the stored
     * userId.
     */
    public static ComplantChildFragment newInstance(String title) {
        Bundle args = new Bundle();
        // A String is Serializable, so getString in onCreate reads it back as a String.
        args.putSerializable("title",title );
        ComplantChildFragment fragment = new ComplantChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            title=arguments.getString("title");
            // newInstance always stores a title, so title is non-null for fragments made that way.
            // Any other title leaves both filters empty.
            if(title.equals("收到的投诉")){
                sdtsID=SPUtil.get("userId","").toString();
                fbtID="";
            }else if(title.equals("发布的投诉")){
                // Here only fbtID receives the userId; sdtsID keeps its empty default.
                fbtID=SPUtil.get("userId","").toString();

            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // autoRefresh fires headResh, which reloads page 1 on every visit.
        pageNum=1;
        smartrefresh.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_complantchild;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        this.initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void initViews(){
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        complantAdapter=new ComplantAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(complantAdapter);
    }

    public OnRefreshListener headResh=new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clears a no-more-data state from an earlier short page so that load-more can fire
            // again.
            smartrefresh.resetNoMoreData();
            pageNum=1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh=new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // If page 1 held fewer than 15 rows, it was the last page, and no request is made. For
            // example, 15 rows on page 1 leads to a request for page 2.
            if(pageNum==1&&goodsBeans.size()<15){
                smartrefresh.finishLoadMoreWithNoMoreData();
            }else{
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    private void getGoodsList(final int pageNum) {
        // The filters are taken from the fields, so they are fixed once onCreate has run.
        HttpService.Create(this,HttpService.get(DriverApi.class).getComplantList(pageNum,15,sdtsID,fbtID))
                .subscribe(new HttpCall<BaseGoodBean<List<ComplantBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<ComplantBean>> listBaseGoodBean) {
                        BaseFragment.dismissLoading();
                        if(listBaseGoodBean.getCode()==200) {
                            if(listBaseGoodBean.getRows()!=null&&listBaseGoodBean.getRows().size()>0){
                                setAdpterDates(listBaseGoodBean.getRows());
                            }else{
                                // This is the final parameter, not the field. An empty first page
                                // clears the adapter, while an empty later page leaves the rows
                                // shown.
                                if(pageNum==1)
                                    complantAdapter.reshAdapterData();
                            }
                        }
                        stopResh();
                    }

                    @Override
                    public void onErrors(String errors) {
                        BaseFragment.dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }

    /**
     * Page 1 replaces the list and finishes the refresh, and later pages append. Fewer than 15
     * rows marks the end; for example, 4 rows on page 3 are appended and load-more reports no more
     * data.
     */
    public void setAdpterDates(List<ComplantBean> list){
        if(pageNum==1){
            if(goodsBeans.size()>0)
                goodsBeans.clear();
            goodsBeans.addAll(list);
            smartrefresh.finishRefresh();
            if(list.size()>=15)
                smartrefresh.finishLoadMore();
            else
                smartrefresh.finishLoadMoreWithNoMoreData();
        }else{
            goodsBeans.addAll(list);
            if(list.size()>=15)
                smartrefresh.finishLoadMore();
            else
                smartrefresh.finishLoadMoreWithNoMoreData();
        }
        complantAdapter.setAdapterDatas(goodsBeans);
    }

    /**
     * Runs after every successful response, including codes other than 200.
     */
    public void stopResh(){
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if(goodsBeans.size()>0){
            noDataImg.setVisibility(View.GONE);
        }else{
            noDataImg.setVisibility(View.VISIBLE);
        }
    }
}
