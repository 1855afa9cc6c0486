package com.co.evrabex.http.interceptor;

import com.co.evrabex.app.App;
import com.co.evrabex.util.SPUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token stored at login as "Authorization: Bearer <token>" on every request; requests
 * go out unchanged while no token is stored.
 */
public class ReadCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read on each request, so a token saved or cleared after login applies from the next
        // call.
        String token = (String) SPUtil.get(App.getAppComponent().getContext(), "token", "");
        if (!token.isEmpty()) {
            // header() replaces any Authorization header the request already had.
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
