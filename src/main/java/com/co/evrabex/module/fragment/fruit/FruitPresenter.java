/*
 * Presenter linking the orchard model to its view. Each method subscribes to one model Flowable,
 * registers the subscription with addDispose from BasePresenter, and passes the emitted bean to
 * the matching view callback.
 */
package com.co.evrabex.module.fragment.fruit;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class FruitPresenter extends BasePresenter<FruitContract.Model, FruitContract.View> implements FruitContract.Presenter {

    /**
     * Dagger supplies the model and the view, which is the fragment itself.
     */
    @Inject
    public FruitPresenter(FruitContract.Model model, FruitContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getData(Map<String, String> map) {
        // Success goes straight to the view; an error goes to the view as a message.
        addDispose(mModel.getData(map).subscribe(new Consumer<FruitBean>() {
            @Override
            public void accept(FruitBean fruitBean) throws Exception {
                // The view decides whether to replace or append, using its own page counter.
                mView.getData(fruitBean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // CommonUtils.errMessage turns the throwable into text; showErrorMsg in the view
                // also rolls back a failed load-more page.
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }

    @Override
    public void getBannerData(Map<String, String> map) {
        // Banner failures are dropped, leaving the banner empty.
        addDispose(mModel.getBannerData(map).subscribe(new Consumer<BannerBean>() {
            @Override
            public void accept(BannerBean bannerBean) throws Exception {
                mView.bannerData(bannerBean);

            }
        }, new Consumer<Throwable>() {
            // An error consumer is still needed, because without one RxJava would send the error
            // to its global handler as OnErrorNotImplementedException.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }
}
