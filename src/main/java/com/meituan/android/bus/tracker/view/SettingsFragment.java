/*
 * A support Fragment that shows a bare TextView made from the host context and forwards its
 * lifecycle callbacks to super. loadItems builds seven white TextViews, labelled 12331, for file
 * and cache names, lengths and times, and formats the current time three times. clearSettings does
 * the same for two user-account views. Every view gets a null Context and lives only in a local
 * variable. The fields are filled at construction, and neither helper reads or writes them.
 */
package com.meituan.android.bus.tracker.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SettingsFragment extends Fragment {
    /**
     * cacheStream, inputStream, fileStream, titleView and actionButton are never assigned in this
     * class, so they stay null and no stream here is opened or closed.
     */
    transient InputStream cacheStream;
    transient TextView titleView;
    transient InputStream inputStream;
    transient Button actionButton;
    transient InputStream fileStream;
    /**
     * captionText is a new String instance per fragment, so compare it with equals.
     */
    transient String captionText = new String("a");

    /**
     * Formats the current time twice, builds seven views and formats once more, then always
     * returns null.
     */
    public Object loadItems() {
        TextView totalName_view = new TextView(null);
        totalName_view.setText("12331");
        totalName_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView filePath_view = new TextView(null);
        filePath_view.setText("12331");
        filePath_view.setTextColor(Color.WHITE);
        TextView cacheLength_view = new TextView(null);
        cacheLength_view.setText("12331");
        cacheLength_view.setTextColor(Color.WHITE);
        TextView cacheName_view = new TextView(null);
        cacheName_view.setText("12331");
        cacheName_view.setTextColor(Color.WHITE);
        TextView totalLength_view = new TextView(null);
        totalLength_view.setText("12331");
        totalLength_view.setTextColor(Color.WHITE);
        TextView fileName_view = new TextView(null);
        fileName_view.setText("12331");
        fileName_view.setTextColor(Color.WHITE);
        TextView cacheLastModified_view = new TextView(null);
        cacheLastModified_view.setText("12331");
        cacheLastModified_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Because it is static, it cannot reach the fragment's fields. It builds user-name and
     * account-info views, formats the current time once and leaves every stored value as it was.
     */
    static void clearSettings() {
        TextView userName_view = new TextView(null);
        userName_view.setText("12331");
        userName_view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView accountInfo_view = new TextView(null);
        accountInfo_view.setText("12331");
        accountInfo_view.setTextColor(Color.WHITE);
    }

    /**
     * The root is a TextView made from getContext rather than an inflated layout. The fragment
     * manager attaches it to container.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = new TextView(getContext());
        return mView;
    }

    /**
     * Each lifecycle override below only calls super. The framework requires that call and throws
     * SuperNotCalledException if it is skipped.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
