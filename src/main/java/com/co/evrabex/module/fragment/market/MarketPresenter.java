/*
 * Subscribes to the model's list and banner Flowables and passes each reply to the view. Each
 * subscription is registered with the base presenter through addDispose.
 */
package com.co.evrabex.module.fragment.market;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

public class MarketPresenter extends BasePresenter<MarketContract.Model, MarketContract.View> implements MarketContract.Presenter {
    @Inject
    public MarketPresenter(MarketContract.Model model, MarketContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void getData(Map<String, String> map) {
        // A list failure is turned into text by errMessage and sent to showErrorMsg, which stops
        // the refresh and rolls back the page.
        addDispose(mModel.getData(map).subscribe(new Consumer<MarketBean>() {
            @Override
            public void accept(MarketBean e) throws Exception {
                mView.getData(e);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }

    @Override
    public void getBannerData(Map<String, String> map) {
        // Banner failures go to an empty handler, so the view keeps its current banner and shows
        // no message.
        addDispose(mModel.getBannerData(map).subscribe(new Consumer<BannerBean>() {
            @Override
            public void accept(BannerBean e) throws Exception {
                mView.bannerData(e);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }
}
