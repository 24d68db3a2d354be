/*
 * Lets the user pick a place from three linked lists (province, city, district) loaded from the
 * server, and posts the result on the "City" LiveDataBus channel before closing. The "title" extra
 * sets the heading and is echoed back as the result id, so a listener can tell which end of a trip
 * was chosen. On start, getShengList loads provinces and cascades: it requests the first
 * province's cities, which in turn requests the first city's districts. Tapping a province or a
 * city repeats that cascade from that level. Tapping a district, or the all-country text, builds a
 * PopBean and finishes.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.AreaAdapter;
import com.briralor.module_driver.adapters.CityAdapter;
import com.briralor.module_driver.adapters.ProvenceAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.ShenBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;


    @BindView(R2.id.privence)
    RecyclerView privence;
    @BindView(R2.id.city)
    RecyclerView city;
    @BindView(R2.id.area)
    RecyclerView area;


    private ProvenceAdapter provenceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;

    private List<ShenBean> shengData = new ArrayList<>();
    private List<ShenBean> cityData = new ArrayList<>();
    private List<ShenBean> areaData = new ArrayList<>();
    /**
     * Holds the "title" extra: "1" sets the departure heading and "2" the destination heading. Any
     * other value leaves the title bar unset here but is still sent back as the PopBean id.
     */
    private String titleStr = "";

    private PopBean popBean = null;

    /**
     * These names are filled only by taps. The first entries that load preselected add no text
     * until the user taps them, so an untouched level contributes "".
     */
    private String shengName = "", shiName = "", xianName = "";

    @BindView(R2.id.allcity_tv)
    TextView allcityTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_cityselect;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        titleStr = getIntent().getStringExtra("title");
        if ("1".equals(titleStr)) {

            title.initTitleBar(this, "出发地");
        } else if ("2".equals(titleStr)) {
            title.initTitleBar(this, "目的地");
        }
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getShengList();
    }

    @OnClick(R2.id.allcity_tv)
    public void onClicker(View view) {
        if (view.getId() == R.id.allcity_tv) {
            // The nationwide choice uses the fixed name "全国" and the same titleStr id as a
            // district pick, so listeners handle both through one channel.
            popBean = new PopBean();
            popBean.setName("全国");
            popBean.setId(titleStr);
            // postValue hands the value over asynchronously, so finishing right away does not stop
            // the receiver from getting it.
            LiveDataBus.get().with("City").postValue(popBean);
            finish();
        }
    }

    public void initView() {
        provenceAdapter = new ProvenceAdapter(this);
        privence.setLayoutManager(new LinearLayoutManager(this));
        privence.setAdapter(provenceAdapter);
        // The tapped position is used to index shengData, so the adapter's rows must stay in the
        // same order as shengData.
        provenceAdapter.setOnCityClicer(new ProvenceAdapter.OnCityClicer() {
            @Override
            public void getCitys(String id,int position) {
                getCityList(id);
                shengName = shengData.get(position).shortName;
            }
        });
        cityAdapter = new CityAdapter(this);
        city.setLayoutManager(new LinearLayoutManager(this));
        city.setAdapter(cityAdapter);
        cityAdapter.setOnAreaClicer(new CityAdapter.OnAreaClicer() {
            @Override
            public void getCitys(String id, int position) {
                // Reloads only the district list. The province and its name are unchanged.
                getAreaList(id);
                shiName = cityData.get(position).shortName;
            }
        });
        areaAdapter = new AreaAdapter(this);
        area.setLayoutManager(new LinearLayoutManager(this));
        area.setAdapter(areaAdapter);
        areaAdapter.setOnAreaClicer(new AreaAdapter.OnAreaClicer() {
            @Override
            public void getAreas(String id, int position) {
                xianName = areaData.get(position).shortName;
                // The name joins the three parts with no separator: for example "A" + "B" + "C"
                // gives "ABC". If province and city were never tapped, only the district name is
                // sent.
                popBean = new PopBean();
                popBean.setName(shengName + shiName + xianName);
                popBean.setId(titleStr);
                LiveDataBus.get().with("City").postValue(popBean);
                finish();
            }
        });
    }




    private void getShengList() {
        // Only this request shows the spinner. The cascaded city and district calls each call
        // dismissLoading on their own reply.
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).getSheng()).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<ShenBean>> model) {
                dismissLoading();
                if (model.getCode() == 200) {
                    // Reads get(0), so a 200 reply needs at least one province. The city request
                    // starts before shengData is refilled, but that is harmless because the reply
                    // arrives asynchronously.
                    getCityList(model.getData().get(0).areaCode);
                    shengData.clear();
                    // The first province is flagged selected so its highlight matches the cities
                    // that the cascade loads for it.
                    model.getData().get(0).setIselect(true);
                    shengData.addAll(model.getData());
                    provenceAdapter.setAdapterDatas(shengData);
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    private void getCityList(String shengId) {
        HttpService.Create(this, HttpService.get(DriverApi.class).getShi(shengId)).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<ShenBean>> model) {
                dismissLoading();
                if (model.getCode() == 200) {
                    // Same cascade one level down: the first city's districts load, and the first
                    // city is flagged selected.
                    getAreaList(model.getData().get(0).areaCode);
                    cityData.clear();
                    model.getData().get(0).setIselect(true);
                    cityData.addAll(model.getData());
                    cityAdapter.setAdapterDatas(cityData);
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    private void getAreaList(String cityId) {
        HttpService.Create(this, HttpService.get(DriverApi.class).getXian(cityId)).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {
            @Override
            public void onSucess(BaseResponse<List<ShenBean>> model) {
                dismissLoading();
                if (model.getCode() == 200) {
                    // Districts are the last level, so no further request is made and no entry is
                    // preselected.
                    areaData.clear();
                    areaData.addAll(model.getData());
                    areaAdapter.setAdapterDatas(areaData);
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
