/*
 * Gives every screen a shared base: onCreate sets window, orientation and transition, inflates the
 * subclass layout, binds ButterKnife, runs initConfig then initData, and registers with
 * AppManager. Each lifecycle callback pushes its ActivityEvent into a BehaviorSubject, from which
 * the RxLifecycle methods build transformers that end streams at a chosen or matching event. One
 * static loading dialog serves all subclasses. Id-based helpers set text, colour, clicks and
 * visibility, and startActivity lets IntentInterceptor veto intents.
 */
package com.albevel.lib_common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.albevel.lib_common.R;
import com.albevel.lib_common.utils.IntentInterceptor;
import com.albevel.lib_common.utils.WindowUtil;
import com.albevel.lib_common.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity基类，封装了生命周期管理，常用控件，沉浸式statusbar，界面跳转
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * 绑定layoutID
     *
     * @return 布局id
     */
    protected abstract int getContentViewId();

    /**
     * 页面配置，如初始化selector，toolbar等
     */
    protected abstract void initConfig(Bundle savedInstanceState);

    /**
     * activity conf based on data
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 加载框
     */
    private static LoadingDialog loadingDialog;
    /**
     * Static, so one builder and one dialog serve the whole app; the builder keeps the Context
     * from the first showLoading call until dismissLoading nulls both.
     */
    private static LoadingDialog.Builder loadBuilder;

    /**
     * 声明周期事件生成器-RxLifecycle使用
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Android 8.0 (API 26) 上透明或悬浮的Activity不支持强制横竖屏
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only on API 26, and before super.onCreate, the recorded orientation of a translucent or
        // floating activity is overwritten by reflection.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }



        WindowUtil.hideWindowStatusBar(getWindow());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.onCreate(savedInstanceState);


        setContentView(getContentViewId());
        // Must follow setContentView, since ButterKnife finds the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        initConfig(savedInstanceState);
        initData(savedInstanceState);

        // Registered only after both init hooks return; a stream bound during them with
        // bindToLifecycle waits for the CREATE emitted next to pick DESTROY as its end.
        AppManager.addActivity(this);
        //宣布生命周期事件--CREATE
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }


    /**
     * 隐藏虚拟按键
     *
     * @param immerstionBarView 使用沉浸式布局的根布局
     */
    public void hideSystemNavigationBar(View immerstionBarView) {
        // Hides the navigation bar, pads the given view below the status bar, uses dark status-bar
        // icons (the later statusBarDarkFont(true, 0.1f) overrides the earlier false) and adjusts
        // the layout for the soft keyboard.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(false).titleBar(immerstionBarView).
                statusBarDarkFont(true, 0.1f).keyboardEnable(true).init();
    }

    // -----------------------自定义常用的几个方法------------------------
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // For a translucent or floating activity on API 26 every request, including the portrait
        // one from onCreate, is dropped; otherwise it is forwarded.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }


    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lifecycleSubject.onNext(ActivityEvent.PAUSE);

    }


    @Override
    protected void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.DeletActivity(this);
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The dialog is static, so destroying any activity dismisses a loading dialog even if
        // another activity showed it.
        dismissLoading();
    }

    protected void setTextVale(int id, Object s) {
        // Only null or a String equal to "" clears the text; anything else is shown via
        // String.valueOf, e.g. 42 becomes "42".
        if (s == null || s.equals("")) {
            this.getTextViewById(id).setText("");
        } else {
            this.getTextViewById(id).setText(String.valueOf(s));
        }

    }

    protected <VT extends View> VT getViewById(int id) {
        // Unchecked cast: a wrong target type throws ClassCastException where the result is
        // assigned, and an id not in the layout yields null.
        return (VT) this.findViewById(id);
    }

    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    protected void setTextValeOrNull(int id, Object s) {
        String str = "";
        // Tests String.valueOf rather than equals, so null, "" or any object printing as empty
        // shows 暂无; 0 still shows "0".
        if (s == null || String.valueOf(s).equals("")) {
            str = "暂无";
        } else {
            str = String.valueOf(s);
        }
        this.getTextViewById(id).setText(str);
    }

    protected void setTextColor(int id, String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        this.getTextViewById(id).setTextColor(Color.parseColor(color));
    }

    protected String getTextVale(int id) {
        return this.getTextViewById(id).getText().toString();
    }

    protected String getEditTextVale(int id) {
        return ((EditText) this.getViewById(id)).getText().toString();
    }

    protected <VT extends TextView> VT getTextViewById(int id) {
        return this.findViewById(id);
    }

    protected void setClick(int id, View.OnClickListener listener) {
        this.getViewById(id).setOnClickListener(listener);
    }

    protected void setVisible(int id, boolean isShow) {
        // false means GONE, not INVISIBLE, so the view also gives up its layout space.
        if (!isShow) {
            this.getViewById(id).setVisibility(View.GONE);
        } else {
            this.getViewById(id).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 关闭加载动画
        if (loadingDialog != null && loadingDialog.isShowing()) {
            dismissLoading();
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * 加载狂显示
     *
     * @param ctx 上下文
     */
    public static void showLoading(Context ctx) {
        if (loadBuilder == null) {
            //初始化builder
            loadBuilder = new LoadingDialog.Builder(ctx)
                    .setMessage("加载数据中...")
                    .setCancelable(true)
                    .setCancelOutside(false);
        }
        if (loadingDialog == null) {
            loadingDialog = loadBuilder.create();
        }
        // A dialog already showing is dismissed and shown again, so repeated calls leave one
        // visible dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Nulling both makes the next showLoading build a new builder around the caller's Context.
        loadBuilder = null;
        loadingDialog = null;
    }

    /**
     * Set true and not changed in this class, so every startActivity(Intent) call consults
     * IntentInterceptor; a false checkIntent drops the intent silently.
     */
    private boolean doIntercept = true;

    @Override
    public void startActivity(Intent intent) {
        if (!doIntercept) {
            super.startActivity(intent);
            return;
        }
        if (IntentInterceptor.getInstance().checkIntent(intent)) {
            super.startActivity(intent);
        }
    }
    public BaseActivity getActivity() {
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() gives a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @CheckResult
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event matching the latest one, e.g. CREATE to DESTROY, START to
        // STOP, RESUME to PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * 通过反射判断当前Activity是否为透明或悬浮窗口
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the hidden Window styleable array, resolves it against this theme and passes
            // it to the hidden static ActivityInfo.isTranslucentOrFloating; any reflection failure
            // is printed and gives false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // Writes -1 into the framework's own ActivityInfo for this activity; the boolean
            // reports whether reflection succeeded, though onCreate ignores it.
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
