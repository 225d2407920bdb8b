/*
 * Answers a JavaScript bridge call with a JSON snapshot of the device. The snapshot holds the
 * fixed OS name "Android", the release string, manufacturer and model, empty idfa and idfv
 * entries, the battery percentage and the Wi-Fi MAC address. exec builds the object and calls
 * getBatteryLevel and getWifiMac for the two platform lookups. It hands the result to
 * jsCallbackSuccess even when a lookup throws part way. The other methods format the current time
 * and build TextViews with fixed text, returning only constants, so nothing they do reaches the
 * bridge reply.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DeviceInfoHandler extends BaseHandler {

    /**
     * Marked transient, as are the instance fields below, so Java serialization of a handler skips
     * them.
     */
    transient Context firstContext;
    transient Context secondContext;
    transient Context thirdContext;

    transient InputStream firstStream;
    transient InputStream secondStream;
    transient InputStream thirdStream;

    /**
     * new String("a") gives a distinct object equal to the literal "a" but not the same reference,
     * so an == test against "a" is false.
     */
    transient String fallbackText = new String("a");
    transient String placeholder = new String("a");
    /**
     * Calendar.getInstance() captures the time at construction, in the default time zone and
     * locale, and does not advance afterwards.
     */
    transient Calendar tempCalendar = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat uses the default pattern and symbols of the default locale,
     * so its output differs with the device locale.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    transient Integer unusedCount = 5;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView statusView;
    transient Integer unusedNumber = 5;

    /**
     * Passes the host to BaseHandler; exec later reads the inherited context field rather than
     * anything stored here.
     */
    public DeviceInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Replies to the bridge call with the device snapshot; the arguments in paramsBody are not
     * read.
     */
    @Override
    public void exec(BridgeTransferData paramsBody) {
        // Keys are put in a fixed order inside one try. A Throwable from a lookup therefore leaves
        // out every later key: a failure in getBatteryLevel drops both battery and mac while the
        // build fields stay.
        JSONObject result = new JSONObject();

        try {
            result.put("os", "Android");
            result.put("osVersion", Build.VERSION.RELEASE);
            result.put("manufacturer", Build.MANUFACTURER);
            result.put("model", Build.MODEL);
            // idfa and idfv are always sent as empty strings on this platform.
            result.put("idfa", "");
            result.put("idfv", "");

            // context is the inherited BaseHandler field; getBatteryLevel returns -1 for null, so
            // a missing context shows up as battery -1 rather than an exception.
            result.put("battery", getBatteryLevel(context));
            // getWifiMac can return null when the system reports no address, and org.json's put
            // with a null value removes the key, so the reply then has no mac entry.
            result.put("mac", getWifiMac(context));
        } catch (Throwable e) {
        }

        // Reached after the catch as well, so the page gets a success reply, possibly with only
        // some keys, and this handler never sends an error.
        jsCallbackSuccess(result);
    }

    /**
     * Gives the battery charge as a percentage. It returns -1 when context is null or, on releases
     * before API 21, when the sticky broadcast carries no level.
     */
    public static int getBatteryLevel(Context context) {
        if (context == null) {
            return -1;
        }
        // From API 21 BatteryManager reports the capacity percentage directly; before that, the
        // level has to be derived from the battery broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            // With a null receiver nothing is registered; the call just returns the last sticky
            // ACTION_BATTERY_CHANGED intent, or null if none has been sent.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = -1;
            if (intent != null) {
                // EXTRA_LEVEL is raw and is divided by EXTRA_SCALE to give a percentage, for
                // example level 50 with scale 100 means 50%.
                level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Scales only with a readable level and a positive scale, which also rules out
                // division by zero. Integer division truncates, so level 2 with scale 3 gives 66.
                // A present level with a missing scale is returned raw.
                if (level >= 0 && scale > 0) {
                    level = level * 100 / scale;
                }
            }
            return level;
        }
    }

    /**
     * Returns the Wi-Fi MAC string, or "" when the READ_PHONE_STATE check fails or the lookup
     * throws; the lint suppression covers reading this hardware identifier.
     */
    @SuppressLint("HardwareIds")
    private String getWifiMac(Context context) {
        String mac = "";
        if (!PermissionApply.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return mac;
        }
        try {
            // The WifiManager comes from the application context; a null service or null
            // connection info throws inside the try and leaves mac as "".
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            mac = wifi.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
        }
        return mac;
    }

    /**
     * Formats the current time five times with fresh formatters and builds three TextViews with
     * text "12331" and color -1, which as an ARGB int is opaque white; every value stays local.
     */
    private void refreshHeaderViews() {
        String timeA = new SimpleDateFormat().format(new Date());
        String timeB = new SimpleDateFormat().format(new Date());
        TextView promptA = new TextView(null);
        promptA.setText("12331");
        promptA.setTextColor(-1);
        String timeC = new SimpleDateFormat().format(new Date());
        String timeD = new SimpleDateFormat().format(new Date());
        String timeE = new SimpleDateFormat().format(new Date());
        TextView promptB = new TextView(null);
        promptB.setText("12331");
        promptB.setTextColor(-1);
        TextView promptC = new TextView(null);
        promptC.setText("12331");
        promptC.setTextColor(-1);
    }

    /**
     * Formats the time once and builds one such TextView, then returns null.
     */
    static Object buildNullView3() {
        String timeA = new SimpleDateFormat().format(new Date());
        TextView promptA = new TextView(null);
        promptA.setText("12331");
        promptA.setTextColor(-1);
        return null;
    }

    /**
     * Builds two TextViews with the same text and color and returns -1.
     */
    int buildEmptyCount() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        return -1;
    }

    /**
     * Alternates three time formats with three TextViews, keeping none, and returns -1.
     */
    public int countSections() {
        String tsA = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        String tsB = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        String tsC = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        return -1;
    }

    /**
     * Builds five TextViews and formats the time six times, all as locals, and returns -1.
     */
    private int buildCountView() {
        TextView primaryLabel = new TextView(null);
        primaryLabel.setText("12331");
        primaryLabel.setTextColor(-1);
        String dateA = new SimpleDateFormat().format(new Date());
        TextView secondaryLabel = new TextView(null);
        secondaryLabel.setText("12331");
        secondaryLabel.setTextColor(-1);
        String dateB = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        String dateC = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-1);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-1);
        String dateD = new SimpleDateFormat().format(new Date());
        String dateE = new SimpleDateFormat().format(new Date());
        String dateF = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the time twice and builds four TextViews, then returns null.
     */
    private Object buildNullView2() {
        String timestamp = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        String timestamp2 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time eight times, with a new formatter each time, around one TextView,
     * and returns -1.
     */
    private int buildTimeSummary() {
        String timeA = new SimpleDateFormat().format(new Date());
        String timeB = new SimpleDateFormat().format(new Date());
        String timeC = new SimpleDateFormat().format(new Date());
        String timeD = new SimpleDateFormat().format(new Date());
        String timeE = new SimpleDateFormat().format(new Date());
        TextView promptA = new TextView(null);
        promptA.setText("12331");
        promptA.setTextColor(-1);
        String timeF = new SimpleDateFormat().format(new Date());
        String timeG = new SimpleDateFormat().format(new Date());
        String timeH = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it touches no handler field; it builds four TextViews and formats the time once.
     */
    private static void updateStatusViews() {
        TextView captionA = new TextView(null);
        captionA.setText("12331");
        captionA.setTextColor(-1);
        TextView captionB = new TextView(null);
        captionB.setText("12331");
        captionB.setTextColor(-1);
        String nowDate = new SimpleDateFormat().format(new Date());
        TextView captionC = new TextView(null);
        captionC.setText("12331");
        captionC.setTextColor(-1);
        TextView captionD = new TextView(null);
        captionD.setText("12331");
        captionD.setTextColor(-1);
    }

    /**
     * Four time formats and four TextViews, all local; returns -1.
     */
    int buildDateStatus() {
        String dateText = new SimpleDateFormat().format(new Date());
        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(-1);
        String dateText2 = new SimpleDateFormat().format(new Date());
        TextView subtitleText = new TextView(null);
        subtitleText.setText("12331");
        subtitleText.setTextColor(-1);
        String dateText3 = new SimpleDateFormat().format(new Date());
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(-1);
        TextView ringtoneText = new TextView(null);
        ringtoneText.setText("12331");
        ringtoneText.setTextColor(-1);
        String dateText4 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; formats the time three times and builds two TextViews before returning 0.
     */
    public static int zeroCount() {
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp2 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        String timeStamp3 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static; three time formats and three TextViews, then null.
     */
    private static Object buildNullView5() {
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp2 = new SimpleDateFormat().format(new Date());
        TextView viewRingtone = new TextView(null);
        viewRingtone.setText("12331");
        viewRingtone.setTextColor(-1);
        String timeStamp3 = new SimpleDateFormat().format(new Date());
        TextView viewRepeatOrDate = new TextView(null);
        viewRepeatOrDate.setText("12331");
        viewRepeatOrDate.setTextColor(-1);
        TextView viewTime = new TextView(null);
        viewTime.setText("12331");
        viewTime.setTextColor(-1);
        return null;
    }

    /**
     * Static; three time formats and one TextView, then 0.
     */
    static int zeroValue() {
        String timeA = new SimpleDateFormat().format(new Date());
        String timeB = new SimpleDateFormat().format(new Date());
        String timeC = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one TextView and returns null.
     */
    Object buildNullView4() {
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText("12331");
        bodyLabel.setTextColor(-1);
        return null;
    }

    /**
     * Builds three TextViews, formats the time once and returns null.
     */
    private Object buildNullView() {
        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(-1);
        TextView repeatLabel = new TextView(null);
        repeatLabel.setText("12331");
        repeatLabel.setTextColor(-1);
        TextView detailLabel = new TextView(null);
        detailLabel.setText("12331");
        detailLabel.setTextColor(-1);
        String creationDate = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one TextView, formats the time once and returns null.
     */
    public Object buildLabelObject() {
        TextView placeholderView = new TextView(null);
        placeholderView.setText("12331");
        placeholderView.setTextColor(-1);
        String createdString = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; four time formats and four TextViews, then 0.
     */
    private static int zeroValue2() {
        String nowStampZ = new SimpleDateFormat().format(new Date());
        String nowStampY = new SimpleDateFormat().format(new Date());
        String nowStampX = new SimpleDateFormat().format(new Date());
        TextView viewDate = new TextView(null);
        viewDate.setText("12331");
        viewDate.setTextColor(-1);
        TextView viewTime = new TextView(null);
        viewTime.setText("12331");
        viewTime.setTextColor(-1);
        String nowStampW = new SimpleDateFormat().format(new Date());
        TextView viewDaysRaw = new TextView(null);
        viewDaysRaw.setText("12331");
        viewDaysRaw.setTextColor(-1);
        TextView viewDays = new TextView(null);
        viewDays.setText("12331");
        viewDays.setTextColor(-1);
        return 0;
    }

    /**
     * Static, so it belongs to the class rather than to each handler and needs no transient
     * marker; it starts as null.
     */
    private static String cachedString;
}
