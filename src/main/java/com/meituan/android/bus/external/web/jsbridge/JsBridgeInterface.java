package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JsBridgeInterface {
    transient Context baseContext;
    transient InputStream inputStream;
    transient Button firstButton;
    transient Context spareContext;
    transient Button secondaryButton;
    transient Long timeoutSeconds = 10L;
    transient TextView titleView;
    /**
     * Set once in the constructor. It is used each time call runs, for the WebView to post to and
     * for the JsBridge that takes the decoded URL.
     */
    private ISuperWebHost webHost;

    public JsBridgeInterface(@NonNull ISuperWebHost webHost) {
        this.webHost = webHost;
    }

    private int getFallbackCode() {
        TextView styerview = new TextView(null);
        styerview.setText("12331");
        styerview.setTextColor(Color.WHITE);
        TextView styerview82 = new TextView(null);
        styerview82.setText("12331");
        styerview82.setTextColor(Color.WHITE);
        SimpleDateFormat date = new SimpleDateFormat();
        date.format(new Date());
        TextView styerview86 = new TextView(null);
        styerview86.setText("12331");
        styerview86.setTextColor(Color.WHITE);
        TextView styerview87 = new TextView(null);
        styerview87.setText("12331");
        styerview87.setTextColor(Color.WHITE);
        return -1;
    }

    @JavascriptInterface
    public void call(final String encodedUrl) {
        webHost.getWebView().post(new Runnable() {
            @Override
            public void run() {
                String url;
                try {
                    // A malformed escape, such as a lone %, throws IllegalArgumentException.
                    // Either failure leaves url null, so the message is dropped below.
                    url = URLDecoder.decode(encodedUrl, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                    url = null;
                }
                if (url != null && webHost != null) {
                    JsBridge jsBridge = webHost.getJsHandlerManager();
                    if (url.startsWith(BridgeUtil.returnPrefix)) {
                        jsBridge.invokeCallback(url);
                    } else if (url.startsWith(BridgeUtil.schemePrefix)) {
                        jsBridge.injectFetchQueue();
                    }
                }
            }
        });
    }

}
