/*
 * Declares the carrier module's HTTP endpoints as a Retrofit service covering wallet and bank
 * cards, passwords, drivers, goods orders, waybills, area lookups, OCR, image upload, notices and
 * app version. Each method returns an RxJava Observable, and with Retrofit's RxJava adapter the
 * request runs only when that Observable is subscribed. Most results arrive wrapped in
 * BaseResponse or BaseGoodBean, while glyshjg, queryFaceRecord and upLoadImg map straight to their
 * own bean. Relative paths resolve against the configured base URL, except deleterBank, whose
 * leading slash makes it resolve from the host root.
 */
package com.pridavio.module_carrier.api;

import com.pridavio.module_carrier.bean.BankBean;
import com.pridavio.module_carrier.bean.BankTypeBean;
import com.pridavio.module_carrier.bean.BaseGoodBean;
import com.pridavio.module_carrier.bean.CarrierInfoBean;
import com.pridavio.module_carrier.bean.CommonBean;
import com.pridavio.module_carrier.bean.DaoLuYSBean;
import com.pridavio.module_carrier.bean.DriverDetailBean;
import com.pridavio.module_carrier.bean.FaceRecordBean;
import com.pridavio.module_carrier.bean.GoodsBean;
import com.pridavio.module_carrier.bean.LoginBean;
import com.pridavio.module_carrier.bean.NewsBean;
import com.pridavio.module_carrier.bean.SfzBean;
import com.pridavio.module_carrier.bean.ShenBean;
import com.pridavio.module_carrier.bean.UpLodeImgBean;
import com.pridavio.module_carrier.bean.VupAndBean;
import com.pridavio.module_carrier.bean.WalletBean;
import com.pridavio.module_carrier.bean.WayBillBean;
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

public interface CarrierApi {
    //运费明细
    @Streaming
    @GET("apiWalletRecord/app_get_wallet_record_list")
    Observable<BaseGoodBean<List<WalletBean>>> carrierMoneyMx(@Query("userId") String userId,
                                                                @Query("pageNum") int pageNum,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("monthTime") String time);
    //删除用户银行卡
    @Streaming
    @GET("/apiDriver/deleteDriverBank")
    Observable<BaseResponse> deleterBank(@Query("driverId")String id,
                                                @Query("id")String cardid);
    //获取用户银行卡详情
    @Streaming
    @GET("apiDriver/driverBankInfo")
    Observable<BaseResponse<BankBean>> getBankDetails(@Query("id") String id);
    //修改用户银行卡
    @POST("apiDriver/editDriverBank")
    Observable<BaseResponse> alterBank(@Body RequestBody body);
    //新增用户银行卡
    @POST("apiDriver/addDriverBank")
    Observable<BaseResponse> addBank(@Body RequestBody body);
    //获取用户银行卡列表
    @Streaming
    @GET("apiDriver/driverBankList")
    Observable<BaseGoodBean<List<BankBean>>> getBankList(@Query("driverId") String id);
    //获取可添加进银行卡列表
    @Streaming
    @GET("apiBanks/list")
    Observable<BaseGoodBean<List<BankTypeBean>>> getBankTypes();
    //承运人注销
    @Streaming
    @GET("apiDriver/logOffDriver")
    Observable<BaseResponse> zhuxiao(@Query("carrierId") String customerId);
    //重置普通密码
    @Streaming
    @GET("system/user/profile/editPwd")
    Observable<BaseResponse> alterPWD(@Query("userName") String userName,
                                         @Query("oldPassword") String oldPassword,
                                         @Query("newPassword") String newPassword);
    //修改支付密码
    @POST("system/book/update_pwd")
    Observable<BaseResponse> alterPayPwd(@Body RequestBody body);

    //忘记支付密码
    @POST("system/book/forget_pwd")
    Observable<BaseResponse> findPayPwd(@Body RequestBody body);
    //获取钱包余额
    @GET("system/book/get_balance")
    Observable<BaseResponse<WalletBean>> walletYueE();
    //提现
    @POST("system/book/withdraw_deposit")
    Observable<BaseResponse> qianbaoTx(@Body RequestBody body);
    //调用APP生成电子账本
    @POST("system/book/generate_account_book")
    Observable<BaseResponse> openMywallet(@Body RequestBody body);
    //公司信息仅审核
    @Streaming
    @GET("apiCustomer/certificationManagerSubmit")
    Observable<LoginBean> glyshjg(@Query("customerId") String customerId,
                                     @Query("mandateBook") String mandateBook,
                                     @Query("companyEmail") String companyEmail);
    //获取车队列表
    @GET("apiCarrier/get_driver_list")
    Observable<BaseResponse<List<DriverDetailBean>>> getMyDriverList();
    //我的货源
    @Streaming
    @GET("apiOrder/orderDriverList")
    Observable<BaseGoodBean<List<GoodsBean>>> getAppointGoodsList(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("carrierId") String carrierId);

