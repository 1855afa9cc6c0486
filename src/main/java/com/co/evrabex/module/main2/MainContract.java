/*
 * MVP roles for the main screen. The Presenter takes a city code, the Model returns weather as a
 * Flowable, and the View receives weather results and message events.
 */
package com.co.evrabex.module.main2;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.event.MessageEvent;

import io.reactivex.Flowable;

/**
 * MVP
 * Presenter 用于控制 View 和 Model 之间的交互
 */
public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateWeather(WeatherInfo response);
        void setMessage(MessageEvent messageEvent);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节.即是否使用缓存
    interface Model extends IModel {
        /**
         * The flag lets callers choose whether cached weather may be used. The Presenter exposes
         * only the city-code form.
         */
        Flowable<WeatherInfo> loadWeatherData(String cityCode, boolean isNeedCache);
        Flowable<WeatherInfo> loadWeatherData(String cityCode);
    }

    interface Presenter extends IPresenter {
        void loadWeatherData(String cityCode);
    }
}
