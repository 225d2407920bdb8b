/*
 * Single-value enum: APPEND is the only write mode constant.
 */
package com.google.writemode;

public enum WriteMode {
    APPEND;
}
