/*
 * Connects the settings view to its model for the only request that view makes. accountLogout
 * subscribes to the model's Flowable and hands the subscription to addDispose. The view decides
 * what a success means, because even an answer whose isIsSuccess is false is passed on to it
 * unchanged.
 */
package com.co.evrabex.module.setting;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * Sends the account deletion and routes its result or error to the view.
 */
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View view) {
        super(model, view);
    }

    @Override
    public void accountLogout(String id) {
        addDispose(mModel.accountLogout(id)
                .subscribe(new Consumer<ResultData>() {
                    @Override
                    public void accept(ResultData resultData) throws Exception {
                        // Passed on without checking isIsSuccess, so the view handles both kinds
                        // of answer.
                        mView.accountLogout(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and HTTP failures never reach accountLogout; errMessage turns
                        // them into text, such as the server's message or a fallback by error
                        // kind.
                        mView.showErrorMsg(CommonUtils.errMessage(throwable));
                    }
                }));
    }
}
