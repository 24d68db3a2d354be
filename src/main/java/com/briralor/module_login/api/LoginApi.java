/*
 * Declares Retrofit GET endpoints for phone or username login, SMS code sending, registration and
 * password reset, each sending its arguments as query parameters. Each returns an RxJava
 * Observable that emits the parsed body, LoginBean for most and BaseResponse for the reset call;
 * @Streaming asks Retrofit not to buffer the whole body in memory first.
 */
package com.briralor.module_login.api;

import com.briralor.module_login.beans.LoginBean;
import com.albevel.lib_common.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface LoginApi {

    @GET("loginDriverPhone")
    @Streaming
    Observable<LoginBean> loginByPhone(@Query("phone") String phone, @Query("code") String code);

    @GET("common/sendSmsCode")
    @Streaming
    Observable<LoginBean> getCode(@Query("phone") String phone);

    @GET("apiDriver/registerDriver")
    @Streaming
    Observable<LoginBean> regist(@Query("phone") String phone, @Query("code") String code, @Query("password") String password);

    @GET("system/user/profile/retrievePassword")
    @Streaming
    Observable<BaseResponse> forgetpwd(@Query("phone") String phone, @Query("code") String code, @Query("password") String password);

    @GET("loginDriverUserName")
    @Streaming
    Observable<LoginBean> loginByUserName(@Query("userName") String userName,@Query("password") String password);
}
