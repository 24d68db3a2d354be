/*
 * Holds the route path strings passed to ARouter's build() to open the login screen and the
 * screens reached after registration; AppStartActivity uses REGIST_TO_DRIVERMAIN.
 */
package com.albevel.lib_common.base;

public class ARouterPathConfig {

    //登录模块====================================================================================
    public static final String TO_LOGIN = "/to/LoginOneActivity";

    //注册和填写模块====================================================================================
    public static final String REGIST_TO_DRIVERMAIN = "/regist/to/DriverMainActivity";
    public static final String REGIST_TO_USERINFO = "/regist/to/UserInfoActivity";


}
