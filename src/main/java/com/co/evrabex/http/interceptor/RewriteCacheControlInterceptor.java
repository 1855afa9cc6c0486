package com.co.evrabex.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the response's Cache-Control to the request's, or to a one-minute public cache when the
 * request sets none.
 */
public class RewriteCacheControlInterceptor implements Interceptor {

    private static final RewriteCacheControlInterceptor INSTANCE = new RewriteCacheControlInterceptor();

    private RewriteCacheControlInterceptor() {
    }

    public static RewriteCacheControlInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no cache directives on the request, toString() is empty and the default below is
        // used.
        String cacheControl = request.cacheControl().toString();
        // Overrides whatever Cache-Control the server sent, so the request decides the caching.
        // With no request directives, responses are cached for 60 seconds.
        return chain.proceed(request).newBuilder()
                .header("Cache-Control", cacheControl.isEmpty() ? "public, max-age=60" : cacheControl)
                .build();
    }
}
