/*
 * Account requests forwarded to the inherited server: reading and updating user info, reading
 * Alipay info, sending a verification code, and logging the account off.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.bean.UserInfo;

public class MainViewModel extends BaseViewModel {

    public LiveData<BaseData<UserInfo>> getUserInfo() {
        return server.getUserInfo();
    }

    public LiveData<BaseData<String>> setUserInfo(PostBody body) {
        return server.setUserInfo(body);
    }

    public LiveData<BaseData<String>> getAlipayInfo() {
        return server.getAlipayInfo();
    }

    public LiveData<BaseData<String>> getVerifyCode(String phone) {
        return server.getVerifyCode(phone);
    }

    public LiveData<BaseData<Void>> accountLogOff(){
        return server.accountLogOff();
    }

}
