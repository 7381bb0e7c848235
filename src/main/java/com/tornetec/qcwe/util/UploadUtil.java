package com.tornetec.qcwe.util;

import com.tornetec.qcwe.bean.OcrBean;
import com.tornetec.qcwe.bean.OssBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtil {

    /**
     * The form of one OSS PostObject upload: the policy fields from ossBean, then the file, which
     * OSS wants last. The object key is ossBean's dir plus the file name.
     *
     * @param type 0, a picture, in this app
     */
    public static List<MultipartBody.Part> createRequestBodyData(String path, OssBean ossBean, int type) {
        File file = new File(path);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("key", ossBean.getDir() + file.getName()));
        parts.add(MultipartBody.Part.createFormData("policy", ossBean.getPolicy()));
        parts.add(MultipartBody.Part.createFormData("OSSAccessKeyId", ossBean.getOssAccessKeyId()));
        parts.add(MultipartBody.Part.createFormData("success_action_status", "200"));
        parts.add(MultipartBody.Part.createFormData("signature", ossBean.getSignature()));
        parts.add(MultipartBody.Part.createFormData("callback", ossBean.getCallback()));
        parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*"))));
        return parts;
    }

    public static OcrBean createOcrData(String url) {
        OcrBean ocrBean = new OcrBean();
        ocrBean.setOcrUrls(url);
        return ocrBean;
    }
}
