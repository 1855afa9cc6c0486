package com.co.evrabex.module.main2;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;
import com.co.evrabex.http.cache.CacheProvider;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.internal.RxCache;

import javax.inject.Inject;

/**
 * Loads a city's weather through the cache provider, which answers a cached reply per city code
 * while it is fresh, unless the caller asks for new data.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    /**
     * Built once per model. Under activity scope, that is one provider per screen.
     */
    private CacheProvider cacheProvider = new RxCache.Builder().build().using(CacheProvider.class);

    @Inject
    public MainModel() {
    }

    /**
     * The reply wrapper is dropped, so callers cannot tell cached data from fresh data.
     */
    @Override
    public Flowable<WeatherInfo> loadWeatherData(String cityCode, boolean isNeedCache) {
        // Evicting the city's entry when no cache is wanted makes the provider fetch anew.
        return cacheProvider.getWeatherWithCache(RetrofitManager.getInstance(HostType.WEATHER_INFO).getWeatherInfoObservable(cityCode),
                new DynamicKey(cityCode), new EvictDynamicKey(!isNeedCache))
                .map(Reply::getData);
    }

    @Override
    public Flowable<WeatherInfo> loadWeatherData(String cityCode) {
        // Defaults to allowing the cache; pass false to force a new request.
        return loadWeatherData(cityCode, true);
    }
}
