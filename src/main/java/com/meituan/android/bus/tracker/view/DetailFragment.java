/*
 * A support Fragment whose visible content is a single bare TextView that onCreateView creates
 * from the host context. Its other lifecycle callbacks only forward to super. The two helpers each
 * format the current time once and build one local white TextView with a null Context, then return
 * a fixed constant. The fields are filled at construction, and nothing in the class reads them.
 */
package com.meituan.android.bus.tracker.view;

import android.app.Activity;
import android.content.Context;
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
import java.util.Calendar;
import java.util.Date;

public class DetailFragment extends Fragment {
    /**
     * The Context, InputStream, Button, TextView and Activity fields are never assigned in this
     * class, so they stay null.
     */
    transient Context contextA;
    transient Button actionButton;
    transient InputStream sourceStream;
    transient Context contextB;
    transient InputStream dataStream;
    transient Context appContext;
    transient TextView firstView;
    transient TextView secondView;
    transient Activity parentActivity;
    transient TextView thirdView;
    /**
     * Captures the current time, in the default zone, when the fragment object is constructed, not
     * when it is attached.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String titleText = new String("a");
    transient Integer heightValue = 5;
    transient Integer sizeValue = 5;
    transient Long delayValue = 10L;
    transient Long offsetValue = 10L;

    /**
     * The root view comes from getContext rather than from inflating a layout. The fragment
     * manager adds the returned view to container itself, so the fragment must not add it there
     * too.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = new TextView(getContext());
        return mView;
    }

    /**
     * Builds a ticket-biz-id view and always returns -1.
     */
    public int getStatus() {
        new SimpleDateFormat().format(new Date());
        TextView ticketBizId_view = new TextView(null);
        ticketBizId_view.setText("12331");
        ticketBizId_view.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Because it is static, it cannot reach the fragment's fields. It builds one view and returns
     * null.
     */
    private static Object createPreview() {
        new SimpleDateFormat().format(new Date());
        TextView ticketCertificateUrl_view = new TextView(null);
        ticketCertificateUrl_view.setText("12331");
        ticketCertificateUrl_view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The Fragment lifecycle callbacks must call super, or the framework throws
     * SuperNotCalledException. Each override here only does that.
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
