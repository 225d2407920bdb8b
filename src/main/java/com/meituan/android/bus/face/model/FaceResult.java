/*
 * Plain mutable holder for the three verification values that FaceHandler copies into its reply;
 * every field is null until set, and nothing here validates them.
 */
package com.meituan.android.bus.face.model;

/**
 * 人脸验证结果
 */
public class FaceResult {

    private String requestCode;
    private String responseCode;
    private String faceUrl;

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
