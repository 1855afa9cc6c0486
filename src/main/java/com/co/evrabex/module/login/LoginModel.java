/*
 * Login model that hands each request map unchanged to the RetrofitManager client and returns its
 * Flowable. It adds no caching, mapping or error handling.
 */
package com.co.evrabex.module.login;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitHelper;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * One LoginModel per activity-scoped component. The factory alone creates a new one on each call.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private RetrofitHelper mRetrofitHelper = RetrofitHelper.getInstance();

    @Inject
    public LoginModel() {
    }

    @Override
    public Flowable<ResultData> getCode(Map<String, String> map) {
        // Both calls use the RetrofitManager instance for HostType.WEATHER_INFO; changing the host
        // type changes which client serves login.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getCode(map);
    }

    @Override
    public Flowable<UserBean> login(Map<String, String> map) {
        // No scheduler or retry is added here, so whatever RetrofitManager's login Flowable does
        // reaches the presenter as is.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).login(map);
    }
}
