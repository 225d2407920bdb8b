/*
 * Holds the shared FaceVerifyApi instance, which stays null until assigned.
 */
package com.meituan.android.bus.face;

/**
 * 由 BusFaceVerifier 首次远程校验时创建
 */
final class FaceApiClient {

    static FaceVerifyApi api;

    private FaceApiClient() {
    }
}
