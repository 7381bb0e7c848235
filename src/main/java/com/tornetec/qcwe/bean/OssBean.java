/*
 * Groups eight string values: a file name (key), an access key id, policy, signature, expire,
 * host, callback and dir. All pass through setters and getters untouched. Nothing here builds,
 * signs or validates them, so their consistency depends on whoever fills the object.
 */
package com.tornetec.qcwe.bean;

public class OssBean {

    private String key; //文件名
    private String ossAccessKeyId;//ACCESSID
    private String policy;
    private String signature;
    /**
     * expire is a String, so no time arithmetic or comparison happens here; callers must parse it.
     */
    private String expire;
    private String host;
    private String callback;
    private String dir;

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setOssAccessKeyId(String ossAccessKeyId) {
        this.ossAccessKeyId = ossAccessKeyId;
    }

    public String getOssAccessKeyId() {
        return ossAccessKeyId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return signature;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire() {
        return expire;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getCallback() {
        return callback;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDir() {
        return dir;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return policy;
    }
}
