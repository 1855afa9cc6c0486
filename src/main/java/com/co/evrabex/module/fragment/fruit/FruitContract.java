/*
 * MVP contract for the orchard list screen. The presenter passes request maps to the model. The
 * model's Flowables deliver FruitBean and BannerBean results back through the view callbacks with
 * matching names.
 */
package com.co.evrabex.module.fragment.fruit;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface FruitContract {
    interface Model extends IModel {
        Flowable<FruitBean> getData(Map<String, String> map);

        Flowable<BannerBean> getBannerData(Map<String, String> map);
    }

    interface View extends IView {
        /**
         * Receives each page of list results, whether it is a first page or an appended one.
         */
        void getData(FruitBean fruitBean);

        void bannerData(BannerBean bannerBean);

    }

    interface Presenter extends IPresenter {
        void getData(Map<String, String> map);

        void getBannerData(Map<String, String> map);

    }
}
