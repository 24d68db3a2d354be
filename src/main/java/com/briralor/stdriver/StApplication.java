package com.briralor.stdriver;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albevel.lib_common.base.ARouterPathConfig;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.briralor.module_driver.DriverMainActivity;
import com.briralor.module_login.LoginOneActivity;

/**
 * 应用入口：初始化存储、提示和路由，并登记各模块的路由
 */
public class StApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
        ToastUtils.init(this);
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ARouterPathConfig.TO_LOGIN,
                RouteMeta.build(RouteType.ACTIVITY, LoginOneActivity.class, ARouterPathConfig.TO_LOGIN, "to", null, -1, Integer.MIN_VALUE)));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(ARouterPathConfig.REGIST_TO_DRIVERMAIN,
                RouteMeta.build(RouteType.ACTIVITY, DriverMainActivity.class, ARouterPathConfig.REGIST_TO_DRIVERMAIN, "regist", null, -1, Integer.MIN_VALUE)));
    }
}
