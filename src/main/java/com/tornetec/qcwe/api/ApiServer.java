/*
 * Declares the app's HTTP endpoints for Retrofit: codes, login, OCR, account, feedback, goods and
 * orders. Each method returns LiveData wrapping BaseData, which only works because ApiRetrofit
 * registers its LiveData call adapter factory. Every path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path segment in the base URL. Bodies are serialized
 * as JSON by the Gson converter.
 */
package com.tornetec.qcwe.api;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.bean.AlipayWithdrawBean;
import com.tornetec.qcwe.bean.AuthBean;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.bean.JkwlQcwFeedback;
import com.tornetec.qcwe.bean.LoginBean;
import com.tornetec.qcwe.bean.OcrBean;
import com.tornetec.qcwe.bean.OrderBean;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.OrderResult;
import com.tornetec.qcwe.bean.OssBean;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.bean.VehicleBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServer {
    /**
     * The OssBean returned here is not used in this interface; uploads go through ApiServerOss.
     */
    @GET("/common/getOssPolicy")
    LiveData<BaseData<OssBean>> getOssInfo();

    @GET("/common/phone/code")
    LiveData<BaseData<String>> getVerifyCode(@Query("phone") String phone);

    @POST("/app/login")
    LiveData<BaseData<LoginBean>> login(@Body PostBody postBody);

    @POST("/app/uLogin")
    LiveData<BaseData<LoginBean>> loginP(@Body PostBody postBody);

    /**
     * The response data is a string-to-string map rather than a typed bean.
     */
    @POST("/common/urlOcr")
    LiveData<BaseData<Map<String, String>>> idOcr(@Body OcrBean ocrUrls);

    @POST("/app/setPassword")
    LiveData<BaseData<String>> setPassword(@Body PostBody postBody);

    @POST("/app/account/editOwner")
    LiveData<BaseData<String>> setUserInfo(@Body PostBody postBody);

    @GET("/app/account/getUserInfo")
    LiveData<BaseData<UserInfo>> getUserInfo();

    @POST("/app/account/company")
    LiveData<BaseData<String>> tryAuth(@Body AuthBean authBody);

    /**
     * Void data means only the code and message of the response matter to callers.
     */
    @POST("/app/account/companyWithdraw")
    LiveData<BaseData<Void>> withDraw(@Body AlipayWithdrawBean withdrawBody);

    @GET("/app/account/sign")
    LiveData<BaseData<String>> getAlipayInfo();

    /**
     * No body is declared, so the request is sent without any caller data.
     */
    @POST("/app/account/accountLogOff")
    LiveData<BaseData<Void>> accountLogOff();

    @POST("/system/jkwlQcwFeedback")
    LiveData<BaseData<Void>> feedbackSave(@Body JkwlQcwFeedback feedback);

    /**
     * The id is placed into the URL path, for example id 5 requests /system/goods/info/5.
     */
    @GET("/system/goods/info/{id}")
    LiveData<BaseData<VehicleBean>> getGoodsDetail(@Path("id") int id);

    /**
     * Only the page number is sent; no keyword filter is added.
     */
    @GET("/system/goods/app/list")
    LiveData<BaseData<VehicleBean>> getGoodsInfo(@Query("pageNum") int num);

    /**
     * Retrofit drops a null query value, so passing null for keyword behaves like getGoodsInfo.
     */
    @GET("/system/goods/app/list")
    LiveData<BaseData<VehicleBean>> getGoodsList(@Query("pageNum") int num,
                                                 @Query("keyword") String keyword);

    @GET("/system/order/{id}")
    LiveData<BaseData<OrderDetail>> getOrderDetail(@Path("id") int orderId);

    /**
     * This endpoint uses PUT, unlike finishOrder, which posts.
     */
    @PUT("/system/order/cancelOrder")
    LiveData<BaseData<String>> cancelOrder(@Body PostBody postBody);

    @POST("/system/order/finish")
    LiveData<BaseData<String>> finishOrder(@Body PostBody postBody);

    /**
     * The same Contract body also drives getContract, which returns a string instead of an
     * OrderResult.
     */
    @POST("/system/order/order")
    LiveData<BaseData<OrderResult>> confirmOrder(@Body Contract contract);

    @POST("/system/order/getOrderContract")
    LiveData<BaseData<String>> getContract(@Body Contract contract);

    /**
     * Follows the same page and keyword query rules as getGoodsList, with a null keyword left out.
     */
    @GET("/system/order/list")
    LiveData<BaseData<OrderBean>> getOrderInfo(@Query("pageNum") int num,
                                               @Query("keyword") String keyword);

}
