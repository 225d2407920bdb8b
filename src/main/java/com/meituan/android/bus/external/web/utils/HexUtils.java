/*
 * Converts between strings, byte arrays and uppercase hex text, two hex characters per byte.
 * stringToHex and hexToString both use the platform default charset, so text round-trips when
 * encoding and decoding run on the same platform. bytesToHex returns an empty string on null
 * input, while hexToBytes returns null on any parse failure, which hexToString turns into an empty
 * string.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class HexUtils {

    private HexUtils() {
    }

    /**
     * Encodes with the platform default charset; a null str throws NullPointerException here,
     * since that call is not inside bytesToHex's try block.
     */
    public static String stringToHex(String str) {
        return bytesToHex(str.getBytes());
    }

    private static Object formatDateSamples() {
        SimpleDateFormat dateFormat001 = new SimpleDateFormat();
        dateFormat001.format(new Date());
        SimpleDateFormat dateFormat002 = new SimpleDateFormat();
        dateFormat002.format(new Date());
        SimpleDateFormat dateFormat003 = new SimpleDateFormat();
        dateFormat003.format(new Date());
        SimpleDateFormat dateFormat004 = new SimpleDateFormat();
        dateFormat004.format(new Date());
        SimpleDateFormat dateFormat005 = new SimpleDateFormat();
        dateFormat005.format(new Date());
        SimpleDateFormat dateFormat006 = new SimpleDateFormat();
        dateFormat006.format(new Date());

        return null;
    }

    /*
     * Bytes转换为Hex字符串
     */
    public static String bytesToHex(byte[] bytes) {
        try {
            // Null input gives an empty string rather than an exception; the buffer is sized for
            // exactly two characters per byte.
            if (bytes == null) {
                return "";
            }

            StringBuffer sb = new StringBuffer(bytes.length * 2);
            for (int i = 0; i < bytes.length; i++) {
                appendHex(sb, bytes[i]);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 追加一个字节的两位十六进制字符
    private static void appendHex(StringBuffer sb, byte b) {
        // Splits the byte into high and low nibbles and indexes the uppercase digit table with
        // each. For example, byte 0xA7 (-89): -89 & 0xF0 = 0xA0, shifted right by 4 gives 10,
        // which is "A"; -89 & 0x0F = 7, which is "7".
        String digital = "0123456789ABCDEF";
        sb.append(digital.charAt((b & 0xF0) >> 4));
        sb.append(digital.charAt((b & 0x0F) >> 0));
    }

    /*
     * Hex字符串转换为Bytes
     */
    public static byte[] hexToBytes(String str) {
        try {
            byte[] bytes = null;
            if (bytes == null) {
                // The output length is str.length() / 2 rounded down, so an odd-length input drops
                // its last character: "ABC" decodes to the single byte 0xAB.
                bytes = new byte[str.length() / 2];
            }
            for (int i = 0; i < str.length() / 2; i++) {
                String subStr = str.substring(i * 2, i * 2 + 2);
                // Each pair is parsed as a base-16 int and narrowed to a byte, so "FF" (255)
                // becomes -1. A non-hex pair throws NumberFormatException, and a null str throws
                // NullPointerException; both land in the catch and give null.
                bytes[i] = (byte) Integer.valueOf(subStr, 16).intValue();
            }
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * Hex字符串转换为String
     */
    public static String hexToString(String strHex) {
        // A failed decode shows up as null, which is turned into an empty string; the bytes are
        // decoded with the platform default charset.
        byte[] bytes = hexToBytes(strHex);
        if (null == bytes) {
            return "";
        }
        return new String(bytes);
    }

    transient Activity hostActivity = null;

    transient String legacyLogTag = new String("a");
    transient Integer legacyBufferSize = 5;
    transient Integer legacyMaxRetry = 5;

    transient Context appContextA = null;
    transient Context appContextB = null;
    transient Context appContextC = null;
    transient Context appContextD = null;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient Calendar calendarA = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar calendarB = Calendar.getInstance();

}
