/*
 * Links LoginContract's model and view. Each presenter method subscribes to the model's Flowable,
 * sends a success value to the matching view callback, and turns any error into a message for
 * showErrorMsg.
 */
package com.co.evrabex.module.login;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view) {
        super(model, view);
    }

    @Override
    public void getCode(Map<String, String> map) {
        // The Disposable goes to BasePresenter's addDispose so the subscription can be disposed
        // with the presenter. No scheduler is applied here, so the callbacks run on whatever
        // thread the model's Flowable emits on.
        addDispose(mModel.getCode(map).subscribe(new Consumer<ResultData>() {
            @Override
            public void accept(ResultData result) throws Exception {
                mView.getCode(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Passing an error consumer means a failed request never becomes an unhandled
                // RxJava error; the user only sees the text from CommonUtils.errMessage.
                String s = CommonUtils.errMessage(throwable);
                mView.showErrorMsg(s);
            }
        }));
    }

    @Override
    public void login(Map<String, String> map) {
        addDispose(mModel.login(map).subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean bean) throws Exception {
                mView.userInfo(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String s = CommonUtils.errMessage(throwable);
                mView.showErrorMsg(s);
            }
        }));
    }
}
