package com.briralor.stdriver;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.albevel.lib_common.base.ARouterPathConfig;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_login.LoginOneActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;

/**
 * 应用入口：初始化存储、提示和路由，并登记各模块的路由
 */
public class StApplication extends Application {

    // The lists' refresh layouts declare no header or footer of their own; without them a refresh
    // never starts and finishing one with no more data recurses.
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
        ToastUtils.init(this);
        ARouter.init(this);
        // ARouter finds its own route index by scanning the APK's dex or through its Gradle plugin;
        // neither runs in this build, so its service group is added here and its setup run again.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        try {
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ARouterPathConfig.TO_LOGIN,
                RouteMeta.build(RouteType.ACTIVITY, LoginOneActivity.class, ARouterPathConfig.TO_LOGIN, "to", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ARouterPathConfig.REGIST_TO_DRIVERMAIN,
                RouteMeta.build(RouteType.ACTIVITY, DriverMainActivity.class, ARouterPathConfig.REGIST_TO_DRIVERMAIN, "regist", null, -1, Integer.MIN_VALUE)));
    }
}
