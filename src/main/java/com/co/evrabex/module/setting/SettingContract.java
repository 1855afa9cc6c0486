package com.co.evrabex.module.setting;

import com.co.evrabex.base.mvp.IModel;
import com.co.evrabex.base.mvp.IPresenter;
import com.co.evrabex.base.mvp.IView;
import com.co.evrabex.bean.ResultData;

import io.reactivex.Flowable;

/**
 * Settings screen MVP contract: deleting the account is its only request.
 */
public interface SettingContract {
    interface View extends IView {
        /**
         * Called with the server's answer to the account deletion.
         */
        void accountLogout(ResultData data);
    }

    interface Model extends IModel {
        /**
         * The id is the stored user's id, sent as the request's path.
         */
        Flowable<ResultData> accountLogout(String id);
    }

    interface Presenter extends IPresenter {
        /**
         * id is the stored user's id as text.
         */
        void accountLogout(String id);
    }
}
