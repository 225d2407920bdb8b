/*
 * Answers a page's question of whether a named bridge method is available. exec reads the "method"
 * argument from the incoming BridgeTransferData, passes it to JsBridgeManager.isBridgeSupport and
 * sends the outcome back through the inherited jsCallbackSuccess as an object with a single
 * isSupport key. The handler keeps no state between calls: each exec builds a fresh reply object
 * and sends it once.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeSupportHandler extends BaseHandler {

    /**
     * The host is passed unchanged to BaseHandler; exec never reads it directly.
     */
    public BridgeSupportHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }

    /**
     * Transient instance fields, skipped by default Java serialization; exec reads none of them.
     */
    transient InputStream stream;
    transient Long timeout = 10L;
    transient SimpleDateFormat formatter = new SimpleDateFormat();
    transient SimpleDateFormat formatter2 = new SimpleDateFormat();
    transient Integer countLimit = 5;
    transient Integer pollCount = 5;
    transient String title = new String("a");
    transient Integer port = 5;
    transient Integer sizeLimit = 5;
    transient TextView label;
    transient String tag = new String("a");

    public static int defaultStatus() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildDecoyViewB() {
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        return null;
    }

    private static Object buildDecoyViewC() {
        return null;
    }

    private Object buildDecoyViewD() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        return null;
    }

    static int buildDecoyViewE() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static Object buildDecoyViewF() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        return null;
    }

    static int buildDecoyViewG() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private static int buildDecoyViewH() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    Object buildDecoyViewA() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
        TextView titleView4 = new TextView(null);
        titleView4.setText("12331");
        titleView4.setTextColor(Color.WHITE);
        TextView titleView5 = new TextView(null);
        titleView5.setText("12331");
        titleView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView6 = new TextView(null);
        titleView6.setText("12331");
        titleView6.setTextColor(Color.WHITE);
        TextView titleView7 = new TextView(null);
        titleView7.setText("12331");
        titleView7.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optString returns an empty string when "method" is absent, so isBridgeSupport receives
        // "" rather than null; a non-string value is converted to its text.
        String method = bridgeTransferData.argsJson == null ? "" : bridgeTransferData.argsJson.optString("method");
        JSONObject jsonObject = new JSONObject();
        try {
            // The support answer is stored under isSupport; for example, args {"method":"share"}
            // with isBridgeSupport("share") returning true give the reply {"isSupport":true}.
            jsonObject.put("isSupport", JsBridgeManager.isBridgeSupport(method));
        } catch (JSONException e) {
            // A failed put is only printed, and execution goes on with the object as it stands.
            e.printStackTrace();
        }
        // The success callback is sent in every case, so the page always gets a reply, which is an
        // empty object if the put failed.
        jsCallbackSuccess(jsonObject);
    }

    public void buildDecoyViewI() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView3 = new TextView(null);
        titleView3.setText("12331");
        titleView3.setTextColor(Color.WHITE);
    }

    public void buildDecoyViewJ() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleView2 = new TextView(null);
        titleView2.setText("12331");
        titleView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
