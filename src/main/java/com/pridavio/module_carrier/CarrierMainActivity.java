/*
 * Hosts a four-tab bottom menu and switches among four fragments that stay attached to one
 * container. initFragments adds all four once. After that, only show and hide transactions pick
 * one by index 0 to 3, and setMenuSelect swaps the tab icons and text colors to match. Tab clicks,
 * messages on the "GOODS" LiveDataBus channel and startup all go through setCurrentFragment. The
 * activity also starts an update check, asks for a second back press within three seconds before
 * finishing, and passes results for request code 1004 to the mine fragment.
 */
package com.pridavio.module_carrier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.fragments.CarrierMineFragment;
import com.pridavio.module_carrier.fragments.NewsFragment;
import com.pridavio.module_carrier.fragments.WayBillFragment;
import com.pridavio.module_carrier.fragments.ZPGoodsFragment;
import com.pridavio.module_carrier.utils.VersionUpdataUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.ToastUtils;

public class CarrierMainActivity extends BaseActivity {

    @BindView(R2.id.contentContainer)
    FrameLayout contentContainer;
    @BindView(R2.id.main_home_img)
    ImageView mainHomeImg;
    @BindView(R2.id.main_home_tv)
    TextView mainHomeTv;
    @BindView(R2.id.main_home_ll)
    LinearLayout mainHomeLl;
    @BindView(R2.id.main_waybill_img)
    ImageView mainWaybillImg;
    @BindView(R2.id.main_waybill_tv)
    TextView mainWaybillTv;
    @BindView(R2.id.main_waybill_ll)
    LinearLayout mainWaybillLl;
    @BindView(R2.id.main_zixunparent_ll)
    LinearLayout mainZixunparentLl;
    @BindView(R2.id.main_news_img)
    ImageView mainNewsImg;
    @BindView(R2.id.main_news_tv)
    TextView mainNewsTv;
    @BindView(R2.id.main_news_ll)
    LinearLayout mainNewsLl;
    @BindView(R2.id.main_mine_img)
    ImageView mainMineImg;
    @BindView(R2.id.main_mine_tv)
    TextView mainMineTv;
    @BindView(R2.id.main_mine_ll)
    LinearLayout mainMineLl;
    @BindView(R2.id.main_mineparent_ll)
    LinearLayout mainMineparentLl;
    @BindView(R2.id.tab_menu)
    LinearLayout tabMenu;
    /**
     * Set in initFragments, and every tab switch commits a new transaction through it, so
     * initFragments must run before setCurrentFragment.
     */
    private FragmentManager fragmentManager;
    /**
     * The four tab fragments are created once and kept for the activity's life; indices 0 to 3 in
     * setCurrentFragment map to them in declaration order.
     */
    private ZPGoodsFragment zpGoodsFragment;
    private WayBillFragment billFragment;
    private NewsFragment newsFragment;
    private CarrierMineFragment myFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always fall outside the three-second window.
     */
    private long previousBack=0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_carrier_main;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        // The fragments must exist before any tab switch, because setCurrentFragment uses them
        // without null checks.
        initFragments();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        VersionUpdataUtil updataUtil=new VersionUpdataUtil(getContext(),this,1);
        updataUtil.requestCheckUpdateJson(this);
        // The observer is bound to this activity's lifecycle. "OK" opens the waybill tab (1) and
        // "news" opens the news tab (2); an empty, null or other string is ignored.
        LiveDataBus.get().with("GOODS",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                // 更新界面
                if (!TextUtils.isEmpty(data)){
                    if (data.equals("OK")){
                        setCurrentFragment(1);
                    }else if (data.equals("news")){
                        setCurrentFragment(2);
                    }
                }

            }
        });

    }

    @OnClick({R2.id.main_home_ll, R2.id.main_waybill_ll, R2.id.main_news_ll, R2.id.main_mineparent_ll})
    public void onClicker(View v){
        // Ids are compared against R.id while the annotation uses R2.id; both name the same
        // layouts. The mine tab reacts to its parent layout, not to main_mine_ll.
        if (v.getId()==R.id.main_home_ll){
            setCurrentFragment(0);
        }else if (v.getId()==R.id.main_waybill_ll){
            setCurrentFragment(1);
        }else if (v.getId()==R.id.main_news_ll){
            setCurrentFragment(2);

        }else if (v.getId()==R.id.main_mineparent_ll){
            setCurrentFragment(3);

        }

    }


    private void initFragments(){
        fragmentManager = getSupportFragmentManager();
        zpGoodsFragment=new ZPGoodsFragment();
        billFragment=new WayBillFragment();
        newsFragment=new NewsFragment();
        myFragment = new CarrierMineFragment();
        // All four are added to the same container in one transaction, so they stack. Visibility
        // alone decides which one is seen, and each keeps its state while hidden.
        fragmentManager.beginTransaction()
                .add(R.id.contentContainer,zpGoodsFragment)
                .add(R.id.contentContainer,billFragment)
                .add(R.id.contentContainer,newsFragment)
                .add(R.id.contentContainer,myFragment)
                .commit();
        // This transaction is committed after the add transaction, and the manager runs commits in
        // order, so the show and hide calls find fragments that are already added.
        setCurrentFragment(0);
    }

    /**
     * 设置当前显示的Fragment
     */
    public void setCurrentFragment(int type){
        // The menu highlight is updated first and for any value; an index outside 0 to 3 turns
        // every tab off and leaves the current fragment showing.
        setMenuSelect(type);
        // Each branch shows one fragment and hides the other three, so exactly one is visible
        // after any valid index; for example, type 2 shows newsFragment and hides the rest.
        if(type == 0){
            fragmentManager.beginTransaction()
                    .show(zpGoodsFragment)
                    .hide(billFragment)
                    .hide(newsFragment)
                    .hide(myFragment)
                    .commit();
        }else if(type == 1){
            fragmentManager.beginTransaction()
                    .show(billFragment)
                    .hide(zpGoodsFragment)
                    .hide(newsFragment)
                    .hide(myFragment)
                    .commit();
        }
        else if(type == 2){
            fragmentManager.beginTransaction()
                    .show(newsFragment)
                    .hide(zpGoodsFragment)
                    .hide(billFragment)
                    .hide(myFragment)
                    .commit();

        }else if(type == 3){
            fragmentManager.beginTransaction()
                    .show(myFragment)
                    .hide(zpGoodsFragment)
                    .hide(billFragment)
                    .hide(newsFragment)
                    .commit();

        }
    }





    /**
     * 设置选中效果
     */
    public void setMenuSelect(int type){
        // Resetting every tab to its off icon and base text color first means only the chosen tab
        // ends up highlighted, whatever was selected before.
        setMenuNomarl();
        if(type == 0){
            mainHomeImg.setImageResource(R.mipmap.home_on);
            mainHomeTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        }else if(type == 1){
            mainWaybillImg.setImageResource(R.mipmap.zgdd_on);
            mainWaybillTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_color));
        }
        else if(type == 2){
            mainNewsImg.setImageResource(R.mipmap.zixun_on);
            mainNewsTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_color));

        }else if(type == 3){
            mainMineImg.setImageResource(R.mipmap.mine_on);
            mainMineTv.setTextColor(ContextCompat.getColor(this, R.color.app_base_color));

        }

    }
    /**
     * Gives all four tabs the unselected look; setMenuSelect calls it before each highlight.
     */
    public void setMenuNomarl(){
        mainHomeImg.setImageResource(R.mipmap.home_off);
        mainWaybillImg.setImageResource(R.mipmap.zgdd_off);
        mainNewsImg.setImageResource(R.mipmap.zixun_off);
        mainMineImg.setImageResource(R.mipmap.mine_off);
        mainHomeTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainWaybillTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainNewsTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainMineTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //连续按两次返回键就退出
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //退出
            if ((System.currentTimeMillis() - previousBack) > 3000) {
                previousBack=System.currentTimeMillis();
                ToastUtils.show("再按一次退出应用");
            }else {
                finish();
            }
            // Returning true consumes the back key-down, so the default back handling does not
            // start from this press.
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result for request code 1004 is forwarded to the mine fragment whatever the result
        // code; other request codes get only the superclass handling.
        if (requestCode == 1004) {
            myFragment.getHeadImg(data);

        }


    }
}
