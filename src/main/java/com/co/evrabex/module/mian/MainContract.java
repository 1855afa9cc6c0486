package com.co.evrabex.module.mian;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.OrderRecentBean;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * MVP contract of the main screen: it loads the home banner and the recent orders that the home
 * tab shows.
 */
public interface MainContract {
    interface View extends IView {
        /**
         * Receives the banner result; only its inner data list reaches the home tab.
         */
        void initBanner(BannerBean bean);
        /**
         * Receives the recent orders result for the home tab's news.
         */
        void setNews(OrderRecentBean bean);
    }

    interface Model extends IModel {
        /**
         * The map holds the banner query (page, pageSize, status, type) as plain strings.
         */
        Flowable<BannerBean> getBannerData(Map<String, String> map);
        Flowable<OrderRecentBean> getOrderRecent();
    }

    interface Presenter extends IPresenter {
        void getBannerData(Map<String, String> map);
        void getOrderRecent();
    }
}
