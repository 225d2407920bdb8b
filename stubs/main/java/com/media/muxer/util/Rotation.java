/*
 * Stand-in for com.media.muxer.util.Rotation of the video muxer library the app was built with, which is
 * not served anywhere: the rotations a muxed video track may carry.
 */
package com.media.muxer.util;

public enum Rotation {
    ROTATE_0,
    ROTATE_90,
    ROTATE_180,
    ROTATE_270
}
