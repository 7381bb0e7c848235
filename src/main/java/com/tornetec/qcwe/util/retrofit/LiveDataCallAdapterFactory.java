/*
 * Retrofit call-adapter factory that accepts only service methods declared to return LiveData, and
 * hands the type argument to LiveDataCallAdapter as the body type to parse.
 */
package com.tornetec.qcwe.util.retrofit;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets ApiServer methods return LiveData&lt;X&gt;; the call's body is parsed as X.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit to ask its next factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // For LiveData<BaseData<String>>, as ErrorTest's Probe declares, bodyType is
        // BaseData<String>; a raw LiveData fails this cast.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new LiveDataCallAdapter<>(bodyType);
    }
}
