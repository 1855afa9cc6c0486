/*
 * Declares the three roles of the land list screen. The presenter takes a query map for either the
 * list or the banner, and the model returns each as a Flowable of its bean. The view receives the
 * finished LandBean through getData and the BannerBean through bannerData.
 */
package com.co.evrabex.module.fragment.land;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LandBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LandContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getData(LandBean data);

        void bannerData(BannerBean data);

    }


    //Model层定义接口, 外部只需关心Model返回的数据
    interface Model extends IModel {

        Flowable<LandBean> getData(Map<String,String> data);

        Flowable<BannerBean> getBannerData(Map<String,String> data);

    }

    //Presenter定义操作,关联View和Model
    interface Presenter extends IPresenter {

        void getData(Map<String,String> data);

        void getBannerData(Map<String,String> data);
    }
}
