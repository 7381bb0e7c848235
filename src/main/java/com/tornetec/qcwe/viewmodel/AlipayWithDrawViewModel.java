/*
 * Forwards two requests to the inherited server without changing them: sending a verification code
 * to a phone and submitting an Alipay withdrawal.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.AlipayWithdrawBean;
import com.tornetec.qcwe.bean.BaseData;

public class AlipayWithDrawViewModel extends BaseViewModel {

    public LiveData<BaseData<String>> getVerifyCode(String phone) {
        return server.getVerifyCode(phone);
    }

    public LiveData<BaseData<Void>> withDraw(AlipayWithdrawBean alipayWithdrawBean) {
        return server.withDraw(alipayWithdrawBean);
    }

}
