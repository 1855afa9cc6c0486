/*
 * Presenter of the main2 screen: it subscribes to the model's weather Flowable and routes each
 * WeatherInfo to the view's updateWeather, or a failure, turned into text by
 * CommonUtils.errMessage, to showErrorMsg.
 */
package com.co.evrabex.module.main2;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Loads the weather through the model (cache allowed) and hands it to the view.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> implements MainContract.Presenter {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View view) {
        super(model, view);
    }

    @Override
    public void loadWeatherData(String cityCode) {
        // The subscription goes to addDispose rather than being dropped; no scheduler is applied
        // here, so both callbacks run on whatever thread the model's Flowable emits on.
        addDispose(mModel.loadWeatherData(cityCode).subscribe(new Consumer<WeatherInfo>() {
            @Override
            public void accept(WeatherInfo weatherInfo) throws Exception {
                mView.updateWeather(weatherInfo);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }
}
