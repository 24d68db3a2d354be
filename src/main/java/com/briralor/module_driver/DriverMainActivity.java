/*
 * Runs the driver's main screen. Four tab fragments are added once to a single container.
 * Switching tabs shows one fragment, hides the other three, and updates the bottom menu icons and
 * text colors to match. A two-entry popup chooses between camera scanning and decoding a QR code
 * from a gallery image. A decoded code, or a value posted on the "codeId" bus channel, opens the
 * goods detail screen with that value as "orderId". Tab switching and the 1004 result both use the
 * fragments and fragmentManager created in initFragments, so they must not run before it.
 */
package com.briralor.module_driver;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.activity.GoodsDetailActivity;
import com.briralor.module_driver.fragments.HomeFragment;
import com.briralor.module_driver.fragments.MineFragment;
import com.briralor.module_driver.fragments.NewsFragment;
import com.briralor.module_driver.fragments.WayBillFragment;
import com.briralor.module_driver.utils.GlideLoader;
import com.briralor.module_driver.utils.VersionUpdataUtil;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.livedatas.LiveDataBus;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DriverMainActivity extends BaseActivity {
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
    @BindView(R2.id.saoma_ll)
    LinearLayout saomaLl;

    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private WayBillFragment billFragment;
    private NewsFragment newsFragment;
    private MineFragment mineFragment;

    /**
     * Holds the two popup entries. Their ids are the keys the popup listener below dispatches on.
     */
    private List<PopBean> subList = new ArrayList<>();
    private PopUtils popUtils = new PopUtils();
    /**
     * Time in milliseconds of the last back press that did not exit. Starting at 0 makes the first
     * press always fall outside the 3000 ms window.
     */
    private long previousBack = 0;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_driver_main;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        initFragments();

        // Entry "1" leads to camera scanning and entry "2" to picking an image. Changing an id
        // here also requires changing the matching check in onReturn.
        PopBean bean1 = new PopBean();
        bean1.setId("1");
        bean1.setName("扫码识别");
        PopBean bean2 = new PopBean();
        bean2.setId("2");
        bean2.setName("图片识别");
        subList.add(bean1);
        subList.add(bean2);
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow window, PopBean bean, int first) {
                // An id other than "1" or "2" is ignored. getId() must not be null, or equals
                // throws.
                if(bean.getId().equals("1")){
                    startScan();
                }else if(bean.getId().equals("2")){
                    startImgRecognition();
                }
            }
        });
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        new VersionUpdataUtil(getContext(),this,2).requestCheckUpdateJson(this);

        // Observing with this activity as lifecycle owner ties delivery to its lifecycle. "OK"
        // switches to the waybill tab (index 1) and "news" to the news tab (index 2). Empty and
        // any other values do nothing.
        LiveDataBus.get().with("GOODS",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)){
                    if(s.equals("OK")){
                        setCurrentFragment(1);
                    }else if(s.equals("news")){
                        setCurrentFragment(2);
                    }
                }
            }
        });
        // A non-empty value posted here opens the same detail screen that a scan result does,
        // passed as "orderId".
        LiveDataBus.get().with("codeId",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if(!TextUtils.isEmpty(s)){
                    startActivity(new Intent(getActivity(),GoodsDetailActivity.class)
                            .putExtra("orderId",s));
                }
            }
        });
    }
    /**
     * The four tabs map to indices 0 to 3. The personal tab is wired through its parent layout
     * (main_mineparent_ll), not main_mine_ll. The scan button checks permissions and then goes
     * straight to the camera scanner, without the popup.
     */
    @OnClick({R2.id.main_home_ll, R2.id.main_waybill_ll,  R2.id.main_news_ll,R2.id.main_mineparent_ll,R2.id.saoma_ll})
    public void onClicker(View view){
        if(view.getId() == R.id.main_home_ll){  // 首页
            setCurrentFragment(0);
        }else if(view.getId() == R.id.main_waybill_ll){// 运货单
            setCurrentFragment(1);
        }else if(view.getId() == R.id.main_news_ll){// 资讯
            setCurrentFragment(2);
        }else if(view.getId() == R.id.main_mineparent_ll){// 个人中心
            setCurrentFragment(3);
        }else if(view.getId() == R.id.saoma_ll){  // 扫码
             checkCameraPermissions();
        }
    }
