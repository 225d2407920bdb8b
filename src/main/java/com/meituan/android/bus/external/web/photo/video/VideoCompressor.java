/*
 * Copies a video's audio and video samples into a new MP4 file without re-encoding them. compress
 * calls onStart on the calling thread, then runs remux on a new thread. Progress and the final
 * result are posted to a main-looper Handler; because that Handler runs posts in order, every
 * onProgress arrives before onSuccess or onError.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

/**
 * 把视频的音视频轨道重新封装为 MP4 写到目标文件。在后台线程执行，回调在主线程。
 */
public final class VideoCompressor {

    /**
     * onStart runs on the thread that calls compress; the other three run on the main thread.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onError();

        void onProgress(float percent);
    }

    private VideoCompressor() {
    }

    public static void compress(final String srcPath, final String destPath, final CompressListener listener) {
        // Built before the thread starts so progress and results reach the UI thread whatever
        // thread called compress.
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks the worker thread until the whole file is written or a step fails.
                final boolean ok = remux(srcPath, destPath, main, listener);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSuccess();
                        } else {
                            listener.onError();
                        }
                    }
                });
            }
        }, "video-compress").start();
    }

    /**
     * Copies every audio and video sample in order; false when the source has no such track or a
     * step fails.
     */
    private static boolean remux(String srcPath, String destPath, Handler main, final CompressListener listener) {
        MediaExtractor extractor = new MediaExtractor();
        // Stays null until construction succeeds, so finally releases a muxer only if one exists.
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int count = extractor.getTrackCount();
            // Maps each source track index to its muxer track index, with -1 for tracks that are
            // skipped.
            int[] outTracks = new int[count];
            long durationUs = 0;
            // Starts at 1 MB and grows to the largest KEY_MAX_INPUT_SIZE among the copied tracks,
            // so one buffer is sized for every track's largest declared sample.
            int bufferSize = 1 << 20;
            boolean any = false;
            for (int i = 0; i < count; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                outTracks[i] = -1;
                // Only audio and video tracks are selected, so the extractor never returns samples
                // of any other track.
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    outTracks[i] = muxer.addTrack(format);
                    any = true;
                    if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                        // The rotation is passed on as a muxer hint so the copy keeps the source's
                        // display orientation; it must be set before muxer.start.
                        muxer.setOrientationHint(format.getInteger(MediaFormat.KEY_ROTATION));
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        // The longest copied track's duration becomes the denominator for
                        // progress.
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            // With no copied track the muxer is never started and the result is false.
            if (!any) {
                return false;
            }
            muxer.start();
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int size;
            // readSampleData returns a negative size once no samples are left, ending the loop.
            while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                int track = extractor.getSampleTrackIndex();
                info.set(0, size, extractor.getSampleTime(),
                        (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                if (track >= 0 && outTracks[track] >= 0) {
                    muxer.writeSampleData(outTracks[track], buffer, info);
                }
                if (durationUs > 0) {
                    // A sample at 3,000,000 microseconds of a 12,000,000 microsecond duration
                    // gives 0.25; the value is capped at 1, and one post is made per sample.
                    final float percent = Math.min(1f, (float) info.presentationTimeUs / durationUs);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(percent);
                        }
                    });
                }
                if (!extractor.advance()) {
                    break;
                }
            }
            // stop finishes the MP4 file; a failure here is caught and reported as false.
            muxer.stop();
            return true;
        } catch (Exception e) {
            // Any exception, from a bad source path to a muxer state error, gives false instead of
            // reaching the caller.
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (RuntimeException ignored) {
                }
            }
        }
    }
}
