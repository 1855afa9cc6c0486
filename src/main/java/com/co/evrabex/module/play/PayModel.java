/*
 * Model for the payment screen: each method returns a Flowable from the RetrofitManager instance
 * for HostType.WEATHER_INFO and builds no request data of its own, so the presenter decides when a
 * request runs by subscribing.
 */
package com.co.evrabex.module.play;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitHelper;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 支付界面
 */
@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PayModel() {
        this.mRetrofitHelper =  RetrofitHelper.getInstance() ;
    }

    @Override
    public Flowable<PlayInfoBean> pay(int id, Map<String,String> map) {
        // Every call uses RetrofitManager.getInstance(HostType.WEATHER_INFO), so both requests go to
        // the same service.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO)
                .pay(id, map);
    }

    @Override
    public Flowable<ResultData<OrderDetailBean>> getOrderDetail(String id) {
        // The order id travels as a string here, unlike the int id that pay takes.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO)
                .getOrderDetail(id);
    }

}
