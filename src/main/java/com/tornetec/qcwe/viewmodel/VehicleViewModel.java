/*
 * Two paged vehicle lists are both derived through switchMap from the same refreshTrigger.
 * getGoods requests server.getGoodsInfo for the page, and getVehicleListByKeyword requests
 * server.getGoodsList for the page with the current keyword. The remaining methods forward single
 * requests to the server.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.bean.OrderResult;
import com.tornetec.qcwe.bean.VehicleBean;

public class VehicleViewModel extends BaseViewModel {

    public MutableLiveData<Integer> refreshTrigger = new MutableLiveData<>();
    /**
     * Read only by getVehicleListByKeyword, at the moment the trigger fires; changing it alone
     * starts no request.
     */
    public MutableLiveData<String> keyword = new MutableLiveData<>();

    /**
     * Ignores keyword; it runs only while getGoods has an active observer.
     */
    public LiveData<BaseData<VehicleBean>> getGoods = Transformations.switchMap(refreshTrigger, new Function<Integer, LiveData<BaseData<VehicleBean>>>() {
        @Override
        public LiveData<BaseData<VehicleBean>> apply(Integer pageNum) {
            return server.getGoodsInfo(pageNum);
        }
    });

    public LiveData<BaseData<VehicleBean>> getVehicleListByKeyword = Transformations.switchMap(refreshTrigger, new Function<Integer, LiveData<BaseData<VehicleBean>>>() {
        @Override
        public LiveData<BaseData<VehicleBean>> apply(Integer pageNum) {
            return server.getGoodsList(pageNum, keyword.getValue());
        }
    });

    public LiveData<BaseData<VehicleBean>> getGoodsDetail(int id) {
        return server.getGoodsDetail(id);
    }

    public LiveData<BaseData<String>> getContract(Contract contract) {
        return server.getContract(contract);
    }

    public LiveData<BaseData<OrderResult>> confirmOrder(Contract contract) {
        return server.confirmOrder(contract);
    }

    /**
     * Both load methods set the same trigger, so either one refreshes whichever list is observed.
     * If both lists are observed, each call issues both requests. setValue requires the main
     * thread.
     */
    public void loadData(int pageIndex) {
        refreshTrigger.setValue(pageIndex);
    }

    /**
     * Same effect as loadData.
     */
    public void loadVehicleListByKeywordData(int pageIndex) {
        refreshTrigger.setValue(pageIndex);
    }
}
