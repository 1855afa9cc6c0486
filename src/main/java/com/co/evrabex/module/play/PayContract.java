/*
 * Defines the three roles for the payment screen. The model returns Flowables for the pay and
 * order detail requests, the presenter starts them, and the view receives each reply through a
 * method of the same name.
 */
package com.co.evrabex.module.play;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface PayContract {
    interface View extends IView {

        void pay(PlayInfoBean data);

        void getOrderDetail(ResultData<OrderDetailBean> data);
    }

    interface Model extends IModel {

        /**
         * id is the order id; PayActivity fills map with the channel and type fields.
         */
        Flowable<PlayInfoBean> pay(int id, Map<String,String> map);

        Flowable<ResultData<OrderDetailBean>> getOrderDetail(String id);
    }

    interface Presenter extends IPresenter {
        void pay(int id,Map<String,String> map);

        void getOrderDetail(String id);
    }

}
