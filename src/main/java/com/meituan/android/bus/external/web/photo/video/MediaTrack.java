package com.meituan.android.bus.external.web.photo.video;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * One track of a muxing session: its format and the timing and size of each sample written to it.
 */
public class MediaTrack {

    private final int trackId;
    private final MediaFormat format;
    private final boolean isVideo;
    private final List<Long> sampleTimesUs = new ArrayList<>();
    private final List<Integer> sampleSizes = new ArrayList<>();
    private final List<Boolean> syncSamples = new ArrayList<>();

    public MediaTrack(int trackId, MediaFormat format, boolean isVideo) {
        this.trackId = trackId;
        this.format = format;
        this.isVideo = isVideo;
    }

    public void addSample(long presentationTimeUs, MediaCodec.BufferInfo info) {
        sampleTimesUs.add(presentationTimeUs);
        sampleSizes.add(info.size);
        syncSamples.add((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
    }
}
