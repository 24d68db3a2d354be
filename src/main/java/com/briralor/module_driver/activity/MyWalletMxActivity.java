/*
 * Shows a paged list of the driver's money transactions, 15 per page, with an optional year-month
 * filter. initData wires the adapter and the refresh and load-more listeners, then starts a
 * refresh. Each listener sets pageNum and calls getEvaluateList; on success, that method passes
 * non-empty pages to setAdpterDates and then calls stopResh. evaluateBeans, pageNum and time are
 * shared by all of these: setAdpterDates reads pageNum to choose between replacing and appending,
 * and every request sends the current time filter.
 */
package com.briralor.module_driver.activity;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.YunFeiAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.WalletBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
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
    @BindView(R2.id.timeselect_tv)
    TextView timestartTv;
    @BindView(R2.id.all_tv)
    TextView allTv;
    /**
     * Rows accumulated across pages. The whole list goes to the adapter after each successful
     * page, and its size drives the empty image and the first-page load-more check.
     */
    private List<WalletBean> evaluateBeans;
    /**
     * Page last requested. Refresh, month selection and all_tv reset it to 1; only load-more
     * increments it.
     */
    private int pageNum = 1;
    private YunFeiAdapter yunFeiAdapter;
    /**
     * Year-month filter sent with every request. It stays empty until a month is picked and goes
     * back to empty when all_tv is tapped.
     */
    String time = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mywalletmx;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "资金明细");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        evaluateBeans = new ArrayList<>();
        yunFeiAdapter = new YunFeiAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(yunFeiAdapter);
        smartrefresh.autoRefresh();
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        timestartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTiemMethod(timestartTv, 1);
            }
        });
        allTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the month filter both on screen and in time, then reloads page 1 without
                // the refresh animation, so setAdpterDates replaces the rows rather than
                // appending.
                timestartTv.setText("");
                time = "";
                pageNum = 1;
                getEvaluateList(pageNum);
            }
        });
    }

    /**
     * Requests one page of 15 rows for the id stored under userId and the current time filter. On
     * code 200, a non-empty page goes to setAdpterDates, an empty page 1 clears the adapter, and
     * an empty later page adds nothing. stopResh runs after every success; the error path only
     * hides loading and shows the message.
     */
    private void getEvaluateList(int page) {
        HttpService.Create(this, HttpService.get(DriverApi.class).driverMoneyMx(SPUtil.get("userId", "").toString(), page, 15, time)).subscribe(new HttpCall<BaseResponse<List<WalletBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<WalletBean>> result) {
                dismissLoading();
                Log.e("YunFeiAdaoter", "result" + result.getCode());
                Log.e("YunFeiAdaoter", "result" + result.getData());
                if (result.getCode() == 200) {
                    if (result.getData() != null && result.getData().size() > 0) {
                        setAdpterDates(result.getData());
                    } else if (page == 1) {
                        yunFeiAdapter.reshAdapterData();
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
            // Lifts any earlier no-more-data state so load-more works again once page 1 is
            // reloaded.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getEvaluateList(pageNum);
        }
    };

    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // When only page 1 is loaded and it held fewer than 15 rows, there is no next page.
            // Example: 9 rows ends load-more here without a request, while 15 rows sets pageNum to
            // 2 and requests page 2.
            if (pageNum == 1 && evaluateBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getEvaluateList(pageNum);
            }

        }
    };

    /**
     * Page 1 replaces the held rows and ends the refresh; later pages append. A page of 15 or more
     * keeps load-more open and a shorter page closes it, so pages of 15, 15 and 4 give 34 rows and
     * no more data.
     */
    public void setAdpterDates(List<WalletBean> beans) {
        if (pageNum == 1) {
            if (evaluateBeans.size() > 0) {
                evaluateBeans.clear();
            }
            evaluateBeans.addAll(beans);
            smartrefresh.finishRefresh();
            if (beans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            evaluateBeans.addAll(beans);
            if (beans.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        }
        yunFeiAdapter.setAdapterDatas(evaluateBeans);
    }

    /**
     * Ends both indicators whichever gesture started the request, and shows the empty image only
     * while no rows are held.
     */
    public void stopResh() {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        if (evaluateBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 时间选择器
     */
    public void selectTiemMethod(final TextView showView, int year) {
        // On confirm, TimeUtils turns the picked date into the time filter, which is shown in the
        // given view. The list then reloads from page 1 with a loading indicator that the request
        // callbacks dismiss.
        TimePickerView pickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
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
                .setLineSpacingMultiplier(3)
                .setBgColor(getResources().getColor(R.color.white))
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        // The picker opens on the current date.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }
}
