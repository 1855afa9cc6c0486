/*
 * Fetches user data through the model and delivers it to the view, tracking the subscription with
 * addDispose. On success the bean goes straight to the view's getData. On failure, an HTTP 401
 * clears stored preferences through SPUtil, starts LoginActivity and finishes Main.instance. Every
 * other error, HTTP or not, is turned into text by CommonUtils.errMessage and shown through
 * showErrorMsg.
 */
package com.co.evrabex.module.fragment.my;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.module.login.LoginActivity;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.util.CommonUtils;
import com.co.evrabex.util.SPUtil;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> implements MyContract.Presenter {

    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View view) {
        super(model, view);
    }

    @Override
    public void getData(Map<String, String> map) {
        addDispose(mModel.getData(map).subscribe(new Consumer<UserBean>() {
            @Override
            public void accept(UserBean bean) throws Exception {
                mView.getData(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only an HTTP 401 (expired login) sends the user back to the login screen; any
                // other error is shown
                if (!(throwable instanceof HttpException)) {
                    mView.showErrorMsg(CommonUtils.errMessage(throwable));
                    return;
                }
                int code = ((HttpException) throwable).code();
                if (code == 401) {
                    // Stored data is cleared before login opens. Main.instance must be non-null
                    // here, because it serves as the context and is then finished.
                    SPUtil.clear(Main.instance);
                    LoginActivity.startActivity(Main.instance);
                    Main.instance.finish();
                } else {
                    mView.showErrorMsg(CommonUtils.errMessage(throwable));
                }
            }
        }));
    }
}
