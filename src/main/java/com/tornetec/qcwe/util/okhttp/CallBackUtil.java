package com.tornetec.qcwe.util.okhttp;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of OkhttpUtil. onParseResponse runs on OkHttp's worker thread; onResponse and onFailure
 * run on the main thread.
 */
public abstract class CallBackUtil<T> {

    public abstract T onParseResponse(Call call, Response response);

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(T response);
}
