/*
 * Displays a carrier's stored identity and bank details. On start it requests the carrier record
 * for the user id saved in shared preferences. It then fills the name, ID number, bank name and
 * number, and ID validity dates, and loads the front and back ID images through GlideUtils. A
 * failure is reported only as a toast, and the detail views are left unchanged.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.GlideUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

/**
 * @desc ;  个人信息
 */
public class UserRealNameInfoActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.font_img)
    ImageView fontImg;
    @BindView(R2.id.font_tv)
    TextView fontTv;
    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.back_tv)
    TextView backTv;
    @BindView(R2.id.name_tv)
    TextView nameTv;
    @BindView(R2.id.idcard_tv)
    TextView idcardTv;
    @BindView(R2.id.start_tv)
    TextView startTv;
    @BindView(R2.id.end_tv)
    TextView endTv;
    @BindView(R2.id.bankname_tv)
    TextView banknameTv;
    @BindView(R2.id.bankcode_tv)
    TextView bankcodeTv;
    @BindView(R2.id.sfzmsg_ll)
    LinearLayout sfzmsgLl;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_realnameinfo;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(UserRealNameInfoActivity.this, "个人信息");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getCarrierDetail();
    }

    private void getCarrierDetail() {
        // The user id comes from the "userId" preference with "" as the default, and the request
        // runs through HttpService.Create with this activity as its context.
        HttpService.Create(this, HttpService.get(CarrierApi.class).getCarrierInfo(SPUtil.get("userId", "").toString()))
                .subscribe(new HttpCall<BaseResponse<CarrierInfoBean>>() {
                    @Override
                    public void onSucess(BaseResponse<CarrierInfoBean> response) {
                        dismissLoading();
                        // response.getData() must be non-null here, since each line reads it
                        // again; the six text fields map one-to-one to getters of CarrierInfoBean.
                        nameTv.setText(response.getData().getCarrierName());
                        idcardTv.setText(response.getData().getIdcard());
                        bankcodeTv.setText(response.getData().getCrBankNo());
                        banknameTv.setText(response.getData().getBankName());
                        startTv.setText(response.getData().getIdcardValidFrom());
                        endTv.setText(response.getData().getIdcardExpiredDate());

                        //正面
                        GlideUtils.setImageView(getActivity(), response.getData().getIdcardImg(), fontImg);
                        //反面
                        GlideUtils.setImageView(getActivity(), response.getData().getIdcardImgBack(), backImg);

                    }

                    @Override
                    public void onErrors(String message) {
                        // On error only a toast appears, so every detail view keeps its inflated
                        // state.
                        dismissLoading();
                        ToastUtils.show(message);
                    }
                });
    }
}
