/*
 * Inherits file upload from UploadViewModel and overrides getOssInfo with the same server call. It
 * adds identity authentication submission and ID OCR. For OCR, the image path is first turned into
 * a request body by UploadUtil.createOcrData.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.bean.AuthBean;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OssBean;
import com.tornetec.qcwe.util.UploadUtil;

import java.util.Map;

public class AuthViewModel extends UploadViewModel {

    @Override
    public LiveData<BaseData<OssBean>> getOssInfo(){
        return server.getOssInfo();
    }

    public LiveData<BaseData<String>> tryAuth(AuthBean authBean){
        return server.tryAuth(authBean);
    }

    public LiveData<BaseData<Map<String, String>>> idOcr(String path){
        return server.idOcr(UploadUtil.createOcrData(path));
    }

}
