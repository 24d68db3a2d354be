/*
 * Start screen with three entry rows: two open LoginMainActivity in SMS code mode (flag 0) or
 * password mode (flag 1), the third opens registration.
 */
package com.briralor.module_login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_login.actiivty.RegistActivity;
import com.albevel.lib_common.base.BaseActivity;

public class LoginOneActivity extends BaseActivity {

    @BindView(R2.id.yzm_ll)
    LinearLayout yzmLl;
    @BindView(R2.id.pwd_ll)
    LinearLayout pwdLl;
    @BindView(R2.id.regist_ll)
    LinearLayout registLl;

    /**
     * The flag extra here is what LoginMainActivity.initConfig reads to pick its starting mode.
     */
    @OnClick({R2.id.yzm_ll, R2.id.pwd_ll, R2.id.regist_ll})
    public void onClicker(View view) {
        if (view.getId() == R.id.yzm_ll) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class).putExtra("flag", 0));
        } else if (view.getId() == R.id.pwd_ll) {
            startActivity(new Intent(getActivity(), LoginMainActivity.class).putExtra("flag", 1));
        } else if (view.getId() == R.id.regist_ll) {
            startActivity(new Intent(getActivity(), RegistActivity.class));
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_loginone;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {

    }


}