    //接单详情
    @Streaming
    @GET("apiOrder/getStOrderById")
    Observable<BaseResponse<GoodsBean>> getGoodsDetail(@Query("orderId") String orderId);

    //同意拒绝
    @Streaming
    @GET("apiShippingNote/cancelConfirm")
    Observable<BaseResponse> caoZuoNews(@Query("cancelState") String code,@Query("id") String id);
    //面部识别验证
    @GET("apiFaceDetect/getfaceDetectUrl")
    Observable<BaseResponse<String>> getFaceDateUrl(@Query("name") String name,@Query("idcard") String idc,@Query("userId") String userId);

    //上传图片
    @Multipart
    @POST("common/upload")
    Observable<UpLodeImgBean> upLoadImg(@Part MultipartBody.Part file);
    //绑定车辆
    @GET("apiCarrier/binding_driver")
    Observable<BaseResponse<DriverDetailBean>> getDriverList(@Query("phone") String phone);
    //获取省
    @Streaming
    @GET("apiArea/sheng")
    Observable<BaseResponse<List<ShenBean>>> getSheng();

    //获取市
    @Streaming
    @GET("apiArea/shi")
    Observable<BaseResponse<List<ShenBean>>> getShi(@Query("parentCode") String areaId);
    //活体检测次数
    @GET("apiFaceDetect/queryfacerecord")
    Observable<FaceRecordBean> queryFaceRecord(@Query("userId") String userId);
    //公告列表
    @Streaming
    @GET("system/notice/list")
    Observable<BaseGoodBean<List<NewsBean>>> getNewsList(@Query("pageNum") int pageNum,
                                                           @Query("pageSize") int pageSize,
                                                           @Query("id") String id);
    //公告已读
    @Streaming
    @GET("system/notice/noticeInfo")
    Observable<BaseResponse> readNews(@Query("noticeId") String id);
    //获取运费总额
    @Streaming
    @GET("apiWalletRecord/get_total_money_num")
    Observable<BaseResponse<CarrierInfoBean>> getCarrierMoneyNum();

    //获取运单详情信息
    @Streaming
    @GET("apiShippingNote/shippingNoteInfo")
    Observable<BaseResponse<WayBillBean>> getWaybillDetail(@Query("id") String id);
    //ocr识别道路运输证
    @Streaming
    @GET("common/recognizeTransportationLicense")
    Observable<BaseResponse<DaoLuYSBean>> ocrDLYSZ(@Query("url") String url, @Query("withSide") String withSide);
    //ocr识别银行卡
    @Streaming
    @GET("common/recognizeBankcardSolution")
    Observable<BaseResponse<DaoLuYSBean>> ocrBank(@Query("url") String url);
    //ocr识别身份证
    @Streaming
    @GET("common/recognizeIdCardSolution")
    Observable<BaseResponse<SfzBean>> ocrSFZ(@Query("url") String url, @Query("withSide") String withSide);


    //运单列表
    @Streaming
    @GET("apiShippingNote/shippingNoteList")
    Observable<BaseGoodBean<List<WayBillBean>>> getWayBillList(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("sendOrReceiveAddress") String sendOrReceiveAddress,
                                                                 @Query("shippingStatus") String shippingStatus,
                                                                 @Query("carrierId") String carrierId);
    //获取区
    @Streaming
    @GET("apiArea/xian")
    Observable<BaseResponse<List<ShenBean>>> getXian(@Query("parentCode") String areaId);
    //邀请司机
    @GET("apiCarrier/invite_driver")
    Observable<BaseResponse> addDriverList(@Query("phone") String phone);

    //移除司机
    @GET("apiCarrier/remove_driver")
    Observable<BaseResponse> removeDriver(@Query("userId") String userId);

    //更换手机号
    @GET("apiCustomer/replacePhone")
    Observable<BaseResponse<String>> ReplacePhone(@Query("carrierId") String carrierId,@Query("newPhone") String newPhone,@Query("newPhoneCode") String newPhoneCode);


    //更改头像
    @GET("apiUser/eidtAvatar")
    Observable<BaseResponse<String>> EditAvatar(@Query("carrierId") String carrierId,
                                               @Query("avatarUrl") String avatarUrl);

    //完善承运人信息
    @POST("apiCarrier/perfect_carrier_info")
    Observable<BaseResponse> carrierRz(@Body CarrierInfoBean requestBody);
    //获取验证码
    @Streaming
    @GET("common/sendSmsCode")
    Observable<BaseResponse<CommonBean>> getCode(@Query("phone") String phone);
    //获取承运人详情
    @Streaming
    @GET("apiCarrier/getInfo")
    Observable<BaseResponse<CarrierInfoBean>> getCarrierInfo(@Query("id") String id);
    //完善司机信息
    @POST("apiDriver/perfectDriverInfo")
    Observable<BaseResponse> wanshangUserInfo(@Body RequestBody body);
    //版本更新
    @GET("apiVersion/version")
    Observable<BaseResponse<VupAndBean>> UpVersion(@Query("type") int type);
}
