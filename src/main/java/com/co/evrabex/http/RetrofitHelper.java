package com.co.evrabex.http;

/**
 * Shared helper instance, created on first use.
 */
public class RetrofitHelper {

    private static RetrofitHelper sInstance;

    private RetrofitHelper() {
    }

    /**
     * Synchronized, so two threads on first use cannot create two instances.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitHelper();
        }
        return sInstance;
    }
}
