/*
 * Shows the role-selection layout and nothing more: both setup hooks are empty, so the screen has
 * no bound views or handlers of its own.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;

import com.briralor.module_driver.R;
import com.albevel.lib_common.base.BaseActivity;

/**
 * 角色选择
 */
public class RoleSelectActivity extends BaseActivity {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_roleselect;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
