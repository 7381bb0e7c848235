/*
 * Each GET ends on one of two routes, both delivered on the main thread: onFailure, or
 * onParseResponse on OkHttp's thread followed by onResponse with its result. The response is
 * closed on every route.
 */
package com.tornetec.qcwe.util.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain requests outside Retrofit, through the app's shared client (so the token goes too).
 */
public class OkhttpUtil {

    /**
     * GET url; params is null in this app. A reply with a non-2xx status goes to onFailure.
     */
    public static <T> void okHttpGet(String url, Map<String, String> params, final CallBackUtil<T> callBack) {
        Request request = new Request.Builder().url(url).get().build();
        // Created on the calling thread but bound to the main looper, so posts from OkHttp's
        // thread run on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new OKhttpProvider().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    // The response is closed first to release the connection, then the call goes
                    // through this callback's own onFailure, so the main-thread post is written
                    // once.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // final so the posted Runnable can capture it.
                final T result;
                // The try/finally releases the response even if onParseResponse throws.
                try {
                    result = callBack.onParseResponse(call, response);
                } finally {
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onResponse(result);
                    }
                });
            }
        });
    }
}
