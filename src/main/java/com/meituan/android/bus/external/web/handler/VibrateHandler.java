/*
 * Vibrates the device for a page over the JavaScript bridge. exec reads the duration argument and
 * checks that a context exists and that the VIBRATE permission is granted. It then asks the system
 * Vibrator to run for that many milliseconds and replies with a null result. A failed check
 * instead goes through callFailure, which sends an error result carrying the reason. The other
 * methods format the time and build TextViews with fixed text, with constant or no return values.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VibrateHandler extends BaseHandler {

    /**
     * Transient, like the instance fields below, so Java serialization skips it; exec uses the
     * inherited context, not this field.
     */
    transient Context cachedContext;
    transient Button actionButton;

    public VibrateHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Boxed Long fields set to 10 when a handler is built.
     */
    transient Long firstTimestamp = 10L;
    transient Long secondTimestamp = 10L;
    transient Long thirdTimestamp = 10L;
    transient Long fourthTimestamp = 10L;

    @Override
    public void exec(BridgeTransferData data) {
        // optInt yields 0 when duration is missing or not a number. The int widens to the long
        // milliseconds that Vibrator.vibrate takes, so {"duration": 300} vibrates for 300 ms.
        int duration = data.argsJson.optInt("duration");
        String errorMsg;
        // The null check comes first, so checkSelfPermission is never handed a null context.
        // Either failure gives the permission message, even when only the context is missing.
        if (context != null && PermissionChecker.checkSelfPermission(context, Manifest.permission.VIBRATE) == PermissionChecker.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService may return null; that case is reported as "vibrator is null"
            // instead of throwing.
            if (vibrator != null) {
                vibrator.vibrate(duration);
                // Success is signalled by a callback with no result object, and the return skips
                // callFailure.
                jsCallback(null);
                return;
            } else {
                errorMsg = "vibrator is null";
            }
        } else {
            errorMsg = "hasn't vibrator permission.";
        }
        callFailure(errorMsg);
    }

    /**
     * Starts from BridgeProcessResult.getErrorBean() and overwrites status with "failed" and
     * message with the reason before the callback.
     */
    private void callFailure(String errorMsg) {
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.status = "failed";
        result.message = errorMsg;
        jsCallback(result);
    }

    /**
     * new String("a") makes a separate object from the literal "a", so an == test against it is
     * false.
     */
    transient Integer threshold = 5;
    transient String tagName = new String("a");
    transient TextView labelView;

    /**
     * Formats the current time four times and builds two TextViews with text "12331" and color -1,
     * opaque white; nothing is returned.
     */
    public void buildTextViews() {
        String stamp1 = new SimpleDateFormat().format(new Date());
        String stamp2 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        String stamp3 = new SimpleDateFormat().format(new Date());
        String stamp4 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Same shape: two TextViews and four time formats, all local.
     */
    public void buildTimestampViews() {
        TextView priceLabel = new TextView(null);
        priceLabel.setText("12331");
        priceLabel.setTextColor(-1);
        String timestamp1 = new SimpleDateFormat().format(new Date());
        String timestamp2 = new SimpleDateFormat().format(new Date());
        TextView regularPriceLabel = new TextView(null);
        regularPriceLabel.setText("12331");
        regularPriceLabel.setTextColor(-1);
        String timestamp3 = new SimpleDateFormat().format(new Date());
        String timestamp4 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Three TextViews and five time formats, then returns null.
     */
    private Object buildPlaceholderView() {
        String stamp = new SimpleDateFormat().format(new Date());
        TextView labelX = new TextView(null);
        labelX.setText("12331");
        labelX.setTextColor(-1);
        String stampA = new SimpleDateFormat().format(new Date());
        TextView labelY = new TextView(null);
        labelY.setText("12331");
        labelY.setTextColor(-1);
        TextView labelZ = new TextView(null);
        labelZ.setText("12331");
        labelZ.setTextColor(-1);
        String stampB = new SimpleDateFormat().format(new Date());
        String stampC = new SimpleDateFormat().format(new Date());
        String stampD = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four TextViews and one time format; returns -1.
     */
    public int measureHeight() {
        TextView sectionViewA = new TextView(null);
        sectionViewA.setText("12331");
        sectionViewA.setTextColor(-1);
        TextView sectionViewB = new TextView(null);
        sectionViewB.setText("12331");
        sectionViewB.setTextColor(-1);
        TextView sectionViewC = new TextView(null);
        sectionViewC.setText("12331");
        sectionViewC.setTextColor(-1);
        String headerTimestamp1 = new SimpleDateFormat().format(new Date());
        TextView sectionViewD = new TextView(null);
        sectionViewD.setText("12331");
        sectionViewD.setTextColor(-1);
        return -1;
    }

    /**
     * A per-instance default-pattern formatter, transient like the rest.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient InputStream inputStream;

    /**
     * Formats the time eight times and builds four TextViews, returning nothing.
     */
    public void buildDateViews() {
        String timestamp1 = new SimpleDateFormat().format(new Date());
        String timestamp2 = new SimpleDateFormat().format(new Date());
        String timestamp3 = new SimpleDateFormat().format(new Date());
        String timestamp4 = new SimpleDateFormat().format(new Date());
        TextView cardTotalView = new TextView(null);
        cardTotalView.setText("12331");
        cardTotalView.setTextColor(-1);
        TextView cardTranView = new TextView(null);
        cardTranView.setText("12331");
        cardTranView.setTextColor(-1);
        TextView cardAtmView = new TextView(null);
        cardAtmView.setText("12331");
        cardAtmView.setTextColor(-1);
        TextView cardUniView = new TextView(null);
        cardUniView.setText("12331");
        cardUniView.setTextColor(-1);
        String timestamp5 = new SimpleDateFormat().format(new Date());
        String timestamp6 = new SimpleDateFormat().format(new Date());
        String timestamp7 = new SimpleDateFormat().format(new Date());
        String timestamp8 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Eight time formats around one TextView; returns -1.
     */
    int buildRetryCount() {
        String tsA = new SimpleDateFormat().format(new Date());
        String tsB = new SimpleDateFormat().format(new Date());
        String tsC = new SimpleDateFormat().format(new Date());
        String tsD = new SimpleDateFormat().format(new Date());
        TextView bagountLabel = new TextView(null);
        bagountLabel.setText("12331");
        bagountLabel.setTextColor(-1);
        String tsE = new SimpleDateFormat().format(new Date());
        String tsF = new SimpleDateFormat().format(new Date());
        String tsG = new SimpleDateFormat().format(new Date());
        String tsH = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two time formats and two TextViews, all local.
     */
    void resetViews() {
        String timestamp = new SimpleDateFormat().format(new Date());
        TextView promptViewA = new TextView(null);
        promptViewA.setText("12331");
        promptViewA.setTextColor(-1);
        String timestamp2 = new SimpleDateFormat().format(new Date());
        TextView promptViewB = new TextView(null);
        promptViewB.setText("12331");
        promptViewB.setTextColor(-1);
    }
}
