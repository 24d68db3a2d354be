/*
 * Declares the driver app's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method returns an RxJava Observable that performs the call when subscribed. @Query arguments
 * become URL parameters, and Retrofit leaves out a parameter whose value is null. @Body sends a
 * caller-built RequestBody unchanged, and @Part sends one multipart file. Most single results come
 * wrapped in BaseResponse, while paged lists use BaseGoodBean. The image upload is converted
 * straight into UpLodeImgBean. @Streaming tells Retrofit not to buffer the whole response body in
 * memory before returning it.
 */
package com.briralor.module_driver.api;

import com.briralor.module_driver.bean.BankBean;
import com.briralor.module_driver.bean.BankTypeBean;
import com.briralor.module_driver.bean.BaseGoodBean;
import com.briralor.module_driver.bean.CarDetailBean;
import com.briralor.module_driver.bean.CarTypeBean;
import com.briralor.module_driver.bean.CarrierDetailBean;
import com.briralor.module_driver.bean.CommonBean;
import com.briralor.module_driver.bean.ComplantBean;
import com.briralor.module_driver.bean.CyzgBean;
import com.briralor.module_driver.bean.DaoLuYSBean;
import com.briralor.module_driver.bean.DriverInfoBean;
import com.briralor.module_driver.bean.EvaluateBean;
import com.briralor.module_driver.bean.GoodsBean;
import com.briralor.module_driver.bean.JszSbBean;
import com.briralor.module_driver.bean.NewsBean;
import com.briralor.module_driver.bean.SfzBean;
import com.briralor.module_driver.bean.ShenBean;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.bean.VupAndBean;
import com.briralor.module_driver.bean.WalletBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.bean.XszBean;
import com.albevel.lib_common.base.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Most paths have no leading slash, so they resolve relative to the base URL's path. deleterBank's
 * path starts with "/", so it resolves against the host root and drops any base path segment.
 * complantAdd and addComplant post to the same addComplaint path. getSheng, getShi and getXian
 * form a chain in which the later two are filtered by parentCode.
 */
public interface DriverApi {
    //获取省
    @Streaming
    @GET("apiArea/sheng")
    Observable<BaseResponse<List<ShenBean>>> getSheng();

    //获取市
    @Streaming
    @GET("apiArea/shi")
    Observable<BaseResponse<List<ShenBean>>> getShi(@Query("parentCode") String parentCode);

    /**
     * Third level of the apiArea lookups after getSheng and getShi. It also takes parentCode and
     * returns the same ShenBean list type, so one adapter or parser can handle every level.
     */
    @Streaming
    @GET("apiArea/xian")
    Observable<BaseResponse<List<ShenBean>>> getXian(@Query("parentCode") String parentCode);

    /**
     * 身份证识别
     *
     * @param ownerBank
     */
    @GET("common/recognizeIdCardSolution")
    @Streaming
    Observable<BaseResponse<SfzBean>> ocrSFZ(@Query("url") String ownerBank, @Query("withSide") String withSide);


    /**
     * 行驶证识别
     *
     * @param recognize_xinshizheng
     */
    @GET("common/recognizeVehicleLicense")
    @Streaming
    Observable<BaseResponse<XszBean>> ocrXSZ(@Query("url") String recognize_xinshizheng, @Query("withSide") String withSide);

    /**
     * 驾驶证识别
     *
     * @param recognize_jiashizheng
     */
    @GET("common/recognizeDriverLicense")
    @Streaming
    Observable<BaseResponse<JszSbBean>> ocrJSZ(@Query("url") String recognize_jiashizheng, @Query("withSide") String withSide);


    /**
     * 道路运输证识别
     *
     * @param recognize_yunshuzheng
     */
    @GET("common/recognizeTransportationLicense")
    @Streaming
    Observable<BaseResponse<DaoLuYSBean>> ocrDLYSZ(@Query("url") String recognize_yunshuzheng, @Query("withSide") String withSide);


    /**
     * 从业资格证识别
     *
     * @param recognize_yunshuzheng
     */
    @GET("common/recognizeQualificationCertificateSolution")
    @Streaming
    Observable<BaseResponse<CyzgBean>> ocrCYZG(@Query("url") String recognize_yunshuzheng);


    /**
     * 银行卡识别
     *
     * @param recognize_yunshuzheng
     */
    @GET("common/recognizeBankcardSolution")
    @Streaming
    Observable<BaseResponse<DaoLuYSBean>> ocrBank(@Query("url") String recognize_yunshuzheng);


