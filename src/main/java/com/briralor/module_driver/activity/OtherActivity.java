/*
 * Shows the activity_other layout through the base activity's lifecycle hooks, with no
 * configuration, data loading or click handling of its own.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;

import com.briralor.module_driver.R;
import com.albevel.lib_common.base.BaseActivity;

public class OtherActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_other;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

}
