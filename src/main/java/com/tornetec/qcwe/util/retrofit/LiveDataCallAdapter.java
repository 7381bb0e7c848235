/*
 * Turns a Retrofit Call into a LiveData that sends its request the first time the LiveData gains
 * an active observer. Progress is signalled as empty strings on the "loading" and "loaded"
 * LiveEventBus channels. Only a response whose BaseData code is "200" is posted to the LiveData's
 * observers. Every other outcome (another code, an HTTP error status or a transport failure) is
 * posted as a BaseData on the "net_error" channel instead. The type given at construction is
 * handed back to Retrofit as the type its converter produces for response bodies.
 */
package com.tornetec.qcwe.util.retrofit;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.bean.BaseData;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class LiveDataCallAdapter<T> implements CallAdapter<T, LiveData<T>> {

    private static final String TAG = "LYB_ANDROID";

    /**
     * Body type that Retrofit converts responses into; set once by the constructor and returned as
     * is by responseType.
     */
    private final Type realType;

    LiveDataCallAdapter(Type type) {
        realType = type;
    }

    @Override
    public Type responseType() {
        return realType;
    }

    @Override
    public LiveData<T> adapt(Call<T> call) {
        // Each adapt call wraps exactly one Call, and the anonymous LiveData owns the flag that
        // guards it.
        return new LiveData<T> () {
            final AtomicBoolean executed = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                // compareAndSet lets only the first activation enqueue the call. Later onActive
                // calls, such as when an observer stops and starts again, send nothing new, and
                // the LiveData keeps whatever value it last received.
                if (executed.compareAndSet(false, true)) {
                    LiveEventBus.get("loading").post("");
                    call.enqueue(new Callback<T>() {
                        @Override
                        public void onResponse(Call<T> call, Response<T> response) {
                            // On a response, "loaded" is skipped while App.longRequest is true,
                            // whereas onFailure below posts it in every case.
                            if (!App.longRequest.get()) {
                                LiveEventBus.get("loaded").post("");
                            }
                            if (response.isSuccessful()) {
                                // T is expected to be a BaseData. An HTTP 2xx whose code is not
                                // "200" still counts as an error and posts no value; one with no
                                // body or no code posts the generic "9999" bean.
                                BaseData baseData = (BaseData) response.body();
                                if (baseData == null || baseData.getCode() == null) baseData = getErrorBean();
                                if (baseData.getCode().equals("200")) {
                                    // postValue works from any thread, so delivery does not depend
                                    // on which thread Retrofit runs this callback on.
                                    postValue(response.body());
                                    Log.i(TAG, "请求成功:" + call.request().url());
                                } else {
                                    LiveEventBus.get("net_error").post(baseData);
                                    Log.i(TAG, "请求失败:" + call.request().url());
                                }
                            } else {
                                // For a non-2xx status the error body is parsed as BaseData. It is
                                // forwarded only if it carries a msg; otherwise the generic "9999"
                                // bean is sent.
                                Log.i(TAG, "请求失败:" + response.message());
                                if (response.errorBody() != null) {
                                    try {
                                        // string() reads and consumes the error body stream, so it
                                        // can be read only once.
                                        String errorJson = response.errorBody().string();
                                        BaseData errorData = new Gson().fromJson(errorJson, BaseData.class);
                                        if (errorData != null && errorData.getMsg() != null) {
                                            LiveEventBus.get("net_error").post(errorData);
                                        } else {
                                            LiveEventBus.get("net_error").post(getErrorBean());
                                            Log.i(TAG, "错误提示为空");
                                        }

                                    } catch (IOException | JsonParseException e) {
                                        LiveEventBus.get("net_error").post(getErrorBean());
                                        Log.i(TAG, "错误转换异常");
                                    }
                                } else {
                                    Log.i(TAG, "数据为空");
                                    LiveEventBus.get("net_error").post(getErrorBean());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<T> call, Throwable t) {
                            // Maps the throwable to a user-facing message and posts it with code
                            // "-1". A SocketTimeoutException is an InterruptedIOException, so
                            // timeouts take the third branch. Any throwable not matched falls
                            // through to its own getMessage(), which may be null.
                            LiveEventBus.get("loaded").post("");
                            String message;
                            Log.i(TAG, "onFailure: " + t.toString());
                            if (t instanceof HttpException){
                                message = "系统处理异常，请稍后再试。";
                            }else if(t instanceof ConnectException || t instanceof UnknownHostException) {
                                message = "服务器连接失败";
                            }else if(t instanceof InterruptedIOException){
                                message = "网络连接超时";
                            }else if(t instanceof JSONException || t instanceof ParseException){
                                message = "数据解析异常";
                            }else {
                                message = t.getMessage();
                            }
                            BaseData failure = new BaseData();
                            failure.setCode("-1");
                            failure.setMsg(message);
                            LiveEventBus.get("net_error").post(failure);
                            Log.i(TAG, "request fail");
                        }


                    });
                }
            }

            @Override
            protected void onInactive() {
                super.onInactive();
            }
        };
    }

    /**
     * Builds a new fallback error on each call, with code "9999" and a generic message. Because
     * its code is never "200", the success branch is never taken for it.
     */
    private BaseData<T> getErrorBean() {
        BaseData<T> baseData = new BaseData<>();
        baseData.setCode("9999");
        baseData.setMsg("数据异常");
        return baseData;
    }


}
