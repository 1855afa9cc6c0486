/*
 * Groups the three interfaces of the livestock screen. The Presenter takes a query map, the Model
 * turns the same map into Flowables of LivestockBean and BannerBean, and the View receives the
 * beans through getData and bannerData.
 */
package com.co.evrabex.module.fragment.livestock;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LivestockBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LivestockContract {

    interface View extends IView {
        /**
         * On the View this is a callback that carries a result, not a request, even though it
         * shares its name with the Presenter method.
         */
        void getData(LivestockBean livestockBean);
        void bannerData(BannerBean bannerBean);
    }

    interface Model extends IModel {
        Flowable<LivestockBean> getData(Map<String,String> map);
        Flowable<BannerBean> getBannerData(Map<String,String> map);
    }

    interface Presenter extends IPresenter {
        void getData(Map<String,String> map);
        void getBannerData(Map<String,String> map);
    }
}
