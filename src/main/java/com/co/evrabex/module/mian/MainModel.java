/*
 * Model of the main screen: each method returns the manager's Flowable for one request unchanged,
 * with no caching or mapping added, unlike the main2 model.
 */
package com.co.evrabex.module.mian;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped; both calls go through the RetrofitManager instance for HostType.WEATHER_INFO.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel() {
    }

    @Override
    public Flowable<BannerBean> getBannerData(Map<String, String> map) {
        // The map is passed through as is, so its keys and string values are exactly the query the
        // caller built.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getBannerData(map);
    }

    @Override
    public Flowable<OrderRecentBean> getOrderRecent() {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getOrderRecent();
    }
}
