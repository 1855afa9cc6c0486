/*
 * Model layer for the orchard screen. It turns each request map directly into a Retrofit Flowable
 * and adds no caching or mapping, so subscribing and error handling are left to the presenter.
 */
package com.co.evrabex.module.fragment.fruit;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped; both calls use the RetrofitManager instance chosen by HostType.WEATHER_INFO.
 */
@FragmentScope
public class FruitModel extends BaseModel implements FruitContract.Model {

    @Inject
    public FruitModel() {

    }

    @Override
    public Flowable<FruitBean> getData(Map<String, String> map) {
        // Returns a cold Flowable; no request is made until the presenter subscribes.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getFruit(map);
    }

    @Override
    public Flowable<BannerBean> getBannerData(Map<String, String> map) {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getBannerData(map);
    }
}
