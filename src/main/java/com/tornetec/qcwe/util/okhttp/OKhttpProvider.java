/*
 * Lazily builds one OkHttpClient in a static field shared by every OKhttpProvider object, so new
 * OKhttpProvider().getClient() anywhere returns the same client and connection pool.
 */
package com.tornetec.qcwe.util.okhttp;

import com.tornetec.qcwe.base.AppConst;
import com.tornetec.qcwe.util.SPUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the one OkHttpClient of the app. Every request made through it carries the saved login
 * token as the Authorization header, when there is one.
 */
public class OKhttpProvider {

    private static OkHttpClient client;

    public OkHttpClient getClient() {
        // Locks on the class, not the instance, because the client field is static and callers
        // create a new provider per call.
        synchronized (OKhttpProvider.class) {
            if (client == null) {
                client = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                // The token is read for each request, not when the client is
                                // built, so a newly saved or cleared token takes effect on the
                                // next call.
                                String token = SPUtils.getInstance().getString(AppConst.TOKEN, "");
                                Request request = chain.request();
                                if (!token.isEmpty()) {
                                    request = request.newBuilder()
                                            .header("Authorization", token)
                                            .build();
                                }
                                return chain.proceed(request);
                            }
                        })
                        .build();
            }
            return client;
        }
    }
}
