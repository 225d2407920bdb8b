/*
 * Declares an empty interface with no methods.
 */
package com.meituan.android.bus.scanqr;

public interface ScanListener2 {

}
