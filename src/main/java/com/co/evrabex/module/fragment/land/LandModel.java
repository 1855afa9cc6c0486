/*
 * Data layer for the land screen. Both methods hand the caller's query map unchanged to the
 * RetrofitManager client and return its Flowable, with no caching or mapping here.
 */
package com.co.evrabex.module.fragment.land;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LandBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class LandModel extends BaseModel implements LandContract.Model {

    /**
     * Dagger builds the model through this constructor, and LandModel_Factory calls it as well.
     */
    @Inject
    public LandModel() {

    }

    @Override
    public Flowable<LandBean> getData(Map<String,String> data) {
        // The WEATHER_INFO client serves both the list and the banner requests.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getLand(data);
    }

    @Override
    public Flowable<BannerBean> getBannerData(Map<String, String> data) {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getBannerData(data);
    }

}
