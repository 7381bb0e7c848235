/*
 * Declares one multipart POST to the root of the URL that the OSS client was built with; each list
 * element becomes one form part.
 */
package com.tornetec.qcwe.api;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.bean.BaseData;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiServerOss {
    @Multipart
    @POST("/")
    LiveData<BaseData<String>> uploadFile(@Part List<MultipartBody.Part> files);
}
