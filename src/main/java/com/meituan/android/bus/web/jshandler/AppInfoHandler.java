/*
 * A JS bridge handler. exec answers a web page's request with a JSON object describing the host
 * app, built from the application context's package manager and FlavorConfig, and sends it through
 * BaseHandler's success callback. If any step throws, it sends an error message through the error
 * callback instead. The other methods build unattached labels and format the current date with
 * throwaway formatters; exec does not call them, and no method uses the fields.
 */
package com.meituan.android.bus.web.jshandler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.t.FlavorConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AppInfoHandler extends BaseHandler {
    transient Activity ac;
    transient InputStream ss;
    transient Context context;
    transient Button btnWrite;
    transient String tagName = new String("a");
    transient Calendar c = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Long timeoutValue = 10L;
    transient SimpleDateFormat sdf = new SimpleDateFormat();
    transient Integer batchSize = 5;
    transient Integer maxCount = 5;

    /**
     * The host is handed straight to BaseHandler; this class keeps no reference of its own.
     */
    public AppInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Three date formats whose results are dropped; always returns 0.
     */
    static int formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // Reports the host app's version, package, SDK version and scheme back to the page.
    @Override
    public void exec(BridgeTransferData transferData) {
        // Any failure below lands in the catch and becomes an error callback instead of escaping
        // exec. That includes a missing package entry from getPackageInfo or a JSONException from
        // put.
        try {
            String packageName = getApplicationContext().getPackageName();
            // Flag 0 asks for no optional PackageInfo data. versionName may be null, and
            // org.json's put with a null value removes the key, so "version" would then be missing
            // from the reply.
            String versionName = getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
            JSONObject data = new JSONObject();
            data.put("version", versionName);
            data.put("package", packageName);
            // The SDK version is a fixed literal, not read from the build.
            data.put("sdkVersion", "2.0.10");
            data.put("scheme", FlavorConfig.cityBus);
            jsCallbackSuccess(data);
        } catch (Throwable e) {
            // Catching Throwable also covers Errors. getMessage() can return null, which yields
            // the text "inner err: null".
            jsCallbackError("inner err: " + e.getMessage());
        }
    }

    /**
     * Two date formats, two labels and one more format; nothing is returned.
     */
    public void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
