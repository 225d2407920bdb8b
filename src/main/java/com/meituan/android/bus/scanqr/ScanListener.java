package com.meituan.android.bus.scanqr;

import android.support.annotation.Keep;

/**
 * Kept by name so external callers can implement it.
 */
@Keep
public interface ScanListener {
    /**
     * 扫描回调
     *
     * @param qrCode 二维码
     * @return true表示处理成功结束QR扫描页面  false表示处理过程中有异常，不结束QR扫描页面
     */
    public boolean onScanSuccess(String qrCode);
}
