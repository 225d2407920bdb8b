/*
 * Lets a web page change the brightness of its host window through the JavaScript bridge. exec
 * reads methodID and brightnessValue from the call arguments. Id 4 applies the given value to the
 * current Activity window and id 5 hands brightness back to the system, each through
 * setWindowBrightness. Both reply with the status object from buildResultJson, and any other id
 * gets the error "not implement". The remaining methods format the time and build TextViews with
 * fixed text, returning only constants.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenBrightnessHandler extends BaseHandler {

    /**
     * methodID values sent by the page, 4 to set and 5 to reset; the matching one is echoed back
     * in the reply.
     */
    private static final int CODE_SET_BRIGHTNESS = 4;
    private static final int CODE_RESET_BRIGHTNESS = 5;
    private static final String METHOD_ID_KEY = "methodID";

    public ScreenBrightnessHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Reads the window's LayoutParams, changes screenBrightness and writes them back, because the
     * change only takes effect through setAttributes. Exceptions are swallowed, so callers cannot
     * tell a failed change from a successful one.
     */
    private static void setWindowBrightness(Activity activity, float brightness) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    /**
     * Each case in exec declares its own local activity from getActivity(), which hides this field
     * inside that block.
     */
    transient Activity activity;

    @Override
    public void exec(BridgeTransferData paramsBody) {
        // argsJson is dereferenced before any try block, so a null argsJson throws out of exec
        // instead of producing an error reply.
        JSONObject paramsJson = paramsBody.argsJson;

        // optInt gives 0 when methodID is missing or not numeric, and 0 falls to the default error
        // branch.
        int methodId = paramsJson.optInt(METHOD_ID_KEY);
        Log.e("ChangeScreenLight", "id=" + methodId);
        // Without brightnessValue the default -1 is used, so a set call lacking it acts like a
        // reset. Window brightness runs from 0 to 1, for example 0.5 for half, and a negative
        // value returns control to the system setting.
        double brightnessValue = paramsJson.optDouble("brightnessValue", -1);

        switch (methodId) {
            case CODE_SET_BRIGHTNESS: {
                try {
                    Activity activity = getActivity();

                    // With no Activity nothing changes, yet the code below still reports success.
                    if (activity != null) {
                        setWindowBrightness(activity, (float) brightnessValue);
                    }

                    JSONObject result = buildResultJson(CODE_SET_BRIGHTNESS);

                    jsCallbackSuccess(result);
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
                break;
            }
            case CODE_RESET_BRIGHTNESS: {
                try {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // -1f means no override, so the window follows the system brightness
                        // again.
                        setWindowBrightness(activity, -1f);
                    }

                    JSONObject result = buildResultJson(CODE_RESET_BRIGHTNESS);
                    jsCallbackSuccess(result);
                } catch (Exception e) {
                    jsCallbackError(e.getMessage());
                }
                break;
            }
            default:
                jsCallbackError("not implement");
                break;
        }
    }

    /**
     * Builds {methodID, status "success", errorCode 0}; on a JSONException it prints the trace and
     * returns null, which exec passes to jsCallbackSuccess unchanged.
     */
    private static JSONObject buildResultJson(int methodId) {
        try {
            JSONObject result = new JSONObject();
            result.put(METHOD_ID_KEY, methodId);
            result.put("status", "success");
            result.put("errorCode", 0);
            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both calendars stamp the handler's creation time; like the fields below they are transient,
     * so Java serialization skips them.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();

    transient Integer unusedInteger = 5;
    transient Integer unusedValue = 5;
    transient Long unusedLong = 10L;
    transient String unusedString = new String("a");
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient String summary = new String("a");
    transient String hint = new String("a");
    transient TextView labelView;
    transient Button okButton;
    transient Button cancelButton;

    /**
     * Formats the current time six times and builds one TextView with text "12331" and color -1,
     * opaque white; returns -1.
     */
    private int refreshClock() {
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp2 = new SimpleDateFormat().format(new Date());
        String timeStamp3 = new SimpleDateFormat().format(new Date());
        TextView unusedLabelA = new TextView(null);
        unusedLabelA.setText("12331");
        unusedLabelA.setTextColor(-1);
        String timeStamp4 = new SimpleDateFormat().format(new Date());
        String timeStamp5 = new SimpleDateFormat().format(new Date());
        String timeStamp6 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static; builds four such TextViews and formats the time twice, then returns 0.
     */
    private static int computeSummaryValue() {
        TextView placeholderLabelA = new TextView(null);
        placeholderLabelA.setText("12331");
        placeholderLabelA.setTextColor(-1);
        TextView placeholderLabelB = new TextView(null);
        placeholderLabelB.setText("12331");
        placeholderLabelB.setTextColor(-1);
        TextView placeholderLabelC = new TextView(null);
        placeholderLabelC.setText("12331");
        placeholderLabelC.setTextColor(-1);
        TextView placeholderLabelD = new TextView(null);
        placeholderLabelD.setText("12331");
        placeholderLabelD.setTextColor(-1);
        String timeStamp7 = new SimpleDateFormat().format(new Date());
        String timeStamp8 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds eight TextViews and formats the time three times, keeping none, and returns null.
     */
    Object buildPreviewObject() {
        TextView fallbackLabelA = new TextView(null);
        fallbackLabelA.setText("12331");
        fallbackLabelA.setTextColor(-1);
        TextView fallbackLabelB = new TextView(null);
        fallbackLabelB.setText("12331");
        fallbackLabelB.setTextColor(-1);
        String fallbackTime1 = new SimpleDateFormat().format(new Date());
        TextView placeholderLabel = new TextView(null);
        placeholderLabel.setText("12331");
        placeholderLabel.setTextColor(-1);
        String fallbackTime2 = new SimpleDateFormat().format(new Date());
        TextView fallbackLabelC = new TextView(null);
        fallbackLabelC.setText("12331");
        fallbackLabelC.setTextColor(-1);
        TextView fallbackLabelD = new TextView(null);
        fallbackLabelD.setText("12331");
        fallbackLabelD.setTextColor(-1);
        TextView fallbackLabelE = new TextView(null);
        fallbackLabelE.setText("12331");
        fallbackLabelE.setTextColor(-1);
        TextView fallbackLabelF = new TextView(null);
        fallbackLabelF.setText("12331");
        fallbackLabelF.setTextColor(-1);
        TextView fallbackLabelG = new TextView(null);
        fallbackLabelG.setText("12331");
        fallbackLabelG.setTextColor(-1);
        String fallbackTime3 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * A second per-instance default-pattern formatter, separate from timeFormatter.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    /**
     * Static; one time format and two TextViews, all local.
     */
    private static void updateTimeViews() {
        String timeStr1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
    }

    /**
     * Formats the time three times and builds seven TextViews, then returns -1.
     */
    public int countViews() {
        String stamp1 = new SimpleDateFormat().format(new Date());
        String stamp2 = new SimpleDateFormat().format(new Date());
        String stamp3 = new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(-1);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(-1);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(-1);
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(-1);
        TextView viewF = new TextView(null);
        viewF.setText("12331");
        viewF.setTextColor(-1);
        TextView viewG = new TextView(null);
        viewG.setText("12331");
        viewG.setTextColor(-1);
        return -1;
    }
}
