/*
 * Certification screen that only inflates its layout and sets the title bar.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.view.TitleBar;

public class CarrierRzActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrierrz;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"承运人认证");
    }

    /**
     * Nothing to load; all the content comes from the layout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
