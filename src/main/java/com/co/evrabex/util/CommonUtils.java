package com.co.evrabex.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Helpers for request errors and URLs.
 */
public class CommonUtils {

    /**
     * Text to show for a failed request: the server's "message" when its error body has one, else a
     * short text by kind of error.
     */
    public static String errMessage(Throwable throwable) {
        // HTTP errors are checked first, since only they carry a status code and a body.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                // string() consumes the error body, so it can be read only once; a missing body
                // throws and lands in the catch.
                JsonObject body = new Gson().fromJson(httpException.response().errorBody().string(), JsonObject.class);
                if (body != null && body.has("message")) {
                    // getAsString throws when "message" is an object or array; that is caught and
                    // the status code is used instead.
                    return body.get("message").getAsString();
                }
            } catch (Exception e) {
                // The body is not a JSON object with a text message: fall back to the status code.
            }
            return "服务器错误" + httpException.code();
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "连接超时";
        }
        if (throwable instanceof JsonParseException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    /**
     * Value of the query parameter name in url, or "" when the url has none.
     */
    public static String getValueByName(String url, String name) {
        // Without '?' indexOf gives -1, so the whole url is scanned. Example: "a?x=1&y=2" with
        // name "y" gives "2".
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            // The limit of 2 keeps later '=' in the value: "t=a=b" gives "a=b"; a pair with no '='
            // is skipped.
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals(name)) {
                // With a repeated name the first occurrence wins.
                return keyValue[1];
            }
        }
        return "";
    }
}
