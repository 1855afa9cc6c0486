/*
 * Builds and hands out one Retrofit-backed API client per host-type code, caching each in a static
 * SparseArray so getInstance can reuse it. Each manager wraps a RetrofitService proxy bound to the
 * base URL from APi.getHost. All managers share a single lazily built OkHttpClient carrying the
 * cookie, cache and logging interceptors. Each public request method forwards its arguments to the
 * matching service call and composes RxUtil.rxSchedulerTransformer onto the resulting Flowable.
 */
package com.co.evrabex.http;

import android.util.SparseArray;

import com.co.evrabex.bean.BannerBean;
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.bean.LandBean;
import com.co.evrabex.bean.LivestockBean;
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.OrderRecentBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.bean.VideoBean;
import com.co.evrabex.bean.WeatherInfo;
import com.co.evrabex.http.interceptor.LoggingInterceptor;
import com.co.evrabex.http.interceptor.ReadCookiesInterceptor;
import com.co.evrabex.http.interceptor.RewriteCacheControlInterceptor;
import com.co.evrabex.http.service.RetrofitService;
import com.co.evrabex.util.RxUtil;

import io.reactivex.Flowable;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    /**
     * Connect timeout in seconds; only connectTimeout uses it, so read and write timeouts keep the
     * OkHttp builder defaults.
     */
    private static final long DEFAULT_TIME_OUT = 30L;

    private RetrofitService mService;
    /**
     * Managers keyed by host-type code and sized by HostType.TYPE_COUNT; getInstance adds entries
     * and nothing removes them.
     */
    private static SparseArray<RetrofitManager> mRetrofitManager = new SparseArray<>(HostType.TYPE_COUNT);
    /**
     * One client shared by all managers and hosts; volatile lets the unlocked null check in
     * getOkHttpClient see a fully built client.
     */
    private static volatile OkHttpClient mOkHttpClient;
    private LoggingInterceptor mLoggingInterceptor;
    private RewriteCacheControlInterceptor mRewriteCacheControlInterceptor;

    private RetrofitManager() {
    }

    /**
     * @Description 创建Retrofit
     */
    private RetrofitManager(@HostType.HostTypeChecker int hostType) {
        // Both interceptor fields must be set before getOkHttpClient runs below, because the
        // builder reads them; once the shared client exists, a later manager's values are not
        // added to it.
        mRewriteCacheControlInterceptor = RewriteCacheControlInterceptor.getInstance();
        mLoggingInterceptor = LoggingInterceptor.getInstance();

        // An unknown host code gives an empty base URL, which Retrofit's baseUrl rejects by
        // throwing, so only codes that APi.getHost maps can build a manager.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(APi.getHost(hostType))
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // The proxy is built once here and reused by every request method, so later calls need no
        // further Retrofit setup.
        mService = retrofit.create(RetrofitService.class);
    }

    /**
     * Example: the first call with WEATHER_INFO (1) finds no entry at key 1, builds a manager and
     * stores it there; later calls with 1 return that same object.
     */
    public static RetrofitManager getInstance(@HostType.HostTypeChecker int hostType) {
        RetrofitManager retrofitManager = mRetrofitManager.get(hostType);
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager(hostType);
            mRetrofitManager.put(hostType, retrofitManager);
        }
        return retrofitManager;
    }

    /**
     * @Description 配置OkHttpClient, 设置网络缓存
     */
    private OkHttpClient getOkHttpClient() {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner check stops a thread that waited on the lock from building a second client.
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (mOkHttpClient == null) {
                    // Application interceptors run in the order added, so cookies are read first,
                    // then the cache rewrite runs, then logging. The cache interceptor is also
                    // registered as a network interceptor so it sees responses from the network.
                    mOkHttpClient = new OkHttpClient
                            .Builder()
                            .addInterceptor(new ReadCookiesInterceptor())
                            .addNetworkInterceptor(mRewriteCacheControlInterceptor)
                            .addInterceptor(mRewriteCacheControlInterceptor)
                            .addInterceptor(mLoggingInterceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                            .build();
                    TrustAllCert trustAllCert = new TrustAllCert();
                    mOkHttpClient
                            .newBuilder()
                            .sslSocketFactory(new SSLSocketCompatFactory(trustAllCert), trustAllCert);

                    SSLContext sslContext = null;
                    try {
                        sslContext = SSLContext.getInstance("SSL");
                        // 使用系统默认的证书校验
                        sslContext.init(null, null, new SecureRandom());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

                    try {
                        // The hostname verifier and socket factory are written into the already
                        // built client through reflection on its fields; any exception is only
                        // printed, and the client is returned either way.
                        Class<?> okHttpClientClass = Class.forName("okhttp3.OkHttpClient");
                        Field hostnameVerifierField = okHttpClientClass.getDeclaredField("hostnameVerifier");
                        hostnameVerifierField.setAccessible(true);
                        hostnameVerifierField.set(mOkHttpClient, hostnameVerifier);

                        Field sslSocketFactoryField = okHttpClientClass.getDeclaredField("sslSocketFactory");
                        sslSocketFactoryField.setAccessible(true);
                        sslSocketFactoryField.set(mOkHttpClient, sslContext.getSocketFactory());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * Unlike the other methods, this one takes a whole URL and passes it straight to the service;
     * nothing is sent until the returned Flowable is subscribed.
     */
    public Flowable<WeatherInfo> getWeatherInfoObservable(String url) {
        return mService
                .getWeatherInfo(url)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 登陆
     */
    public Flowable<UserBean> login(Map<String, String> map) {
        // The map's form fields are passed on unchanged, and the requests below follow the same
        // pattern.
        return mService.login(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 畜产品
     */
    public Flowable<LivestockBean> getLivestock(Map<String, String> map) {
        return mService.getLivestock(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 地产品
     */
    public Flowable<LandBean> getLand(Map<String, String> map) {
        return mService.getLand(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 水果品
     */
    public Flowable<FruitBean> getFruit(Map<String, String> map) {
        return mService.getFruit(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 行情
     */
    public Flowable<MarketBean> getMarket(Map<String, String> map) {
        return mService.getMarket(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 近期订单
     */
    public Flowable<OrderRecentBean> getOrderRecent() {
        // The only request here that takes no arguments.
        return mService.getOrderRecent()
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 横幅
     */
    public Flowable<BannerBean> getBannerData(Map<String, String> map) {
        return mService.getBannerData(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 视频
     */
    public Flowable<VideoBean> getVideo(Map<String, String> map) {
        return mService.getVideo(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 修改密码
     */
    public Flowable<ResultData> changePassword(Map<String, String> map) {
        // Account actions such as this one return an untyped ResultData.
        return mService.changePassword(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 修改信息
     */
    public Flowable<ResultData> changeInfo(Map<String, String> map) {
        return mService.changeInfo(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 验证码
     */
    public Flowable<ResultData> getCode(Map<String, String> map) {
        return mService.getCode(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description pay
     */
    public Flowable<PlayInfoBean> pay(int id, Map<String, String> map) {
        // The order id is forwarded to the service as its first argument, alongside the form map.
        return mService.pay(id, map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 获取用户信息
     */
    public Flowable<UserBean> getInfo(Map<String, String> map) {
        // Yields the same UserBean type as login.
        return mService.getInfo(map)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 订单详情
     */
    public Flowable<ResultData<OrderDetailBean>> getOrderDetail(String orderId) {
        // The order id is sent as a plain string, and the result is a ResultData typed with
        // OrderDetailBean rather than the raw ResultData used above.
        return mService.getOrderDetail(orderId)
                .compose(RxUtil.rxSchedulerTransformer());
    }

    /**
     * @Description 注销
     */
    public Flowable<ResultData> accountLogout(String accountId) {
        // Identifies the account by a single string id instead of a field map.
        return mService.accountLogout(accountId)
                .compose(RxUtil.rxSchedulerTransformer());
    }

}
