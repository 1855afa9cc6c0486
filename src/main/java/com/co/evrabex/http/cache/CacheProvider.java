/*
 * RxCache interface that wraps a weather Flowable in a cache entry chosen by DynamicKey;
 * EvictDynamicKey can force a fresh fetch.
 */
package com.co.evrabex.http.cache;

import com.co.evrabex.bean.WeatherInfo;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface CacheProvider {
    /**
     * Cached replies live for two minutes before the supplied Flowable is used again.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<WeatherInfo>> getWeatherWithCache(Flowable<WeatherInfo> users, DynamicKey provider, EvictDynamicKey evictProvider);
}
