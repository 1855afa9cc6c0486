/*
 * Connects the livestock model to the fragment's view: getData and getBannerData each subscribe to
 * a model Flowable, forward a success to the matching view callback, and register the subscription
 * with addDispose. The model and view arrive through the injected constructor and are kept by
 * BasePresenter as mModel and mView.
 */
package com.co.evrabex.module.fragment.livestock;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.LivestockBean;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class LivestockPresenter extends BasePresenter<LivestockContract.Model, LivestockContract.View> implements LivestockContract.Presenter {

    @Inject
    public LivestockPresenter(LivestockContract.Model model, LivestockContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getData(Map<String,String> map) {
        addDispose(mModel.getData(map)
                .subscribe(new Consumer<LivestockBean>() {
                    @Override
                    public void accept(LivestockBean livestockBean) throws Exception {
                        // Paging is left to the view, which checks its own page counter to decide
                        // between replacing and appending.
                        mView.getData(livestockBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The view receives the throwable's toString, its class name plus its
                        // message, and also uses this call to roll back a failed next page.
                        mView.showErrorMsg(e.toString());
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
                    // Banner errors stop here without reaching the view, but this consumer still
                    // keeps RxJava from reporting them as unhandled.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }
}