    /**
     * 获取车辆列表
     */
    @GET("apiCar/carListByDriverId")
    @Streaming
    Observable<BaseResponse<List<CarDetailBean>>> getCarList(@Query("driverId") String driverId);

    /**
     * 获取车辆类型列表
     */
    @GET("driver/carType/parentCarTypeList")
    @Streaming
    Observable<BaseResponse<List<CarTypeBean>>> getCarTypes();

    /**
     * 获取短信验证码
     */
    @GET("common/sendSmsCode")
    @Streaming
    Observable<BaseResponse<CommonBean>> getCode(@Query("phone") String phone);

    /**
     * The RequestBody is posted exactly as the caller built it, so the caller is responsible for
     * its media type and encoding. The response is declared as raw BaseResponse with no type
     * argument, so no typed data payload is converted. addCar, addBank, alterBank, complant posts
     * and qianbaoTx work the same way.
     */
    @POST("apiDriver/perfectDriverInfo")
    Observable<BaseResponse> wanshangUserInfo(@Body RequestBody body);

    /**
     * 绑定车辆
     */
    @GET("apiCar/bindCar")
    @Streaming
    Observable<BaseResponse<CarDetailBean>> bindCar(@Query("driverId") String driverId,@Query("carId") String carId);

    //解绑车辆
    @GET("apiCar/unbindCar")
    @Streaming
    Observable<BaseResponse<List<CarDetailBean>>> unbindCar(@Query("driverId") String driverId,@Query("carId") String carId);


    /**
     * 新增车辆
     */
    @POST("apiCar/addCar")
    Observable<BaseResponse<CarDetailBean>> addCar(@Body RequestBody body);

    /**
     * 获取司机银行卡列表
     */
    @GET("apiDriver/driverBankList")
    @Streaming
    Observable<BaseGoodBean<List<BankBean>>> getBankList(@Query("driverId") String id);

    /**
     * 新增司机银行卡
     */
    @POST("apiDriver/addDriverBank")
    Observable<BaseResponse> addBank(@Body RequestBody body);

    /**
     * 编辑司机银行卡
     */
    @POST("apiDriver/editDriverBank")
    Observable<BaseResponse> alterBank(@Body RequestBody body);

    /**
     * 删除司机银行卡
     */
    @GET("/apiDriver/deleteDriverBank")
    @Streaming
    Observable<BaseResponse> deleterBank(@Query("id") String id);

    //修改司机密码
    @GET("system/user/profile/editPwd")
    @Streaming
    Observable<BaseResponse> alterPWD(@Query("userName") String userName, @Query("oldPassword") String oldPassword,
                                      @Query("newPassword") String newPassword
    );

    //修改运单下货结算
    @GET("apiShippingNote/editloadingOrdelivery")
    @Streaming
    Observable<BaseResponse> alterWaybillDownGoods(@Query("id") String id,
                                                   @Query("goodsWeightLoading") String goodsWeightLoading,
                                                   @Query("imgLoading") String imgLoading,
                                                   @Query("goodsWeightUnloading") String goodsWeightUnloading,
                                                   @Query("imgUnloading") String imgUnloading
    );

    //修改支付密码
    @GET("apiCustomer/modifyPaymentPassword")
    @Streaming
    Observable<BaseResponse> alterPayPwd(@Query("driverId") String driverId, @Query("payPwd") String payPwd,
                                         @Query("oldPayPwd") String oldPayPwd
    );

    //找回支付密码
    @GET("apiCustomer/retrievePaymentPassword")
    @Streaming
    Observable<BaseResponse> findPayPwd(@Query("driverId") String driverId, @Query("payPwd") String payPwd,
                                        @Query("phone") String phone, @Query("code") String code
    );

    //设置支付密码
    @GET("apiCustomer/setPaymentPassword")
    @Streaming
    Observable<BaseResponse> setPayPwd(@Query("driverId") String driverId, @Query("payPwd") String payPwd
    );

    /**
     * 上传签名
     */
    @GET("apiDriver/editAutograph")
    @Streaming
    Observable<BaseResponse> uploadQianMing(@Query("driverId") String driverId,
                                            @Query("url") String url
    );

    /**
     * 点击获取运单
     */
    @GET("apiShippingNote/dispatchShippingNote")
    @Streaming
    Observable<BaseResponse> driverGetOrder(@Query("orderId") String orderId,
                                            @Query("driverId") String driverId,
                                            @Query("carId") String carId,
                                            @Query("driverBankId") String driverBankId
    );

