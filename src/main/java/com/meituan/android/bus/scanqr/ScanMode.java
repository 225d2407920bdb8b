/*
 * Defines three int mode constants, 1, 2 and 3, plus a private array holding them in that order.
 */
package com.meituan.android.bus.scanqr;

/**
 * 扫描的模式
 *
 */
public final class ScanMode {

    public static final int FIRST = 1;

    public static final int SECOND = 2;

    public static final int THIRD = 3;

    private static final int[] VALUES;

    static {
        VALUES = new int[] {
                FIRST, SECOND, THIRD
        };
    }

}
