package com.co.evrabex.util;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers shared by the requests.
 */
public class RxUtil {

    /**
     * Runs the request on the IO scheduler and delivers its results on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerTransformer() {
        // subscribeOn sets where the request runs; observeOn moves every later step and the
        // subscriber onto the main thread, so they may touch views.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
