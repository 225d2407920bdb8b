/*
 * Generic response wrapper read from the server JSON; its fields are only read. Keep stops
 * shrinking from removing or renaming them, so their names still match the JSON keys.
 */
package com.meituan.android.bus.face.model;

import android.support.annotation.Keep;

/**
 * 人脸接口的返回：{"status":"success"|..., "data":..., "error":{"message":...}}
 */
@Keep
public class Envelope<T> {

    private String status;
    private T data;
    private Error error;

    public String getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Error getError() {
        return error;
    }

    @Keep
    public static class Error {

        private String message;

        public String getMessage() {
            return message;
        }
    }
}
