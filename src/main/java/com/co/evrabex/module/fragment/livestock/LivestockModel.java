/*
 * Model layer of the livestock screen, which returns one Flowable per call for the list and for
 * the banner.
 */
package com.co.evrabex.module.fragment.livestock;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LivestockBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Fragment-scoped model whose calls go straight to the shared retrofit instance selected with
 * HostType.WEATHER_INFO.
 */
@FragmentScope
public class LivestockModel extends BaseModel implements LivestockContract.Model {

    /**
     * The empty injectable constructor lets Dagger create the model with no dependencies.
     */
    @Inject
    public LivestockModel() {
    }

    @Override
    public Flowable<LivestockBean> getData(Map<String,String> map) {
        // The query map is passed on unchanged. Both calls use the same RetrofitManager host, so
        // changing the host affects the list and the banner together.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getLivestock(map);
    }

    @Override
    public Flowable<BannerBean> getBannerData(Map<String, String> map) {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getBannerData(map);
    }
}