    /**
     * 获取我的运单列表
     * shippingStatus 运单状态
     */
    @GET("apiShippingNote/shippingNoteList")
    @Streaming
    Observable<BaseGoodBean<List<WayBillBean>>> getWayBillList(@Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("sendOrReceiveAddress") String sendOrReceiveAddress,
                                                               @Query("shippingStatus") String shippingStatus,
                                                               @Query("driverId") String driverId
    );

    /**
     * 运单详情
     */
    @GET("apiShippingNote/shippingNoteInfo")
    @Streaming
    Observable<BaseResponse<WayBillBean>> getWaybillDetail(@Query("id") String id);

    /**
     * 撤销运单
     */
    @GET("apiShippingNote/cancelShipping")
    @Streaming
    Observable<BaseResponse> cancleWaybill(@Query("id") String id,
                                           @Query("cancelReason") String cancelReason
    );

    /**
     * Sends a cancelState value together with the waybill id. cancleWaybill starts a cancellation
     * with a reason, and WayBillAdapter treats a waybill whose cancelState is "0" as still under
     * cancellation review and blocks its actions.
     */
    @GET("apiShippingNote/cancelConfirm")
    @Streaming
    Observable<BaseResponse> caoZuoNews(@Query("cancelState") String cancelState,
                                        @Query("id") String id
    );


    /**
     * 请提货
     */
    @GET("apiShippingNote/loading")
    @Streaming
    Observable<BaseResponse> waybillUpGoods(@Query("id") String id,//运单id
                                            @Query("goodsWeightLoading") String goodsWeightLoading,
                                            @Query("imgLoading") String imgLoading,
                                            @Query("loadingSceneImg") String loadingSceneImg
    );

    /**
     * 请卸货
     */
    @GET("apiShippingNote/delivery")
    @Streaming
    Observable<BaseResponse> waybillDownGoods(@Query("id") String id,//运单id
                                              @Query("goodsWeightUnloading") String goodsWeightUnloading,
                                              @Query("imgUnloading") String imgUnloading,
                                              @Query("unloadingSceneImg") String unloadingSceneImg
    );

    /**
     * 新增投诉信息
     */
    @POST("apiComplaint/addComplaint")
    Observable<BaseResponse> complantAdd(@Body RequestBody repairBean);

    /**
     * 查询投诉列表
     */
    @GET("apiComplaint/list")
    @Streaming
    Observable<BaseGoodBean<List<ComplantBean>>>
    getComplantList(@Query("pageNum") int pageNum,
                    @Query("pageSize") int pageSize,
                    @Query("respondent") String id,
                    @Query("complainant") String did
    );

    /**
     * 新增投诉
     */
    @POST("apiComplaint/addComplaint")
    Observable<BaseResponse> addComplant(@Body RequestBody rb);


    /**
     * 投诉详情
     */
    @GET("apiComplaint/getInfo")
    @Streaming
    Observable<BaseResponse<ComplantBean>> getComplantDetail(@Query("id") String id);

    /**
     * 司机评价客户
     */
    @GET("apiEvaluate/driverEvaluate")
    @Streaming
    Observable<BaseResponse> pjWaybill(@Query("shippingNoteId") String shippingNoteId,
                                       @Query("driverToCustomerScore") String driverToCustomerScore
    );

    /**
     * 注销角色
     */
    @GET("apiDriver/logOffDriver")
    @Streaming
    Observable<BaseResponse> zhuxiao(@Query("driverId") String driverId);


    /**
     * Paged like the other list endpoints, with pageNum and pageSize as ints and the page wrapped
     * in BaseGoodBean. The notices are filtered by the id query parameter. Individual notices are
     * looked up afterwards with readNews by noticeId.
     */
    @GET("system/notice/list")
    @Streaming
    Observable<BaseGoodBean<List<NewsBean>>> getNewsList(@Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("id") String id
    );

    /*查看详情立即已读*/
    @GET("system/notice/noticeInfo")
    @Streaming
    Observable<BaseResponse> readNews(@Query("noticeId") String noticeId
    );

    /*获取货源列表*/
    @GET("apiOrder/orderList")
    @Streaming
    Observable<BaseGoodBean<List<GoodsBean>>>
    getGoodsList(@Query("pageNum") int pageNum,
                 @Query("pageSize") int pageSize,
                 @Query("sendAddressName") String sendAddressName,
                 @Query("receiveAddressName") String receiveAddressName,
                 @Query("orderType") String orderType
    );

