/*
 * Passes the activity's parameter maps to the model and routes each outcome back to the view. Each
 * method subscribes to the model's Flowable and hands the subscription to addDispose from the base
 * presenter. Every emitted ResultData goes to the matching view callback. Any error is turned into
 * text by CommonUtils.errMessage and shown through showErrorMsg. Neither method inspects the
 * response, so deciding success is left to the view.
 */
package com.co.evrabex.module.password;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class PasswordPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View> implements PasswordContract.Presenter {

    @Inject
    public PasswordPresenter(PasswordContract.Model model, PasswordContract.View view) {
        super(model, view);
    }

    @Override
    public void commit(Map<String, String> params) {
        // Every emitted value goes to result unchecked, and the view decides from the response
        // code whether the reset worked.
        addDispose(mModel.commit(params)
                .subscribe(new Consumer<ResultData>() {
                    @Override
                    public void accept(ResultData resultData) throws Exception {
                        mView.result(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String s = CommonUtils.errMessage(throwable);
                        mView.showErrorMsg(s);
                    }
                }));
    }

    @Override
    public void getCode(Map<String, String> params) {
        // Mirrors commit, except that values go to the view's getCode, which checks isIsSuccess
        // before starting the countdown.
        addDispose(mModel.getCode(params)
                .subscribe(new Consumer<ResultData>() {
                    @Override
                    public void accept(ResultData resultData) throws Exception {
                        mView.getCode(resultData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showErrorMsg(CommonUtils.errMessage(throwable));
                    }
                }));
    }
}
