/*
 * Turns each WebView download request into a DownloadManager request saved under the public
 * Downloads directory, named from the url, content disposition and mime type. One receiver shows a
 * toast when a completion broadcast arrives. It is registered once, and its flag and instance are
 * exposed so the owner can unregister exactly what was registered.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.meituan.android.bus.external.web.ISuperWebHost;

/**
 * Hands a page's file downloads to the system DownloadManager and tells the user when one is
 * done. The completion receiver is registered on the application context with the first download;
 * the page unregisters it when it is released.
 */
public class WebDownloadListener implements DownloadListener {

    /**
     * Supplies the context used to reach the download service and register the receiver.
     */
    private ISuperWebHost host;

    /**
     * Guards against registering the same receiver twice; nothing here sets it back to false.
     */
    private boolean receiverRegistered;

    /**
     * A single instance is kept so that getReceiver returns the same object that was registered.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows one toast per completion broadcast; the download id in the intent is not
            // checked.
            ToastUtils.showToast(context, "\u4e0b\u8f7d\u5b8c\u6210");
        }
    };

    public WebDownloadListener(ISuperWebHost host) {
        this.host = host;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The application context keeps the registration from being tied to one activity.
        Context context = host.getContext().getApplicationContext();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without the service the download is dropped silently and no receiver is registered.
        if (manager == null) {
            return;
        }
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Sends the WebView's user agent with the request so the server sees the same client as
        // the page.
        request.addRequestHeader("User-Agent", userAgent);
        request.setMimeType(mimetype);
        request.setTitle(fileName);
        // The system notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        manager.enqueue(request);
        if (!receiverRegistered) {
            // Registered only after the first enqueue; later downloads reuse the same
            // registration.
            context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        }
    }

    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }
}
