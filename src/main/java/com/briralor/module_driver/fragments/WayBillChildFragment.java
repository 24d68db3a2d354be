/*
 * Shows one page of the driver's waybill list for a single status. It loads 15 rows at a time from
 * DriverApi into a RecyclerView that sits inside a pull-to-refresh layout. The status code in flag
 * comes from the title argument set by newInstance. The page cursor pageNum and the billBeans list
 * are shared by the refresh and load-more listeners, the request callback and setAdpterDates.
 * Pulling down or calling autoRefresh resets to page 1 and refetches, while pulling up advances
 * pageNum and appends rows. Item actions from the adapter open a cancel-reason dialog, a complaint
 * screen or a rating dialog, chosen by the adapter's ptype value.
 */
package com.briralor.module_driver.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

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
import com.briralor.module_driver.activity.ComplaintAddAtivity;
import com.briralor.module_driver.adapters.WayBillAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.dialogs.CheXiaoResonDialog;
import com.briralor.module_driver.dialogs.PingJiaDialog;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WayBillChildFragment  extends BaseFragment {

    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    /**
     * Created in initViews and handed the full billBeans list after each successful non-empty
     * page.
     */
    private WayBillAdapter billAdapter;
    /**
     * Rows gathered across every page since the last reset to page 1; adapter positions index into
     * this list, so it has to match what the adapter shows.
     */
    private List<WayBillBean> billBeans = new ArrayList<>();
    /**
     * One-based page cursor: page 1 means the list is replaced and any higher page means rows are
     * appended.
     */
    private int pageNum = 1;

    /**
     * 运单状态: 1 已接单, 2 运输中, 3 待签收, 4 已签收
     */
    private String flag = "";


    /**
     * The title goes into the arguments bundle so that onCreate can map it to flag.
     */
    public static WayBillChildFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        WayBillChildFragment fragment = new WayBillChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by the parent fragment to reload from the first page; autoRefresh fires headResh,
     * which sends the actual request.
     */
    public void RefreshData(){
        pageNum = 1;
        smartrefresh.autoRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Maps the title to a status code; missing arguments or an unknown title leave flag empty.
        Bundle bundle = getArguments();
        if (bundle != null){
            String title = bundle.getString("title");
            if ("已接单".equals(title)){
                flag = "1";
            }else if ("运输中".equals(title)){
                flag = "2";
            }else if ("待签收".equals(title)){
                flag = "3";
            }else if ("已签收".equals(title)){
                flag = "4";
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
       // Reloading page 1 each time onVisible runs drops any pages that were appended earlier.
       pageNum = 1;
       smartrefresh.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_waybill_child;
    }

    @Override
    protected void initConfig(@Nullable Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Wires the listeners and the adapter, which every later refresh, load and click relies on.
     */
    public void initViews(){
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        billAdapter = new WayBillAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(billAdapter);
        billAdapter.setWayBillItemClicer(new WayBillAdapter.WayBillItemClicer() {
            @Override
            public void caoZuo(int position, String ptype) {
                if ("1".equals(ptype) || "2".equals(ptype)){
                    CheXiaoResonDialog resonDialog = new CheXiaoResonDialog(getActivity());
                    resonDialog.show();
                    resonDialog.setToRenZhengClicker(new CheXiaoResonDialog.ToRenZhengClicker() {
                        @Override
                        public void toRenZheng(String reason) {
                            // The reason entered in the dialog is sent together with the id of the
                            // clicked row.
                            cancleWayBill(billBeans.get(position).id,reason);
                        }

                        @Override
                        public void tiaoGuo() {

                        }
                    });
                }else if ("3".equals(ptype)){
                    if (billBeans.get(position).getCancelState().equals("0")){
                        ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
                    }else {
                        // The whole row is passed as a Serializable extra, so WayBillBean has to
                        // implement Serializable for this cast to succeed.
                        startActivity(new Intent(getActivity(), ComplaintAddAtivity.class).putExtra("billBean", (Serializable) billBeans.get(position)));
                    }
                }else if ("4".equals(ptype)){

                    if (billBeans.get(position).getCancelState().equals("0")){
                        ToastUtils.show("您的运单正在撤销审核中，请耐心等待");
                    }else {
                        PingJiaDialog pingJiaDialog = new PingJiaDialog(getActivity());
                        pingJiaDialog.show();
                        pingJiaDialog.setToRenZhengClicker(new PingJiaDialog.ToRenZhengClicker() {
                            @Override
                            public void toRenZheng(String pjstr) {
                                // The rating text is sent with the row's id; the list is not
                                // reloaded afterwards.
                                pjWayBill(billBeans.get(position).id,pjstr);
                            }

                            @Override
                            public void tiaoGuo() {

                            }
                        });

                    }
                }
            }
        });

    }

    /**
     * Pull-down handler: clears any earlier no-more-data state so that load-more works again, then
     * fetches page 1.
     */
    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            smartrefresh.resetNoMoreData();//重置没有更多数据的状态
            pageNum = 1;
            getWayBillList(pageNum);
        }
    };

    /**
     * Pull-up handler; pageNum is advanced before the request is sent.
     */
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
            //如果第一页数据不足15条，就关闭加载更多
            if (pageNum == 1 && billBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();//无数据
            } else {
                // For example, after a full 15-row page 1, pageNum becomes 2 and the next 15 rows
                // are requested.
                pageNum++;
                getWayBillList(pageNum);
            }

        }
    };

    /**
     * Requests one page of 15 rows for the current flag and the user id stored in SPUtil. The
     * parameter shadows the field, so the empty-page check below tests the page that was asked
     * for.
     */
    private void getWayBillList(int pageNum){
        HttpService.Create(this, HttpService.get(DriverApi.class).getWayBillList(pageNum,15,"",flag,SPUtil.get("userId","").toString())).subscribe(new HttpCall<BaseGoodBean<List<WayBillBean>>>() {
            @Override
            public void onSucess(BaseGoodBean<List<WayBillBean>> response) {
                dismissLoading();
                if (response.getCode() == 200){
                    // Non-empty rows go to setAdpterDates. An empty first page clears the adapter
                    // through reshAdapterData, while an empty later page leaves the list
                    // unchanged.
                    if (response.getRows() != null && response.getRows().size() > 0){
                        setAdpterDates(response.getRows());
                    }else {
                        if (pageNum == 1){
                            billAdapter.reshAdapterData();
                        }
                    }
                }
                // Runs for every successful response, including codes other than 200, ending both
                // indicators and toggling the empty image.
                stopResh();
            }

            @Override
            public void onErrors(String errmsg) {
                dismissLoading();
                ToastUtils.show(errmsg);
            }
        });
    }

    /**
     * The field pageNum, not the requested page, decides between replacing and appending;
     * this.billBeans is the kept list and the parameter is the new batch. A batch of 15 or more
     * keeps load-more open and a shorter one marks the end, so page 2 returning 7 rows ends
     * paging.
     */
    public void setAdpterDates(List<WayBillBean> billBeans){
        if (pageNum == 1){
            if (this.billBeans.size() > 0){
                this.billBeans.clear();
            }
            this.billBeans.addAll(billBeans);
            smartrefresh.finishRefresh();//完成刷新
            if (billBeans.size() >= 15) {
                smartrefresh.finishLoadMore();//完成加载更多
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }else {
            this.billBeans.addAll(billBeans);
            if (billBeans.size() >= 15) {
                smartrefresh.finishLoadMore();//完成加载更多
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        // The whole accumulated list is passed to the adapter, not only the new batch.
        billAdapter.setAdapterDatas(this.billBeans);
    }

    /**
     * Ends whichever indicator is active, even if setAdpterDates already did, and shows the empty
     * image only when no rows are held.
     */
    public void stopResh(){
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (billBeans.size() > 0){
            noDataImg.setVisibility(View.GONE);
        }else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }

    /** 撤销运单
     */
    private void cancleWayBill(String pid,String preason){
        // On code 200 the list reloads from page 1 by a direct call instead of autoRefresh, so no
        // pull indicator appears; other codes show nothing.
        HttpService.Create(this, HttpService.get(DriverApi.class).cancleWaybill(pid,preason)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                dismissLoading();
                if (response.getCode() == 200){
                    ToastUtils.show("撤销成功");
                    pageNum = 1;
                    getWayBillList(pageNum);
                }
            }

            @Override
            public void onErrors(String errmsg) {
                dismissLoading();
                ToastUtils.show(errmsg);
            }
        });
    }

    /** 评价运单
     */
    private void pjWayBill(String pid,String preason){
        // Any code other than 200 shows the server message; success does not reload the list.
        HttpService.Create(this, HttpService.get(DriverApi.class).pjWaybill(pid,preason)).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse response) {
                dismissLoading();
                if (response.getCode() == 200){
                    ToastUtils.show("评价成功");
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            public void onErrors(String errmsg) {
                dismissLoading();
                ToastUtils.show(errmsg);
            }
        });
    }



}
