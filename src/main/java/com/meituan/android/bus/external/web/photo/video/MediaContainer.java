/*
 * Keeps the state a media muxer needs: a list of MediaTrack objects, the output File, the frame
 * width and height, and a rotation value. A caller registers each stream with addTrack and gets
 * back its index in the list. writeSample then sends a sample's timestamp and
 * MediaCodec.BufferInfo to the track at that index. The getters expose the list, file, size and
 * orientation to whatever writes the result. A track must be added before samples are written to
 * its index, because writeSample drops an out-of-range index without an error. The remaining
 * methods only build local TextViews with a null context, format the date and return constants.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * MediaCodec and MediaFormat first appear at API level 16, which this annotation declares as the
 * level the class targets.
 */
@TargetApi(16)
public class MediaContainer {
    /**
     * Starts at ROTATE_0 and changes only through setOrientation.
     */
    private com.media.muxer.util.Rotation orientation = com.media.muxer.util.Rotation.ROTATE_0;

    /**
     * Both stay 0 until setSize is called.
     */
    private int width;
    private int height;

    transient InputStream inputStream;
    /**
     * The new track's id is tracks.size() before the add, and the returned size - 1 equals that
     * same id: the first track gets 0, the second 1. A failure in MediaTrack's constructor
     * propagates and adds nothing.
     */
    public int addTrack(MediaFormat format, boolean isVideo) throws Exception {
        tracks.add(new MediaTrack(tracks.size(), format, isVideo));
        return tracks.size() - 1;
    }
    public com.media.muxer.util.Rotation getOrientation() {
        return orientation;
    }

    // Only 0, 90, 180 and 270 degrees are applied; any other value keeps the current orientation.
    public void setOrientation(int degrees) {
        // The comparisons are exact, so equivalent angles such as -90 or 360 are not mapped to
        // ROTATE_270 or ROTATE_0.
        if (degrees == 0) {
            orientation = com.media.muxer.util.Rotation.ROTATE_0;
        } else if (degrees == 90) {
            orientation = com.media.muxer.util.Rotation.ROTATE_90;
        } else if (degrees == 180) {
            orientation = com.media.muxer.util.Rotation.ROTATE_180;
        } else if (degrees == 270) {
            orientation = com.media.muxer.util.Rotation.ROTATE_270;
        }
    }

    /**
     * Height comes first: setSize(1080, 1920) sets height to 1080 and width to 1920.
     */
    public void setSize(int h, int w){
        height = h;
        width = w;
    }

    public void writeSample(
            int trackIndex, long presentationTimeUs, MediaCodec.BufferInfo info) throws Exception {
        // With two tracks, indices 0 and 1 are accepted, while -1 and 2 are skipped without an
        // error or any notice.
        if (trackIndex >= 0 && trackIndex < tracks.size()) {
            MediaTrack track = tracks.get(trackIndex);
            // How the sample is stored is up to MediaTrack; the index only selects which track
            // receives it.
            track.addSample(presentationTimeUs, info);
        }
    }

    /**
     * Null until setOutputFile is called.
     */
    public File getOutputFile() {
        return outputFile;
    }

    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    /**
     * Returns the internal list itself, not a copy. Removing or reordering entries makes the ids
     * given by addTrack stop matching list positions, and writeSample would then route samples to
     * the wrong track.
     */
    public ArrayList<MediaTrack> getTracks() {
        return tracks;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Declared after the methods that use it; field initializers still run at construction, so
     * tracks is a non-null empty list before any addTrack call.
     */
    private File outputFile;
    private ArrayList<MediaTrack> tracks = new ArrayList<>();

    /**
     * Static and returns 0 after seven date formats and two labels; it computes no flags.
     */
    static int resolveDefaultFlags() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always -1, whatever tracks are registered or samples written.
     */
    public int getMediaStatus() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null; no MediaCodec surface is created, only five local labels.
     */
    public Object createSurface() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    transient InputStream sourceStream;

    /**
     * Returns the constant 0 and reads no MediaFormat.
     */
    private static int estimateBitrate() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 without reading tracks or any data.
     */
    private static int calculateChecksum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Button playButton;

    /**
     * Returns -1 after three date formats.
     */
    int queryStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date and builds one label; it produces no output and changes no state.
     */
    public void logProgress() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Returns -1 and counts nothing in the tracks.
     */
    private int computeFrameCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; it builds two labels and formats the date twice, with no other effect.
     */
    public static void logStart() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    /**
     * Returns null with no other effect.
     */
    Object buildPlaceholder() {
        return null;
    }

    /**
     * Returns null after building four local labels.
     */
    Object buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Fixed values set at construction; no method reads or changes them.
     */
    transient Long sampleInterval = Long.valueOf(10);

    transient Calendar timestamp = Calendar.getInstance();

    transient Integer frameRate = 5;

    transient Long durationUs = Long.valueOf(10);

    /**
     * A distinct String object per construction, equal to "a" by equals but not by ==.
     */
    transient String mimeType = new String("a");

    transient String tag = new String("a");

}
