/*
 * Shows the signed-in user's cars in a list and reloads them from DriverApi each time the screen
 * resumes. A car can be unbound after confirming in a dialog, and a button opens CarAddNewActivity
 * to add one. initConfig builds carAdapter, which initData then uses, so they must run in that
 * order. getCarList and unBind both show a loading indicator and read the user id from SPUtil. On
 * a 200 reply with a non-empty list they fill the adapter, otherwise the empty-state image takes
 * the list's place.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.MyCarAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.dialogs.MyDialog;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.List;

public class CarListActivity extends BaseActivity {
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.add_btn)
    Button addBtn;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_data_img)
    ImageView noDataImg;

    /**
     * Created in initConfig; both network callbacks replace its rows through setAdapterDatas.
     */
    private MyCarAdapter carAdapter;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_carlist;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "我的车辆");
        carAdapter = new MyCarAdapter(this);
        // Vertical linear layout, one car per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(carAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter reports an unbind request with the row's bean; nothing is sent until the
        // user confirms in the dialog.
        carAdapter.setOnMyCarClicer(new MyCarAdapter.OnMyCarClicer() {
            @Override
            public void unBindCar(CarDetailBean bean) {
                // A new dialog is built for each request and stored in myDialog so the click
                // handler, which runs later, can dismiss that same instance.
                myDialog = new MyDialog(getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // tv_left only cancels; tv_right sends the unbind for bean.id and closes
                        // the dialog at once, without waiting for the reply.
                        if (v.getId() == R.id.tv_left) {
                            myDialog.dissmis();
                        } else if (v.getId() == R.id.tv_right) {
                            unBind(bean.id);
                            myDialog.dissmis();
                        }
                    }
                });
                myDialog.Create("温馨提示", "是确定否解绑车辆", "取消", "确定");
            }
        });
    }

    /**
     * A field rather than a local because the anonymous listener passed to the constructor could
     * not capture a local that is still being initialized.
     */
    MyDialog myDialog;

    @OnClick({R2.id.add_btn})
    public void onClicker(View v) {
        if (v.getId() == R.id.add_btn) {
            // Only add_btn is routed here; returning from the add screen refreshes the list
            // through onResume.
            startActivity(new Intent(getActivity(), CarAddNewActivity.class));
        }
    }

    @Override
    public void onResume() {
        // Loading here rather than in initData fetches the list on first show and again after
        // returning from any other screen, such as after adding a car.
        super.onResume();
        getCarList();
    }

    private void getCarList() {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getCarList(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<List<CarDetailBean>>>() {
                    @Override
                    public void onSucess(BaseResponse<List<CarDetailBean>> data) {
                        dismissLoading();
                        // A non-200 code is handled like an empty list: the image is shown and no
                        // message appears.
                        if (data.getCode() == 200) {
                            // Example: a reply with 2 cars hides noDataImg and shows both rows; a
                            // null or empty list shows only the image and leaves the adapter's
                            // previous rows hidden but in place.
                            if (data.getData() != null && data.getData().size() > 0) {
                                noDataImg.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                carAdapter.setAdapterDatas(data.getData());
                            } else {
                                noDataImg.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            noDataImg.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Sends the car id together with the user id; the reply carries the updated car list.
     */
    private void unBind(String carNo) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).unbindCar(SPUtil.get("userId", "").toString(), carNo))
                .subscribe(new HttpCall<BaseResponse<List<CarDetailBean>>>() {
                    @Override
                    public void onSucess(BaseResponse<List<CarDetailBean>> data) {
                        dismissLoading();
                        // On success the reply's list goes straight into the adapter, so no second
                        // getCarList request is made.
                        if (data.getCode() == 200) {
                            ToastUtils.show("解绑成功!");
                            if (data.getData() != null && data.getData().size() > 0) {
                                noDataImg.setVisibility(View.GONE);
                                mRecyclerView.setVisibility(View.VISIBLE);
                                carAdapter.setAdapterDatas(data.getData());
                            } else {
                                noDataImg.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            // Unlike getCarList, a non-200 reply keeps the current list on screen
                            // and shows the server's message.
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msg) {
                        dismissLoading();
                        ToastUtils.show(msg);
                    }
                });
    }
}
