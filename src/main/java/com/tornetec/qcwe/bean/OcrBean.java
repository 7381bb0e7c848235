package com.tornetec.qcwe.bean;

/**
 * Request body of /common/urlOcr: the URL of the uploaded business licence picture.
 */
public class OcrBean {

    private String ocrUrls;

    public void setOcrUrls(String ocrUrls) {
        this.ocrUrls = ocrUrls;
    }
}
