/*
 * Screen that shows the activity_nhwallet layout and hands its title container to the base class's
 * navigation-bar handling. It loads no data, and its one action closes the screen when the back
 * area is tapped.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.albevel.lib_common.base.BaseActivity;

public class NongHangWalletActivity extends BaseActivity {


    /*------------------------- View -------------------------*/
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.go_back)
    RelativeLayout goBack;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nhwallet;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * The annotation takes an R2 id because it needs a constant, while the runtime check below
     * compares against the R id for the same view.
     */
    @OnClick(R2.id.go_back)
    public void onClicker(View view) {
        // Only go_back is bound, so this check passes for every click that reaches here. It keeps
        // the handler correct if more ids are later added to the annotation.
        if(view.getId() == R.id.go_back) {
            finish();
        }
    }
}
