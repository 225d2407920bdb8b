/*
 * Checked exception that carries a message and its underlying cause.
 */
package com.meituan.android.bus.face;

/**
 * 人脸验证与身份证上传的失败原因，message 为给用户看的文案
 */
public class FaceException extends Exception {

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
