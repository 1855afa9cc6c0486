/*
 * Supplies the account-deletion request to the settings presenter, and Dagger builds it with no
 * arguments. accountLogout passes the id straight to RetrofitManager's service for
 * HostType.WEATHER_INFO and returns the resulting Flowable without subscribing to it.
 */
package com.co.evrabex.module.setting;

import com.co.evrabex.base.mvp.BaseModel;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.di.scope.ActivityScope;
import com.co.evrabex.http.HostType;
import com.co.evrabex.http.RetrofitManager;

import io.reactivex.Flowable;

import javax.inject.Inject;

@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    @Inject
    public SettingModel() {
    }

    @Override
    public Flowable<ResultData> accountLogout(String id) {
        return RetrofitManager.getInstance(HostType.WEATHER_INFO).accountLogout(id);
    }
}
