/*
 * Contract for the market screen: the model turns a query map into Flowable replies for the
 * product list and the banner, the presenter takes the same maps, and the view receives each
 * parsed reply as a bean.
 */
package com.co.evrabex.module.fragment.market;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.MarketBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MarketContract {

    interface View extends IView {
        void getData(MarketBean bean);

        void bannerData(BannerBean bannerBean);
    }

    interface Model extends IModel {
        Flowable<MarketBean> getData(Map<String, String> map);

        Flowable<BannerBean> getBannerData(Map<String, String> map);
    }

    interface Presenter extends IPresenter {
        void getData(Map<String, String> map);

        void getBannerData(Map<String, String> map);
    }
}
