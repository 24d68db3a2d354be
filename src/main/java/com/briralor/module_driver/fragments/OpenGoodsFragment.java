/*
 * Lists open goods orders in a paged RecyclerView, filtered by a sending area and a receiving area
 * that the user picks in CitySelectActivity. Choices arrive through the LiveDataBus "City"
 * channel. They are stored in sendAddressName and receiveAreaName, shown in the two city text
 * views, and trigger a refresh. Refresh and load-more share pageNum with getGoodsList,
 * setAdpterDates and stopResh, paging 15 items at a time. Tapping an item checks two stored flags
 * and either shows a dialog leading to user info or to car setup, or opens GoodsDetailActivity.
 */
package com.briralor.module_driver.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.briralor.module_driver.activity.CarAddNewActivity;
import com.briralor.module_driver.activity.CitySelectActivity;
import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.activity.UserInfoActivity;
import com.briralor.module_driver.adapters.GoodsAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.GoodsBean;
import com.briralor.module_driver.dialogs.CheXiaoDialog;
import com.albevel.lib_common.base.BaseFragment;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenGoodsFragment extends BaseFragment {
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout smartrefresh;
    @BindView(R2.id.start_city_tv)
    TextView startCityTv;
    @BindView(R2.id.end_city_tv)
    TextView endCityTv;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;

    private GoodsAdapter goodsAdapter;
    /**
     * Items from every page loaded so far; the adapter always receives this whole list.
     */
    private List<GoodsBean> goodsBeans=new ArrayList<>();
    private int pageNum = 1;
    /**
     * The area filters sent with each request. The 全国 choice sets them to an empty string, and
     * both stay null until a choice arrives on the City channel.
     */
    private String sendAddressName;//区域名称
    private String receiveAreaName;//区域名称

    public OpenGoodsFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with no arguments set.
     */
    public static OpenGoodsFragment newInstance() {
        Bundle args = new Bundle();
        OpenGoodsFragment fragment = new OpenGoodsFragment();
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, the list restarts at page 1, and autoRefresh
        // runs headResh to fetch it.
        pageNum = 1;
        smartrefresh.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_opengoods;
    }


    @Override
    protected void initConfig(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observed with the fragment as lifecycle owner, so LiveData stops delivering once the
        // fragment is destroyed.
        LiveDataBus.get().with("City", PopBean.class).observe(this, new Observer<PopBean>() {
            @Override
            public void onChanged(PopBean popBean) {
                if (popBean != null) {
                    // Id "1" sets the sending area and "2" the receiving area, the same values
                    // onClicker passes to CitySelectActivity as title. The 全国 entry still shows 全国
                    // on screen but sends an empty filter.
                    if (popBean.getId().equals("1")) {// "1"发货  2收货区域
                        if ("全国".equals(popBean.getName())) {
                            sendAddressName = "";
                            startCityTv.setText("全国");
                        } else {
                            sendAddressName = popBean.getName();
                            startCityTv.setText(sendAddressName);
                        }
                    } else if (popBean.getId().equals("2")) {
                        if ("全国".equals(popBean.getName())) {
                            receiveAreaName = "";
                            endCityTv.setText("全国");
                        } else {
                            receiveAreaName = popBean.getName();
                            endCityTv.setText(receiveAreaName);
                        }
                    }
                }
                // This runs even for a null or unrecognised bean, so any post on the channel
                // reloads from page 1.
                smartrefresh.autoRefresh();
            }
        });
        // goodsAdapter is created in initViews, so initViews must have run before this line.
        goodsAdapter.setOnGoodsItemClicer(new GoodsAdapter.OnGoodsItemClicer() {
            @Override
            public void toDetail(String orderId) {
                // The flags are checked in order, and userInfoIsWs equal to "1" takes precedence
                // over isHaveCar. The detail screen opens only when neither flag is "1".
                if ("1".equals(SPUtil.get("userInfoIsWs","").toString())){
                    CheXiaoDialog dialog=new CheXiaoDialog(getActivity());
                    dialog.show();
                    dialog.setContent("进行实名认证查看更多货源!");
                    dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                        @Override
                        public void toRenZheng() {
                            startActivity(new Intent(getActivity(), UserInfoActivity.class));
                        }

                        @Override
                        public void tiaoGuo() {

                        }
                    });
                }else if ("1".equals(SPUtil.get("isHaveCar","").toString())){
                    CheXiaoDialog dialog=new CheXiaoDialog(getActivity());
                    dialog.show();
                    dialog.setContent("添加第一辆车，立即接单!");
                    dialog.setToRenZhengClicker(new CheXiaoDialog.ToRenZhengClicker() {
                        @Override
                        public void toRenZheng() {
                            // Confirming the second dialog opens CarAddNewActivity, while
                            // confirming the first one opens UserInfoActivity.
                            startActivity(new Intent(getActivity(), CarAddNewActivity.class));
                        }

                        @Override
                        public void tiaoGuo() {

                        }
                    });
                }else {
                    // The tapped order's id is passed under the "orderId" extra, with request code
                    // 1001.
                    startActivityForResult(new Intent(getActivity(), GoodsDetailActivity.class)
                            .putExtra("orderId", orderId), 1001);
                }
            }
        });

    }

    public void initViews() {
        smartrefresh.setOnRefreshListener(headResh);
        smartrefresh.setOnLoadMoreListener(footerResh);
        goodsAdapter = new GoodsAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(goodsAdapter);
    }

    @OnClick({R2.id.start_city_tv, R2.id.end_city_tv})
    public void onClicker(View view) {
        // The title extra tells CitySelectActivity which side is being picked. It uses the same
        // "1"/"2" ids that the City observer handles.
        if (view.getId() == R.id.start_city_tv) {// "1"发货  2收货区域
            startActivity(new Intent(getActivity(), CitySelectActivity.class).putExtra("title", "1"));

        } else if (view.getId() == R.id.end_city_tv) {
            startActivity(new Intent(getActivity(), CitySelectActivity.class).putExtra("title", "2"));

        }
    }


    public OnRefreshListener headResh = new OnRefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears an earlier no-more-data state so load-more works again after the first page
            // is reloaded.
            smartrefresh.resetNoMoreData();
            pageNum = 1;
            getGoodsList(pageNum);
        }
    };
    public OnLoadMoreListener footerResh = new OnLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            // A first page under 15 items means no further pages exist, so no request is sent. For
            // example, 8 items stops here and 15 items requests page 2.
            if (pageNum == 1 && goodsBeans.size() < 15) {
                smartrefresh.finishLoadMoreWithNoMoreData();
            } else {
                pageNum++;
                getGoodsList(pageNum);
            }
        }
    };

    private void getGoodsList(int pageNum) {
        DriverApi api = HttpService.get(DriverApi.class);
        // Sends the page number, a page size of 15, both area filters and a fixed "2". Inside the
        // callback, pageNum is this method's parameter.
        HttpService.Create(this, api.getGoodsList(pageNum, 15, sendAddressName, receiveAreaName, "2"))
                .subscribe(new HttpCall<BaseGoodBean<List<GoodsBean>>>() {
                    @Override
                    public void onSucess(BaseGoodBean<List<GoodsBean>> t) {
                        dismissLoading();
                        // Only code 200 changes the list, but stopResh still runs for any code.
                        if (t.getCode() == 200) {
                            if (t.getRows() != null && t.getRows().size() > 0) {
                                setAdpterDates(t.getRows());
                            } else {
                                // An empty first page clears the adapter's display, while an empty
                                // later page changes nothing.
                                if (pageNum == 1)
                                    goodsAdapter.reshAdapterData();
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

    public void setAdpterDates(List<GoodsBean> datas) {
        // Page 1 replaces the list and later pages append to it. A page of at least 15 keeps
        // load-more open and fewer ends it, so pages of 15 and then 4 give 19 items and disable
        // load-more.
        if (pageNum == 1) {

            if (goodsBeans.size() > 0) {
                goodsBeans.clear();
            }
            goodsBeans.addAll(datas);
            smartrefresh.finishRefresh();
            if (datas.size() >= 15) {
                smartrefresh.finishLoadMore();
            } else {
                smartrefresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            goodsBeans.addAll(datas);
            if (datas.size() >= 15) {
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
        // The empty-state image follows the accumulated list.
        if (goodsBeans.size() > 0) {
            noDataImg.setVisibility(View.GONE);
        } else {
            noDataImg.setVisibility(View.VISIBLE);
        }
    }
}