/************************************     Fragments控制      ************************************/

    /**
     * 初始化Fragments
     */
    private void initFragments() {
        // All four fragments are added in one transaction and stay attached. Later switches only
        // toggle visibility, so each fragment keeps its state.
        fragmentManager = getSupportFragmentManager();
        homeFragment = new HomeFragment();
        billFragment = new WayBillFragment();
        newsFragment = new NewsFragment();
        mineFragment = new MineFragment();

        fragmentManager.beginTransaction()
                .add(R.id.contentContainer, homeFragment)
                .add(R.id.contentContainer, billFragment)
                .add(R.id.contentContainer, newsFragment)
                .add(R.id.contentContainer, mineFragment)
                .commit();

        // Shows the home tab and highlights its menu entry once all fragments exist.
        setCurrentFragment(0);  //默认首页
    }

    /**
     * 按下标切换fragment
     *
     * @param index
     */
    public void setCurrentFragment(int index) {
        // The menu is updated before the transaction. For an index outside 0 to 3, such as 4,
        // setMenuSelect still runs setMenuNomarl, so every entry turns off while the visible
        // fragment stays as it was.
        setMenuSelect(index);
        if (index == 0) {
            fragmentManager.beginTransaction().show(homeFragment).hide(billFragment).hide(newsFragment).hide(mineFragment).commit();
        } else if (index == 1) {
            fragmentManager.beginTransaction().show(billFragment).hide(homeFragment).hide(newsFragment).hide(mineFragment).commit();
        } else if (index == 2) {
            fragmentManager.beginTransaction().show(newsFragment).hide(homeFragment).hide(billFragment).hide(mineFragment).commit();
        } else if (index == 3) {
            fragmentManager.beginTransaction().show(mineFragment).hide(homeFragment).hide(billFragment).hide(newsFragment).commit();
        }
    }

    /**
     * 按下标设置button颜色
     *
     * @param index
     */
    public void setMenuSelect(int index) {
        // Resetting every entry first means that for indices 0 to 3 exactly one entry ends up
        // highlighted.
        setMenuNomarl();
        if (index == 0) {
            mainHomeImg.setImageResource(R.mipmap.home_on);
            mainHomeTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color1));
        } else if (index == 1) {
            mainWaybillImg.setImageResource(R.mipmap.zgdd_on);
            mainWaybillTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color1));
        } else if (index == 2) {
            mainNewsImg.setImageResource(R.mipmap.zixun_on);
            mainNewsTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color1));
        } else if (index == 3) {
            mainMineImg.setImageResource(R.mipmap.mine_on);
            mainMineTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color1));
        }
    }

    /**
     * 设置button未选中颜色
     */
    public void setMenuNomarl() {
        mainHomeImg.setImageResource(R.mipmap.home_off);
        mainWaybillImg.setImageResource(R.mipmap.zgdd_off);
        mainNewsImg.setImageResource(R.mipmap.zixun_off);
        mainMineImg.setImageResource(R.mipmap.mine_off);
        mainHomeTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainWaybillTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainNewsTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
        mainMineTv.setTextColor(ContextCompat.getColor(this, R.color.mian_color2));
    }

    /**
     * 监听返回键，3秒内连按两次退出
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //按下的如果是BACK
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK )&& event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked case: a press at 10000 ms stores 10000 and shows the hint toast. A press at
            // 12500 gives 2500 <= 3000 and finishes. A press at 14000 instead gives 4000, so it
            // stores 14000 and starts a new window.
            if (System.currentTimeMillis() - previousBack <= 3000) {
                finish();
            } else {
                previousBack = System.currentTimeMillis();
                ToastUtils.show("再按一次退出应用");
            }
            // Consuming the down event keeps the default back handling from running for it. Only
            // ACTION_DOWN of BACK is intercepted; every other event goes to super.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


/************************************     扫码       ************************************/
    private void checkCameraPermissions(){
        // Asks for storage read/write and camera together. If granted, the camera scanner opens.
        // If any is denied, a toast is shown and this whole activity is finished.
        PermissionsUtil.requestPermission(getActivity(),new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                startScan();
            }
            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(getContext(), "读写sdk权限被拒绝", Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * KEY_TITLE and KEY_IS_CONTINUOUS are extra keys read by CaptureActivity.
     */
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";
    /**
     * Request code matched by the first case in onActivityResult.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    private String title = "扫一扫";
    private void startScan(){
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(getActivity(), R.anim.in, R.anim.out);
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        intent.putExtra(KEY_TITLE, title);
        // false asks for a single scan, so the scanner returns after one code.
        intent.putExtra(KEY_IS_CONTINUOUS, false);
        startActivityForResult(intent, REQUEST_CODE_SCAN, optionsCompat.toBundle());
    }

    /**
     *  从图库获取图片
     */
    private void startImgRecognition(){
        // Requests the same three permissions as the scan path. On grant, it opens a picker
        // limited to one image with no camera or video. The picker reports back under request code
        // 1005. Denial does nothing.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        ImagePicker.getInstance()
                                .setTitle("图片选择")//设置标题
                                .showCamera(false)//设置是否显示拍照按钮
                                .showImage(true)//设置是否展示图片
                                .showVideo(false)//设置是否展示视频
                                .setSingleType(true)//设置图片视频不能同时选择
                                .setMaxCount(1)//设置最大选择图片数目
                                .setImageLoader(new GlideLoader())//设置自定义图片加载器
                                .start(getActivity(), 1005);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_SCAN:
                // Null data skips the case silently. A returned intent with an empty or missing
                // "SCAN_RESULT" shows a retry toast instead.
                if(data != null){
                    String result = data.getStringExtra("SCAN_RESULT");
                    if(!TextUtils.isEmpty(result)){
                        startActivity(new Intent(getActivity(),GoodsDetailActivity.class)
                                .putExtra("orderId",result));
                    }else{
                        ToastUtils.show("扫码失败，请重试");
                    }
                }
                break;
            case 1005://此处为接收选择器返回的数据
                if(data != null) {
                    // "selectItems" carries the chosen file paths. Only the first path is decoded,
                    // which matches the picker's maximum of one image.
                    ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                    if(images != null && images.size() > 0){
                        // parseQRCode reads the image at that path. An empty or null result means
                        // no code was found, and a retry toast is shown.
                        String result = CodeUtils.parseQRCode(new File(images.get(0)).getPath());
                        if(!TextUtils.isEmpty(result)){
                            startActivity(new Intent(getActivity(),GoodsDetailActivity.class)
                                    .putExtra("orderId",result));
                        }else{
                            ToastUtils.show("图片识别失败，请重试");
                        }
                    }
                }
                break;
            // The returned intent is handed to the personal-center fragment to handle.
            case 1004:          //  头像 地址
                mineFragment.getHeadImg(data);
                break;

        }
    }

}
