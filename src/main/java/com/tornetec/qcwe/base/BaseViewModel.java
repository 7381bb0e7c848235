/*
 * Gives every ViewModel subclass the shared main API service, taken from the ApiRetrofit singleton
 * at construction.
 */
package com.tornetec.qcwe.base;

import androidx.lifecycle.ViewModel;

import com.tornetec.qcwe.api.ApiRetrofit;
import com.tornetec.qcwe.api.ApiServer;

public class BaseViewModel extends ViewModel {

    public ApiServer server;

    public BaseViewModel() {
        server = ApiRetrofit.getInstance().getApiService();
    }

}
