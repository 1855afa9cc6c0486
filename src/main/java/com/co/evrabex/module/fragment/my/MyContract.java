/*
 * Ties together the user-data fetch: the presenter takes a request map, the model turns it into a
 * Flowable of UserBean, and the view receives the loaded bean.
 */
package com.co.evrabex.module.fragment.my;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.UserBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyContract {
    interface Model extends IModel {
        Flowable<UserBean> getData(Map<String, String> map);
    }

    interface View extends IView {
        void getData(UserBean bean);
    }

    interface Presenter extends IPresenter {
        void getData(Map<String, String> map);
    }
}
