/*
 * Fragment-scoped model that passes each query map unchanged to the shared Retrofit manager and
 * returns its Flowable.
 */
package com.co.evrabex.module.fragment.market;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class MarketModel extends BaseModel implements MarketContract.Model {

    @Inject
    public MarketModel() {
    }

    @Override
    public Flowable<MarketBean> getData(Map<String, String> map) {
        // Both requests use the same host type. No scheduler is chosen here, so the Flowable keeps
        // whatever threading the manager applies.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getMarket(map);
    }

    @Override
    public Flowable<BannerBean> getBannerData(Map<String, String> map) {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getBannerData(map);
    }
}
