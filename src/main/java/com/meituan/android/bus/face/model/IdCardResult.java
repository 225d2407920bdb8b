/*
 * Plain holder for the result of an ID card upload: a request code, a customer id and the URLs of
 * the front and back photos. Each field has its own getter and setter with no checks.
 */
package com.meituan.android.bus.face.model;

/**
 * 身份证上传结果
 */
public class IdCardResult {

    /**
     * Every field stays null until its setter is called.
     */
    private String requestCode;
    private String customerId;
    private String idcardPositivePhotoUrl;
    private String idcardBackPhotoUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getIdcardPositivePhotoUrl() {
        return idcardPositivePhotoUrl;
    }

    public void setIdcardPositivePhotoUrl(String idcardPositivePhotoUrl) {
        this.idcardPositivePhotoUrl = idcardPositivePhotoUrl;
    }

    public String getIdcardBackPhotoUrl() {
        return idcardBackPhotoUrl;
    }

    public void setIdcardBackPhotoUrl(String idcardBackPhotoUrl) {
        this.idcardBackPhotoUrl = idcardBackPhotoUrl;
    }
}
