package com.co.evrabex.module.fragment.my;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.scope.FragmentScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Only one instance exists per fragment scope; the constructor has no dependencies.
 */
@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {

    @Inject
    public MyModel() {
    }

    @Override
    public Flowable<UserBean> getData(Map<String, String> map) {
        // Uses the RetrofitManager instance picked by HostType.WEATHER_INFO and passes the request
        // map through unchanged.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getInfo(map);
    }
}
