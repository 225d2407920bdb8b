package com.meituan.android.bus.external.web.utils;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the media store for new images and tells the listeners about the ones that are
 * screenshots.
 */
public final class ScreenshotObserver {

    private ScreenshotObserver() {
    }

    /**
     * Receives the screenshots found among the changed media; the filter lives in the base class.
     */
    public abstract static class ScreenshotListener extends com.meituan.android.bus.external.web.utils.stress.ScreenshotListener {
    }

    /**
     * One media store observer shared by all listeners. It is registered with the first listener's
     * resolver and unregistered when the last listener leaves. Changes arrive on a background
     * thread, because the screenshot filter may wait for the file to be written.
     */
    public static final class MediaObserverManager {

        public interface Listener {
            void onUriChanged(Uri uri);
        }

        private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

        private static ContentResolver resolver;

        private static ContentObserver observer;

        private static HandlerThread thread;

        private MediaObserverManager() {
        }

        public static synchronized void addListener(ScreenshotListener listener) {
            if (listener == null || listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            if (observer == null) {
                thread = new HandlerThread("web-screenshot");
                thread.start();
                observer = new ContentObserver(new Handler(thread.getLooper())) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        for (Listener l : listeners) {
                            l.onUriChanged(uri);
                        }
                    }
                };
                resolver = listener.getContentResolver();
                resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            }
        }

        public static synchronized void removeListener(ScreenshotListener listener) {
            listeners.remove(listener);
            if (listeners.isEmpty() && observer != null) {
                resolver.unregisterContentObserver(observer);
                thread.quit();
                observer = null;
                resolver = null;
                thread = null;
            }
        }
    }
}
