/*
 * Runs the two main-screen requests through the injected model and hands each result to the view.
 * getBannerData passes the caller's map on to the model, and getOrderRecent takes no arguments.
 * Both methods work the same way: each subscription goes to addDispose, the success consumer
 * passes the bean on unchanged, and the error consumer turns the throwable into display text. The
 * two requests share no state, so they may run in either order or together.
 */
package com.co.evrabex.module.mian;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * Hands the banner and the recent orders to Main, which passes them on to the home tab.
 */
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> implements MainContract.Presenter {

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View view) {
        super(model, view);
    }

    @Override
    public void getBannerData(Map<String, String> map) {
        // The map reaches the model as given, and the subscription is handed to addDispose rather
        // than kept here.
        addDispose(mModel.getBannerData(map).subscribe(new Consumer<BannerBean>() {
            @Override
            public void accept(BannerBean bean) throws Exception {
                mView.initBanner(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures never reach initBanner; errMessage turns them into text, such as the
                // server's "message" field or a fallback chosen by error kind.
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }

    @Override
    public void getOrderRecent() {
        addDispose(mModel.getOrderRecent().subscribe(new Consumer<OrderRecentBean>() {
            @Override
            public void accept(OrderRecentBean bean) throws Exception {
                // setNews gets the bean exactly as the model emitted it.
                mView.setNews(bean);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The failure path is the same as for the banner, so the user cannot tell from the
                // message which of the two requests failed.
                mView.showErrorMsg(CommonUtils.errMessage(throwable));
            }
        }));
    }
}
