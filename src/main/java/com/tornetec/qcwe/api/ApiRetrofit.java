/*
 * Builds Retrofit clients over the OkHttp client from the parent provider and hands them out
 * through two lazily created singletons. One serves the main API at the build-configured base URL.
 * The other serves the upload service at a URL the caller supplies. Both parse JSON leniently with
 * Gson and return LiveData through the custom call adapter. Both singletons lock on the same class
 * object while they are created.
 */
package com.tornetec.qcwe.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tornetec.qcwe.BuildConfig;
import com.tornetec.qcwe.util.okhttp.OKhttpProvider;
import com.tornetec.qcwe.util.retrofit.LiveDataCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit extends OKhttpProvider {
    public static ApiRetrofit mInstance = null;
    public static ApiRetrofit mInstanceOss = null;
    public ApiServer mApi;
    public ApiServerOss mApiOss;

    /**
     * Lenient Gson accepts loosely formed JSON that strict parsing would reject.
     */
    private ApiRetrofit() {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        mApi = new Retrofit.Builder()
                .baseUrl(BuildConfig.BASE_URL)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(ApiServer.class);
    }

    public static ApiRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        return mInstance;
    }

    public ApiServer getApiService() {
        return mApi;
    }

    /**
     * Only mApiOss is set here, so getApiService on this instance returns null.
     */
    private ApiRetrofit(String url) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        mApiOss = new Retrofit.Builder()
                .baseUrl(url)
                .client(getClient())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(ApiServerOss.class);
    }

    /**
     * Only the first call's url is used; later calls with another url still get the client built
     * for that first url.
     */
    public static ApiRetrofit getInstanceOss(String url) {
        if (mInstanceOss == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstanceOss == null) {
                    mInstanceOss = new ApiRetrofit(url);
                }
            }
        }
        return mInstanceOss;
    }

    public ApiServerOss getApiServiceOss() {
        return mApiOss;
    }
}
