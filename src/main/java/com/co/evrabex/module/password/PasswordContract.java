/*
 * Defines the password-reset MVP roles. The model returns Flowable streams for the reset and code
 * requests, and the presenter accepts the same parameter maps. The view receives each ResultData
 * through result for a reset or getCode for a code request.
 */
package com.co.evrabex.module.password;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.ResultData;

import io.reactivex.Flowable;

import java.util.Map;

public interface PasswordContract {
    interface Model extends IModel {

        Flowable<ResultData> commit(Map<String, String> params);
        Flowable<ResultData> getCode(Map<String, String> params);
    }

    interface View extends IView {
        void result(ResultData data);
        void getCode(ResultData data);
    }

    interface Presenter extends IPresenter {
        void commit(Map<String, String> params);
        void getCode(Map<String, String> params);
    }
}
