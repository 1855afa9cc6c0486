/*
 * Retrofit description of the backend, mapping each endpoint to a Flowable of its response bean.
 * Form-encoded calls send a map as POST or PATCH body fields. QueryMap calls append the map
 * entries to the URL. Path calls put an id into the route. List endpoints take every filter
 * through one QueryMap, so the caller decides which keys are sent.
 */
package com.co.evrabex.http.service;

import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.bean.LandBean;
import com.co.evrabex.bean.LivestockBean;
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.bean.VideoBean;
import com.co.evrabex.bean.WeatherInfo;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RetrofitService {

    /**
     * Credentials go as form fields, and the reply is read as UserBean itself rather than wrapped
     * in ResultData.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Flowable<UserBean> login(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("resetPassword")
    Flowable<ResultData> changePassword(@FieldMap Map<String, String> map);

    /**
     * The changes travel as URL query parameters, not as a request body.
     */
    @PATCH("profile")
    Flowable<ResultData> changeInfo(@QueryMap Map<String, String> map);

    /**
     * Only the path id is sent; there is no body or query.
     */
    @PATCH("users/{id}")
    Flowable<ResultData> accountLogout(@Path("id") String id);

    /**
     * The map entries become url-encoded POST fields.
     */
    @FormUrlEncoded
    @POST("send_code")
    Flowable<ResultData> getCode(@FieldMap Map<String, String> map);

    //获取订单详情
    @GET("order/detail/{id}")
    Flowable<ResultData<OrderDetailBean>> getOrderDetail(@Path("id") String id);

    @GET("profile")
    Flowable<UserBean> getInfo(@QueryMap Map<String, String> map);

    @GET("adat/sk/{cityId}.html")
    Flowable<WeatherInfo> getWeatherInfo(@Path("cityId") String cityId);

    /**
     * Builds the same request as getWeatherInfo, with the same path and argument.
     */
    @GET("adat/sk/{cityId}.html")
    Flowable<WeatherInfo> getWeatherInfoWitchCache(@Path("cityId") String cityId);

    @GET("advertisement")
    Flowable<BannerBean> getBannerData(@QueryMap Map<String, String> map);

    //最近下单
    @GET("order/v1/recent")
    Flowable<OrderRecentBean> getOrderRecent();

    @GET("orchard")
    Flowable<FruitBean> getFruit(@QueryMap Map<String, String> map);

    @GET("animal")
    Flowable<LivestockBean> getLivestock(@QueryMap Map<String, String> map);

    @GET("land")
    Flowable<LandBean> getLand(@QueryMap Map<String, String> map);

    @GET("agricultural")
    Flowable<MarketBean> getMarket(@QueryMap Map<String, String> map);

    /**
     * Combines a numeric path id with form fields, so this PATCH carries a url-encoded body.
     */
    @FormUrlEncoded
    @PATCH("order/pay/{id}")
    Flowable<PlayInfoBean> pay(@Path("id") int id, @FieldMap Map<String, String> map);

    //视频列表
    @GET("video")
    Flowable<VideoBean> getVideo(@QueryMap Map<String, String> map);
}
