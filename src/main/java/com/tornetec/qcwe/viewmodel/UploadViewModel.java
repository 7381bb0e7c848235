/*
 * uploadFile skips the shared server. It sends a body that UploadUtil builds from the file path,
 * OSS info and type to the OSS service of a Retrofit instance obtained for the given host.
 * getOssInfo fetches the OssBean that uploadFile takes.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.api.ApiRetrofit;
import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OssBean;
import com.tornetec.qcwe.util.UploadUtil;

public class UploadViewModel extends BaseViewModel {


    public LiveData<BaseData<String>> uploadFile(String host, String path, OssBean ossBean, int type) {
        return ApiRetrofit.getInstanceOss(host).getApiServiceOss().uploadFile(UploadUtil.createRequestBodyData(path, ossBean, type));
    }

    public LiveData<BaseData<OssBean>> getOssInfo(){
        return server.getOssInfo();
    }

}
