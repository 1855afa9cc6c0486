package com.co.evrabex.module.password;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped; it has no state and delegates to RetrofitManager.
 */
@ActivityScope
public class PasswordModel extends BaseModel implements PasswordContract.Model {
    @Inject
    public PasswordModel() {
    }

    @Override
    public Flowable<ResultData> commit(Map<String, String> params) {
        // Both calls use RetrofitManager.getInstance(HostType.WEATHER_INFO); the argument must match
        // in the two methods so that both requests go through the same instance.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).changePassword(params);
    }

    @Override
    public Flowable<ResultData> getCode(Map<String, String> params) {
        // The "type" entry in params selects the kind of code the server sends.
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).getCode(params);
    }
}
