/*
 * Sets out the three MVP roles of the login screen. The Model turns a map of request parameters
 * into a Flowable for a code request or a login. The Presenter accepts the same maps. The View
 * receives the resulting ResultData or UserBean.
 */
package com.co.evrabex.module.login;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {
    interface View extends IView {
        void getCode(ResultData result);
        void userInfo(UserBean bean);
    }

    interface Model extends IModel {
        /**
         * Keys and values of the map are passed straight through to the request, so callers choose
         * the parameter names.
         */
        Flowable<ResultData> getCode(Map<String, String> map);
        Flowable<UserBean> login(Map<String, String> map);
    }

    interface Presenter extends IPresenter {
        void getCode(Map<String, String> map);
        void login(Map<String, String> map);
    }
}
