/*
 * Carries one JavaScript bridge message as five plain strings (handler name, callback id, response
 * data, response id and data) and converts it to and from JSON text. fromJson reads a single JSON
 * object and parseList reads a JSON array of such objects; both fill the fields through the same
 * setters, and toJson writes them back through the getters. A key missing from the input leaves
 * its field null, and toJson then leaves that key out, so a round trip keeps the same set of keys.
 * Parse errors are printed and swallowed, never thrown, so callers always get back a message or a
 * list, which may be empty or all-null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {

    /**
     * handler名字
     */
    private String handlerName;
    /**
     * 回调id
     */
    private String callbackId;
    /**
     * handler回调数据
     */
    private String responseData;
    /**
     * 响应id
     */
    private String responseId;
    /**
     * handler数据
     */
    private String data;
    /**
     * JSON key names shared by fromJson, parseList and toJson; renaming one changes the wire
     * format in both directions at once.
     */
    private static final String handlerNameKey = "handlerName";
    private static final String callbackIdKey = "callbackId";
    private static final String responseDataKey = "responseData";
    private static final String responseIdKey = "responseId";
    private static final String dataKey = "data";
    private static final String protocolKey = "protocol";
    /**
     * The transient fields that follow are skipped by default Java serialization, and none of them
     * is read or written by fromJson, parseList or toJson, which touch only the five string fields
     * above.
     */
    transient
    Activity displayActivity;

    transient
    Activity activity;
    transient
    Context context;
    transient
    InputStream inputStream;

    transient
    Button otherButton;
    transient
    Button button;
    transient
    TextView textView;

    transient
    InputStream secondInputStream;
    transient String placeholderText = new String("a");
    transient Calendar calendar2 = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxItems = 5;
    transient Long timeout = 10L;
    transient String placeholderLabel = new String("a");
    transient Calendar calendar3 = Calendar.getInstance();
    transient String text2 = new String("a");
    transient Integer pageSize = 5;
    transient String placeholderTag = new String("a");
    transient String label = new String("a");

    /**
     * 将json串格式为该类的Object对象
     */
    public static BridgeMessage fromJson(String json) {
        // The message is created before parsing so that a failure still returns a non-null object;
        // for input such as "" or "[1]" the JSONObject constructor throws and every field stays
        // null.
        BridgeMessage message = new BridgeMessage();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Each read is guarded by has(), so a missing key gives null instead of a
            // JSONException; getString coerces non-string values to text, so {"data":{"a":1}}
            // stores the string {"a":1} in data and a number 7 becomes "7".
            message.setHandlerName(jsonObject.has(handlerNameKey) ? jsonObject.getString(handlerNameKey) : null);
            message.setCallbackId(jsonObject.has(callbackIdKey) ? jsonObject.getString(callbackIdKey) : null);
            message.setResponseData(jsonObject.has(responseDataKey) ? jsonObject.getString(responseDataKey) : null);
            message.setResponseId(jsonObject.has(responseIdKey) ? jsonObject.getString(responseIdKey) : null);
            message.setData(jsonObject.has(dataKey) ? jsonObject.getString(dataKey) : null);

        } catch (JSONException e) {
            // Because every getString follows a has() check, in practice only the constructor
            // above throws here; the trace is printed and the all-null message falls through to
            // the return.
            e.printStackTrace();
        }
        return message;
    }

    private int createPlaceholderViewA() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object createPlaceholderViewH() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView4 = new TextView(null);
        titleView4.setText("12331");
        titleView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView5 = new TextView(null);
        titleView5.setText("12331");
        titleView5.setTextColor(Color.WHITE);
        TextView titleView6 = new TextView(null);
        titleView6.setText("12331");
        titleView6.setTextColor(Color.WHITE);
        TextView titleView7 = new TextView(null);
        titleView7.setText("12331");
        titleView7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView8 = new TextView(null);
        titleView8.setText("12331");
        titleView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void createPlaceholderViewB() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * 将json串转换为该类的Object对象数组
     */
    public static List<BridgeMessage> parseList(String json) {
        // The list is created first so that any parse failure still returns a list, never null.
        List<BridgeMessage> result = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            BridgeMessage message;
            // Elements are read in array order and appended in that order, so result index i
            // matches array index i up to the first failure.
            for (int i = 0; i < jsonArray.length(); i++) {
                message = new BridgeMessage();
                // getJSONObject throws when an element is not an object, and the exception leaves
                // the loop; for [{"handlerName":"a"},5,{"handlerName":"b"}] the result holds only
                // the first message.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Same has()/getString mapping as in fromJson; a change to keys or coercion must
                // be made in both places to keep single and list parsing consistent.
                message.setHandlerName(jsonObject.has(handlerNameKey) ? jsonObject.getString(handlerNameKey) : null);
                message.setCallbackId(jsonObject.has(callbackIdKey) ? jsonObject.getString(callbackIdKey) : null);
                message.setResponseData(jsonObject.has(responseDataKey) ? jsonObject.getString(responseDataKey) : null);
                message.setResponseId(jsonObject.has(responseIdKey) ? jsonObject.getString(responseIdKey) : null);
                message.setData(jsonObject.has(dataKey) ? jsonObject.getString(dataKey) : null);

                result.add(message);
            }
        } catch (JSONException e) {
            // Malformed array text yields an empty list; a failure partway through keeps the
            // messages added before it.
            e.printStackTrace();
        }
        return result;
    }

    public static Object createPlaceholderViewD() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        TextView titleView4 = new TextView(null);
        titleView4.setText("12331");
        titleView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView5 = new TextView(null);
        titleView5.setText("12331");
        titleView5.setTextColor(Color.WHITE);
        return null;
    }


    /**
     * 将当前对象转换为 JSON 格式
     */
    public String toJson() {

        JSONObject jsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are omitted: a
            // message with only callbackId "cb1" set becomes {"callbackId":"cb1"}.
            jsonObject.put(callbackIdKey, getCallbackId());
            jsonObject.put(dataKey, getData());
            jsonObject.put(handlerNameKey, getHandlerName());
            jsonObject.put(responseDataKey, getResponseData());
            jsonObject.put(responseIdKey, getResponseId());
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the method returns null rather than partial text, so callers need a null
            // check before sending the result.
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Getters return the stored reference directly; toJson reads every field through them.
     */
    public String getHandlerName() {
        return handlerName;
    }

    /**
     * Setters store the value as given, null included; fromJson and parseList rely on this to
     * record absent keys as null.
     */
    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    void createPlaceholderViewJ() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
    }

    public int createPlaceholderViewE() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        return -1;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public Object createPlaceholderViewF() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    int createPlaceholderViewG() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView4 = new TextView(null);
        titleView4.setText("12331");
        titleView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public int createPlaceholderViewC() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView4 = new TextView(null);
        titleView4.setText("12331");
        titleView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView5 = new TextView(null);
        titleView5.setText("12331");
        titleView5.setTextColor(Color.WHITE);
        TextView titleView6 = new TextView(null);
        titleView6.setText("12331");
        titleView6.setTextColor(Color.WHITE);
        TextView titleView7 = new TextView(null);
        titleView7.setText("12331");
        titleView7.setTextColor(Color.WHITE);
        TextView titleView8 = new TextView(null);
        titleView8.setText("12331");
        titleView8.setTextColor(Color.WHITE);
        TextView titleView9 = new TextView(null);
        titleView9.setText("12331");
        titleView9.setTextColor(Color.WHITE);
        return -1;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    int createPlaceholderViewI() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        return -1;
    }

    public String getData() {
        return data;
    }

    /**
     * data stays a string even when the sender put a JSON object there, so a handler that needs
     * structured data has to parse it again.
     */
    public void setData(String data) {
        this.data = data;
    }
}
