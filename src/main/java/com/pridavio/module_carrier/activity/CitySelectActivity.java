/*
 * Three-level picker for province, city and district, loaded from the server. Loading the
 * provinces auto-selects the first one and fetches its cities, which in turn fetches the first
 * city's districts. Tapping a province or city reloads the next level down. Tapping a district
 * posts a PopBean on the LiveDataBus "City" channel and closes the screen. The bean's name joins
 * the three short names, and its id echoes the "title" extra ("1" for origin, "2" for
 * destination), so the receiver can tell which field to fill. The "全国" text posts a nationwide
 * choice instead.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.adapters.AreaAdapter;
import com.pridavio.module_carrier.adapters.CityAdapter;
import com.pridavio.module_carrier.adapters.ProvenceAdapter;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.ShenBean;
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
    @BindView(R2.id.allcity_tv)
    TextView allcityTv;
    private ProvenceAdapter provenceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    /**
     * The three lists are the same instances passed to their adapters, so a tapped position
     * indexes straight into them.
     */
    private List<ShenBean> shengData = new ArrayList<>();
    private List<ShenBean> cityData = new ArrayList<>();
    private List<ShenBean> areaData = new ArrayList<>();
    /**
     * Expected to be "1" or "2". Any other value leaves the title bar unset but is still copied
     * into the posted bean's id.
     */
    private String titleStr = "";
    private PopBean popBean = null;
    /**
     * The province and city names are set only by taps in those lists, not by the automatic
     * first-row selection after loading. Until the user taps, they stay empty.
     */
    private String shengName = "";
    private String shiName = "";
    private String xianName = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_city_select;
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

    @OnClick({R2.id.allcity_tv})
    public void onClicker(View view) {
        int id = view.getId();
        if (id == R.id.allcity_tv) {
            popBean = new PopBean();
            popBean.setName("全国");
            // The id carries titleStr so the listener knows whether the origin or the destination
            // was chosen.
            popBean.setId(titleStr);
            // postValue hands the value to the main thread asynchronously, so the activity can
            // finish right away and the listener still receives it.
            LiveDataBus.get().with("City").postValue(popBean);
            finish();
        }
    }

    public void initView() {
        provenceAdapter = new ProvenceAdapter(this);
        privence.setLayoutManager(new LinearLayoutManager(this));
        privence.setAdapter(provenceAdapter);
        provenceAdapter.setOnCityClicer(new ProvenceAdapter.OnCityClicer() {
            @Override
            public void getCitys(String id, int position) {
                // The city request runs asynchronously, so the province name is recorded
                // immediately while its cities are still loading.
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
                popBean = new PopBean();
                // For example, taps on rows with short names A, B and C produce the name "ABC".
                // Without any province or city taps, only the district name is posted.
                popBean.setName(shengName + shiName + xianName);
                popBean.setId(titleStr);
                LiveDataBus.get().with("City").postValue(popBean);
                finish();
            }
        });
    }

    private void getShengList() {
        // The loading indicator is shown only for the province request. All three requests'
        // callbacks dismiss it.
        showLoading(this);
        HttpService.Create(this, HttpService.get(CarrierApi.class).getSheng()).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {

            @Override
            public void onSucess(BaseResponse<List<ShenBean>> baseResponse) {
                dismissLoading();
                if (baseResponse.getCode() == 200) {
                    // The cities for the first province are requested before the province list is
                    // stored. This assumes the data is non-empty.
                    getCityList(baseResponse.getData().get(0).areaCode);
                    shengData.clear();
                    // Marks the first province as selected so that the adapter highlights the row
                    // whose cities are shown.
                    baseResponse.getData().get(0).setIselect(true);
                    shengData.addAll(baseResponse.getData());
                    provenceAdapter.setAdapterDatas(shengData);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }


    private void getCityList(String areaCode) {
        HttpService.Create(this, HttpService.get(CarrierApi.class).getShi(areaCode)).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {

            @Override
            public void onSucess(BaseResponse<List<ShenBean>> baseResponse) {
                dismissLoading();
                if (baseResponse.getCode() == 200) {
                    // Cleared before the check so that an empty reply wipes the previous
                    // province's cities.
                    cityData.clear();
                    // a province may come back without any cities
                    if (baseResponse.getData() != null && !baseResponse.getData().isEmpty()) {
                        // Cascades to the first city's districts, just as the province load
                        // cascades to its cities.
                        getAreaList(baseResponse.getData().get(0).areaCode);
                        baseResponse.getData().get(0).setIselect(true);
                        cityData.addAll(baseResponse.getData());
                    }
                    // Called even when the list is empty, so the adapter drops the old rows.
                    cityAdapter.setAdapterDatas(cityData);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }

    private void getAreaList(String areaCode) {
        HttpService.Create(this, HttpService.get(CarrierApi.class).getXian(areaCode)).subscribe(new HttpCall<BaseResponse<List<ShenBean>>>() {

            @Override
            public void onSucess(BaseResponse<List<ShenBean>> baseResponse) {
                dismissLoading();
                if (baseResponse.getCode() == 200) {
                    // Replaces the districts of the previously chosen city.
                    areaData.clear();
                    areaData.addAll(baseResponse.getData());
                    areaAdapter.setAdapterDatas(areaData);
                }
            }

            @Override
            public void onErrors(String message) {
                dismissLoading();
                ToastUtils.show(message);
            }
        });
    }
}
