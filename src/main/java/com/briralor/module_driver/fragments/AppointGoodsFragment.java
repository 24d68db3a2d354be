/*
 * Shows the current user's assigned goods as a paged list of 15 rows per page, and reloads page 1
 * each time the fragment becomes visible. Pull-to-refresh resets pageNum to 1, and load-more
 * advances it. Both then call getGoodsList, whose success handler passes rows to setAdpterDates
 * and then calls stopResh to end the animations and toggle the empty-state image. The field
 * pageNum is shared state: setAdpterDates reads it to decide between replacing and appending, so
 * it must be set before each request. Tapping an item checks two stored flags before the goods
 * detail screen can open.
 */
package com.briralor.module_driver.fragments;

import android.content.Intent;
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
import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.adapters.GoodsAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.GoodsBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointGoodsFragment extends BaseFragment {

    /**
     * Views bound from the layout by the companion binding class; they are null again after
     * unbind.
     */
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;
    private GoodsAdapter goodsAdapter;
    /**
     * Rows from every page loaded so far; this same list is handed to the adapter after each
     * successful load.
     */
    private List<GoodsBean> goodsBeans=new ArrayList<>();
    /**
     * One-based page currently requested; it only grows by load-more and goes back to 1 on refresh
     * or when the fragment becomes visible.
     */
    private int pageNum=1;

    public static AppointGoodsFragment newInstance() {
        Bundle args = new Bundle();
        return new AppointGoodsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // autoRefresh fires headResh, so every visit to this tab reloads page 1 from the server.
        pageNum=1;
        smartrefresh.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_appointgoods;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        this.initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // goodsAdapter is created in initViews, so initConfig must have run before this call.
        goodsAdapter.setOnGoodsItemClicer(new GoodsAdapter.OnGoodsItemClicer() {
            @Override
            public void toDetail(String orderId) {
                // SPUtil.get defaults to "", so a missing key falls through to the else branch. A
                // stored "1" shows the dialog, which leads to UserInfoActivity instead of the
                // detail screen.
                if("1".equals(SPUtil.get("userInfoIsWs","").toString())){
                    CheXiaoDialog checkupDialog=new CheXiaoDialog(getActivity());
                    checkupDialog.show();
                    checkupDialog.setContent("进行实名认证查看更多货源!");
                    checkupDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                        @Override
                        public void toRenZheng() {
                            startActivity(new Intent(getActivity(), UserInfoActivity.class));
                        }

                        @Override
                        public void tiaoGuo() {

                        }
                    });
                }else{
                    // Checked only when the first flag is not "1". A stored "1" offers
                    // CarAddNewActivity instead.
                    if("1".equals(SPUtil.get("isHaveCar","").toString())){
                        CheXiaoDialog checkupDialog=new CheXiaoDialog(getActivity());
                        checkupDialog.show();
                        checkupDialog.setContent("添加第一辆车，立即接单!");
                        checkupDialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                            @Override
                            public void toRenZheng() {
                                startActivity(new Intent(getActivity(), CarAddNewActivity.class));
                            }

                            @Override
                            public void tiaoGuo() {

                            }
                        });
                    }else{
                        // Reached only when neither flag is "1"; the detail screen gets the tapped
                        // orderId and request code 1001.
                        startActivityForResult(new Intent(getActivity(), GoodsDetailActivity.class)
                                .putExtra("orderId",orderId),1001);
                    }
                }

            }
        });
    }


    /**
     * Wires both listeners and creates the adapter. This must happen before onVisible calls
     * autoRefresh or initData uses goodsAdapter.
     */
    public void initViews(){
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        goodsAdapter=new GoodsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);
    }

    public OnRefreshListener headResh=new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Clears a no-more-data state left by an earlier short page, so load-more works again
            // after a refresh.
            smartrefresh.resetNoMoreData();
            pageNum=1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh=new OnLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // A first page with fewer than 15 rows was already the last page. For example, 9 rows
            // on page 1 stops load-more without a request, while 15 rows requests page 2.
            if(pageNum==1&&goodsBeans.size()<15){
                smartrefresh.finishLoadMoreWithNoMoreData();
            }else{
                // Incremented before the request so setAdpterDates, which reads the field, takes
                // its append branch.
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    /**
     * The parameter shadows the field; the pageNum == 1 test inside the callback reads this final
     * parameter. The request sends the page, a size of 15, two empty strings, "1" and the stored
     * userId.
     */
    private void getGoodsList(final int pageNum) {
        HttpService.Create(this,HttpService.get(DriverApi.class).getAppointGoodsList(pageNum,15,"","","1",SPUtil.get("userId","").toString()))
                .subscribe(new HttpCall<BaseGoodBean<List<GoodsBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<GoodsBean>> listBaseGoodBean) {
                        BaseFragment.dismissLoading();
                        // Only code 200 changes the list, but stopResh still runs for any other
                        // code and ends the refresh animations.
                        if(listBaseGoodBean.getCode()==200) {
                            if(listBaseGoodBean.getRows()!=null&&listBaseGoodBean.getRows().size()>0){
                                setAdpterDates(listBaseGoodBean.getRows());
                            }else{
                                // An empty later page leaves the current rows; an empty first page
                                // clears the adapter's contents.
                                if(pageNum==1)
                                    goodsAdapter.reshAdapterData();
                            }
                        }
                        stopResh();
                    }

                    @Override
                    public void onErrors(String errors) {
                        // Only the loading indicator and a toast are handled here.
                        BaseFragment.dismissLoading();
                        ToastUtils.show(errors);
                    }
                });
    }

    /**
     * Reads the field pageNum. Page 1 replaces goodsBeans, and any later page appends to it. A
     * page shorter than 15 rows marks load-more as finished; for example, page 2 returning 7 rows
     * appends them and shows no more data.
     */
    public void setAdpterDates(List<GoodsBean> list){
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
        // The whole accumulated list is passed each time, not just the new page.
        goodsAdapter.setAdapterDatas(goodsBeans);
    }

    /**
     * Ends both animations whichever one is running, then shows the empty-state image only when
     * goodsBeans is empty.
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