    /*获取特约订单货源列表*/
    @GET("apiOrder/orderDriverList")
    @Streaming
    Observable<BaseGoodBean<List<GoodsBean>>>
    getAppointGoodsList(@Query("pageNum") int pageNum,
                        @Query("pageSize") int pageSize,
                        @Query("sendAddressName") String sendAddressName,
                        @Query("receiveAddressName") String receiveAddressName,
                        @Query("orderType") String orderType,
                        @Query("driverId") String driverId
    );

    /*获取司机详情*/
    @GET("apiDriver/driverInfo")
    @Streaming
    Observable<BaseResponse<DriverInfoBean>> getDrvierInfo(@Query("id") String id
    );

    /*获取待接订单详情*/
    @GET("apiOrder/getStOrderById")
    @Streaming
    Observable<BaseResponse<GoodsBean>> getGoodsDetail(@Query("orderId") String orderId
    );

    /*获取签名*/
    @GET("apiDriver/autographInfo")
    @Streaming
    Observable<BaseResponse> getQianMing(@Query("driverId") String driverId
    );

    /*app更新版本*/
    @GET("apiVersion/version")
    Observable<BaseResponse<VupAndBean>> UpVersion(@Query("type") int type);

    /*评论列表*/
    @GET("apiEvaluate/driverList")
    @Streaming
    Observable<BaseGoodBean<List<EvaluateBean>>>
    getPingJiaList(@Query("driverId") String driverId,
                   @Query("pageNum") int pageNum,
                   @Query("pageSize") int pageSize
    );

    /**
     * Same path as getDrvierInfo, but it sends no id parameter and declares the result as a list
     * of CarDetailBean. Retrofit converts the body into whatever type a method declares, so the
     * two methods differ only in the request parameters and in how the response is parsed.
     */
    @GET("apiDriver/driverInfo")
    @Streaming
    Observable<BaseResponse<List<CarDetailBean>>> getMyZhengJian();

    /**
     * Fetches one car by carId and returns the same CarDetailBean type used for getCarList entries
     * and for the results of bindCar and addCar.
     */
    @GET("apiCar/findCarById")
    @Streaming
    Observable<BaseResponse<CarDetailBean>> getCarDetail(@Query("carId") String carId
    );

    /**
     * 修改头像
     */
    @GET("apiUser/eidtAvatar")
    Observable<BaseResponse<String>> EditAvatar
    (@Query("userId") String userId,
     @Query("avatarUrl") String avatarUrl
    );

    /**
     * 获取银行列表
     */
    @GET("apiBanks/list")
    @Streaming
    Observable<BaseGoodBean<List<BankTypeBean>>> getBankTypes();

    /**
     * Fetches one bank card by its own id, the same kind of id deleterBank takes. getBankList
     * differs: its Java parameter is called id but is sent as driverId, so it lists cards by
     * driver.
     */
    @GET("apiDriver/driverBankInfo")
    @Streaming
    Observable<BaseResponse<BankBean>> getBankDetails(@Query("id") String id);

    /**
     * 上传图片
     */
    @Multipart
    @POST("common/upload")
    Observable<UpLodeImgBean>
    upLoadImg
    (@Part MultipartBody.Part file);

    //运费明细
    @GET("apiWalletRecord/app_get_wallet_record_list")
    Observable<BaseResponse<List<WalletBean>>> driverMoneyMx(@Query("userId") String userId,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("monthTime") String time);

    //本周（w）或本月（m）收入
    @GET("apiWalletRecord/get_total_money_num")
    Observable<BaseResponse<WalletBean>> myWeekSr(@Query("type") String type);

    //提现
    @POST("system/book/withdraw_deposit")
    Observable<BaseResponse> qianbaoTx(@Body RequestBody body);

    //邀请司机的承运人
    @GET("apiDriver/carrierList")
    Observable<BaseResponse<List<CarrierDetailBean>>> getCarrierList();

    //同意承运人的邀请
    @GET("apiDriver/agreeInvitation")
    Observable<BaseResponse> agreeCarrier(@Query("carrierId") String carrierId);

    //更换手机号
    @GET("apiCustomer/replacePhone")
    Observable<BaseResponse<String>> ReplacePhone(@Query("driverId") String driverId, @Query("newPhone") String newPhone, @Query("newPhoneCode") String newPhoneCode);
}
