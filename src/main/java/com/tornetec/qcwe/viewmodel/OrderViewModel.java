/*
 * Drives a paged order list. loadData writes a page number into refreshTrigger, and switchMap
 * swaps getOrderInfo over to a new server.getOrderInfo request for that page. The other methods
 * forward single requests to the inherited server.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderBean;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.PostBody;

public class OrderViewModel extends BaseViewModel {
    /**
     * Read only when a page load fires, so changing it alone does not reload; set it before
     * calling loadData.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();
    public MutableLiveData<Integer> refreshTrigger = new MutableLiveData<>();

    /**
     * switchMap calls apply on every new trigger value, equal page numbers included, and stops
     * listening to the previous source. The request is made only while getOrderInfo has an active
     * observer.
     */
    public LiveData<BaseData<OrderBean>> getOrderInfo = Transformations.switchMap(refreshTrigger, new Function<Integer, LiveData<BaseData<OrderBean>>>() {
        @Override
        public LiveData<BaseData<OrderBean>> apply(Integer pageNum) {
            return server.getOrderInfo(pageNum, keyword.getValue());
        }
    });

    public LiveData<BaseData<OrderDetail>> getOrderDetail(int id) {
        return server.getOrderDetail(id);
    }

    public LiveData<BaseData<String>> finishOrder(PostBody body){
        return server.finishOrder(body);
    }

    public LiveData<BaseData<String>> cancelOrder(PostBody body){
        return server.cancelOrder(body);
    }

    public LiveData<BaseData<String>> getVerifyCode(String phone) {
        return server.getVerifyCode(phone);
    }

    /**
     * setValue must be called on the main thread.
     */
    public void loadData(int pageIndex) {
        refreshTrigger.setValue(pageIndex);
    }
}
