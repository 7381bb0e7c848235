/*
 * Login-related requests forwarded to the inherited server: code login, password login, sending a
 * verification code, and setting a password.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.LoginBean;
import com.tornetec.qcwe.bean.PostBody;

public class LoginViewModel extends BaseViewModel {

    /**
     * Wraps phone and code into a PostBody for server.login, while getLoginDataP takes a prebuilt
     * body and calls loginP.
     */
    public LiveData<BaseData<LoginBean>> getLoginData(String phone, String code) {
        return server.login(new PostBody(phone, code));
    }

    public LiveData<BaseData<LoginBean>> getLoginDataP(PostBody postBody) {
        return server.loginP(postBody);
    }

    public LiveData<BaseData<String>> getVerifyCode(String phone) {
        return server.getVerifyCode(phone);
    }

    public LiveData<BaseData<String>> setPassword(PostBody postBody) {
        return server.setPassword(postBody);
    }

}
