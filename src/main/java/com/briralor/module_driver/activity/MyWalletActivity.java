/*
 * Shows the wallet screen and routes taps on its views to other screens. The back control finishes
 * this activity, and each of the other four tappable views starts one activity.
 */
package com.briralor.module_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.albevel.lib_common.base.BaseActivity;

public class MyWalletActivity extends BaseActivity {

    /**
     * Filled in by MyWalletActivity_ViewBinding from the activity_mywallet layout and set back to
     * null when that binding is unbound.
     */
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    @BindView(R2.id.go_back)
    RelativeLayout goBack;

    @BindView(R2.id.tv_basetitle_title)
    TextView tvBasetitleTitle;

    @BindView(R2.id.bank_icon)
    ImageView bankIcon;

    @BindView(R2.id.nhqb_rel)
    RelativeLayout nhqbRel;

    @BindView(R2.id.szzfmm_tv)
    TextView szzfmmTv;

    @BindView(R2.id.xgzfmm_tv)
    TextView xgzfmmTv;

    @BindView(R2.id.wjzfmm_tv)
    TextView wjzfmmTv;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
    }

    /**
     * The five ids listed here are exactly the ones branched on below, so every bound click either
     * finishes this activity or starts one other activity.
     */
    @OnClick({R2.id.nhqb_rel,R2.id.szzfmm_tv,R2.id.xgzfmm_tv,R2.id.wjzfmm_tv,R2.id.go_back})

    public void onClicker(View v){
        // Only go_back closes this screen. The other branches start a new activity and leave this
        // one open beneath it, so pressing back returns here.
        if(v.getId() == R.id.go_back){
            finish();
        }else if(v.getId() == R.id.nhqb_rel){
            startActivity(new Intent(MyWalletActivity.this,NongHangWalletActivity.class));
        }else if(v.getId() == R.id.szzfmm_tv){
            startActivity(new Intent(MyWalletActivity.this,PaypwdSetActivity.class));
        }else if(v.getId() == R.id.xgzfmm_tv){
            startActivity(new Intent(MyWalletActivity.this,PaypwdAlterActivity.class));
        }
        else if(v.getId() == R.id.wjzfmm_tv){
            startActivity(new Intent(MyWalletActivity.this,PaypwdFindActivity.class));
        }

    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
