/*
 * Lists the carrier's fund transactions in pages of 15, optionally filtered by a year-month chosen
 * in a picker. The SmartRefreshLayout refresh and load-more callbacks set pageNum and call
 * getEvaluateList. Each response is merged into evaluateBeans by setAdpterDates and handed to
 * YunFeiAdapter, and stopResh then ends the animations and toggles the empty-state image. The
 * picker, the all_tv label and both listeners share the time and pageNum fields, and each sets
 * them before sending a request.
 */
package com.pridavio.module_carrier.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.YunFeiAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.WalletBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.TimeUtils;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyWalletMxActivity extends BaseActivity {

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

    @BindView(R2.id.time_choose)
    TextView timestartTv;
    @BindView(R2.id.all_tv)
    TextView allTv;
    /**
     * Current page, starting at 1. setAdpterDates reads this field, not the request's page
     * argument, to decide between replacing and appending.
     */
    private int pageNum = 1;
    /**
     * Year-month filter sent with every request; "" means no filter.
     */
    String time = "";
    String endTime = "";
    String TAG = "MyWalletMxActivity";

    private YunFeiAdapter yunFeiAdapter;
    /**
     * Rows accumulated across pages. Load-more checks its size to decide whether a second page can
     * exist.
     */
    private List<WalletBean> evaluateBeans;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_mywalletmx;
    }

    @Override
    protected void initConfig(Bundle bundle) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"资金明细");
    }

    @Override
    protected void initData(Bundle bundle) {
        evaluateBeans = new ArrayList<>();
        yunFeiAdapter = new YunFeiAdapter(getContext());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(yunFeiAdapter);

        smartrefresh.autoRefresh();
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);

        timestartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTiemMethod(timestartTv, 1);
            }
        });

        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the label and the date fields and reloads page 1, so the list returns to
                // the unfiltered view.
                timestartTv.setText("");
                time = "";
                endTime = "";
                pageNum = 1;
                getEvaluateList(pageNum);
            }
        });
    }

    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears any earlier no-more-data state so load-more works again after a refresh.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getEvaluateList(pageNum);
        }
    };

    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // a first page shorter than the page size means there is nothing more to load
            if (pageNum == 1) {
                if (evaluateBeans.size() < 15) {
                    smartrefresh.finishLoadMoreWithNoMoreData();
                    return;
                }
            }
            // Example: if page 1 returned 15 rows, this asks for page 2. If that returns 7 rows,
            // the list holds 22 and setAdpterDates closes load-more.
            pageNum = pageNum + 1;
            getEvaluateList(pageNum);
        }
    };

    /**
     * Sends the stored userId, the page, a fixed page size of 15 and the month filter. The size
     * must match the 15 used in the load-more and setAdpterDates checks, or paging stops early or
     * asks for pages that do not exist.
     */
    private void getEvaluateList(int page){
        HttpService.Create(MyWalletMxActivity.this,HttpService.get(CarrierApi.class).carrierMoneyMx(
                SPUtil.get("userId","").toString(),page,15,time))
                .subscribe(new HttpCall<BaseGoodBean<List<WalletBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<WalletBean>> bean) {
                        dismissLoading();
                        // Rows are handled only for code 200. For any other code the list is left
                        // as it is and only the animations are stopped.
                        if(bean.getCode()==200){
                            if(bean.getRows()!=null && bean.getRows().size()>0){
                                Log.e(TAG, "onSucess: "+bean.getRows().get(0).driverName );
                                Log.e(TAG, "onSucess: "+bean.getRows().get(0).carNumber );
                                setAdpterDates(bean.getRows());
                            }else{
                                // An empty first page, such as a month with no records, clears
                                // what the adapter displays.
                                if(page==1){
                                    yunFeiAdapter.reshAdapterData();
                                }
                            }
                        }
                        // Runs on every success so the header and footer animations stop even when
                        // no rows arrived.
                        stopResh();
                    }

                    @Override
                    public void onErrors(String s) {
                        dismissLoading();
                        ToastUtils.show(s);
                    }
                });
    }

    /**
     * Replaces the list when pageNum is 1 and appends otherwise. A batch of 15 or more leaves
     * load-more open, and a shorter one marks the end. The full accumulated list is passed to the
     * adapter each time.
     */
    public void setAdpterDates(List<WalletBean> orderBeans) {
        if (pageNum == 1) {
            if (evaluateBeans.size() > 0) {
                evaluateBeans.clear();
            }
            evaluateBeans.addAll(orderBeans);
            smartrefresh.finishRefresh();
            if (orderBeans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            evaluateBeans.addAll(orderBeans);
            if (orderBeans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        yunFeiAdapter.setAdapterDatas(evaluateBeans);
    }

    /**
     * Ends both animations whichever one was running, and shows the empty image only when
     * evaluateBeans holds no rows.
     */
    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if(evaluateBeans.size()>0){
            noDataImg.setVisibility(View.GONE);
        }else{
            noDataImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a picker in year-month mode. On confirm, TimeUtils formats the date into time, which
     * is shown on showView, and page 1 is reloaded behind a loading indicator that the response
     * callbacks dismiss.
     */
    public void selectTiemMethod(final TextView showView, final int whichtime) {
        TimePickerView pickview;
        TimePickerView.Builder builder = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                time = TimeUtils.getYEAR_MONTHTime(date);
                showView.setText(time);
                pageNum = 1;
                showLoading(getContext());
                getEvaluateList(pageNum);
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentSize(20)
                .setSubCalSize(18)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTextColorCenter(getResources().getColor(R.color.tv_color1))
                .setTitleColor(Color.BLACK)
                .setTitleSize(18)
                .setSubmitColor(getResources().getColor(R.color.tv_color1))
                .setCancelColor(getResources().getColor(R.color.tv_color1))
                .setTitleBgColor(Color.WHITE)
                .setLineSpacingMultiplier(3.0f)
                .setBgColor(getResources().getColor(R.color.white))
                .isCenterLabel(false)
                .isDialog(false);
        pickview = builder.build();
        // The picker opens on the current month each time, not on the month chosen before.
        pickview.setDate(Calendar.getInstance());
        pickview.show();
    }
}
