/*
 * Connects a land screen's model to its view: each request method subscribes to a Flowable from
 * the model and forwards the result or the error to the view. The model and view arrive through
 * the injected constructor and are held by BasePresenter as mModel and mView. Every subscription
 * is passed to addDispose.
 */
package com.co.evrabex.module.fragment.land;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LandBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class LandPresenter extends BasePresenter<LandContract.Model, LandContract.View> implements LandContract.Presenter {

    @Inject
    public LandPresenter(LandContract.Model model, LandContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getData(Map<String, String> map) {
        addDispose(mModel.getData(map)
                .subscribe(new Consumer<LandBean>() {
                    @Override
                    public void accept(LandBean landBean) throws Exception {
                        mView.getData(landBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The view gets the throwable's toString, which is its class name plus its
                        // message.
                        mView.showErrorMsg(throwable.toString());
                    }
                }));
    }

    @Override
    public void getBannerData(Map<String, String> map) {
        addDispose(mModel.getBannerData(map)
                .subscribe(new Consumer<BannerBean>() {
                    @Override
                    public void accept(BannerBean bannerBean) throws Exception {
                        mView.bannerData(bannerBean);
                    }
                }, new Consumer<Throwable>() {
                    // Banner failures end here and never reach the view, but having an error
                    // consumer keeps RxJava from treating the error as unhandled.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
