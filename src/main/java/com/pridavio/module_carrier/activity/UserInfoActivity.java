/*
 * Shows a profile page with three status rows. Two rows are clickable and open the real-name or
 * carrier verification screens, while gystatus_tv has no click handling.
 */
package com.pridavio.module_carrier.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

/**
 * @desc ; 个人资料
 */
public class UserInfoActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.smrzstatus_tv)
    TextView smrzstatusTv;
    @BindView(R2.id.cyrstatus_tv)
    TextView cyrstatusTv;
    @BindView(R2.id.gystatus_tv)
    TextView gystatusTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_userinfo;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(UserInfoActivity.this, "个人资料");
    }

    /**
     * Nothing is loaded here, so this class never sets the text of the status views.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R2.id.smrzstatus_tv, R2.id.cyrstatus_tv})
    public void onClicker(View view) {
        // Annotations use R2 constants, while this runtime comparison uses R ids; a click on any
        // other view reaching this method does nothing.
        if (view.getId() == R.id.smrzstatus_tv) {
            startActivity(new Intent(this, UserRealNameRZActivity.class));
        } else if (view.getId() == R.id.cyrstatus_tv) {
            startActivity(new Intent(this, CarrierRzActivity.class));
        }
    }
}
