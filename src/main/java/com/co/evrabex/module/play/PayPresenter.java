/*
 * Runs the two requests for the payment screen and routes their results to the view. Each method
 * subscribes to the model's Flowable and registers the subscription through addDispose. A
 * successful reply goes to the matching view method. Any error is turned into text by
 * CommonUtils.errMessage and passed to showErrorMsg, which PayActivity shows as a toast.
 */
package com.co.evrabex.module.play;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.co.evrabex.base.mvp.BasePresenter;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.util.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.Map;

import javax.inject.Inject;

/**
 * 支付界面
 */
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> implements PayContract.Presenter {

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Only logs; it runs when this presenter observes a lifecycle that reaches ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        Log.e(TAG, "onCreate: MainPresenter");
    }

    @Override
    public void pay(int id, Map<String,String> map) {
        // The request starts at this subscribe, and the returned Disposable is handed to
        // addDispose.
        addDispose(mModel.pay(id, map).subscribe(new Consumer<PlayInfoBean>() {
            @Override
            public void accept(PlayInfoBean data) throws Exception {
                mView.pay(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String errMessage = CommonUtils.errMessage(throwable);
                // On error the view's pay method is never called, so no WeChat or Alipay flow
                // starts.
                mView.showErrorMsg(errMessage);
            }
        }));

    }

    @Override
    public void getOrderDetail(String id) {
        // On error the price and countdown stay unset, since only the message reaches the view.
        addDispose(mModel.getOrderDetail(id).subscribe(new Consumer<ResultData<OrderDetailBean>>() {
            @Override
            public void accept(ResultData<OrderDetailBean> data) throws Exception {
                mView.getOrderDetail(data);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                String errMessage = CommonUtils.errMessage(throwable);
                mView.showErrorMsg(errMessage);
            }
        }));
    }


}
