/*
 * Hosts a web page inside a support-library Fragment by handing its lifecycle, result and
 * permission callbacks to an ISuperWebHost. onCreate gets the host from WebHostImpl.create() and
 * gives it the context and the fragment arguments. onCreateView then returns whatever view the
 * host builds. Each other override calls the Fragment super method first and then the matching
 * host method, so the host sees events in the order the framework delivers them. The webHost field
 * is the only state these callbacks share, and it is set only in onCreate.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFragment extends Fragment {
    /**
     * Set once in onCreate and never cleared, so it stays non-null from onCreate through
     * onDestroy. Every forwarding method except reload dereferences it without a check and relies
     * on the Fragment lifecycle running onCreate first.
     */
    private ISuperWebHost webHost;

    transient Button sampleButton;
    transient Integer sampleCount = 5;
    public static Object buildViewsAfterDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }
    private static int buildViewsAroundDates() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return 0;
    }
    private void logTimestamp() {
        final String sampleString = new SimpleDateFormat().format(new Date());
    }
    private static int buildSixViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return 0;
    }
    public static void buildThreeViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }
    private void buildThreeLabels() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }
    public static int buildTwoViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return 0;
    }
    private static int buildTwoViewsWithDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return 0;
    }
    private Object buildElevenViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }
    private void buildFourViews() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
    }
    Object alternateDatesAndViews() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }
    void buildSingleView() {
        final TextView sampleView = new TextView((Context) null);
        sampleView.setText("" + 12331);
        sampleView.setTextColor(0xffffffff);
    }
    /**
     * The framework calls this after onCreate, so webHost is already set. The host receives the
     * same saved state the fragment got, which is null on a first launch.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webHost.onActivityCreated(savedInstanceState);
    }

    /**
     * Request and result codes pass through unchanged, so the host must match them against
     * whatever requests it started itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The support Fragment class has no onBackPressed to override, so only an explicit call from
     * outside reaches this. It goes straight to the host with no super call and no null check, so
     * calling it before onCreate fails.
     */
    @Keep
    public void onBackPressed() {
        webHost.onBackPressed();
    }

    /**
     * super.onCreate runs first so the fragment is fully created before the host is built.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new host is built on every onCreate, including a re-creation after a configuration
        // change. Any earlier host's state reaches the new one only through the bundles passed to
        // onActivityCreated and onSaveInstanceState.
        webHost = WebHostImpl.newInstance();
        // getArguments() is null when the fragment was created without arguments, and the host
        // receives that null as is.
        webHost.onCreate(getContext(), getArguments());
    }

    /**
     * The fragment inflates nothing itself. A null return from the host leaves the fragment with
     * no view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return webHost.onCreateView(inflater, container);
    }

    /**
     * The super call comes before the host teardown, so the host is the last to release its
     * resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        webHost.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        webHost.onResume();
    }

    /**
     * Because the super call runs first, the host writes its keys after the fragment's own state
     * into the same outState. Those keys come back in savedInstanceState to onCreate and
     * onActivityCreated.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        webHost.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        webHost.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        webHost.onStop();
    }

    /**
     * This is the only forwarding method that tolerates a missing host or web view. If either is
     * null it does nothing, so it can be called before onCreate or after the host drops its web
     * view.
     */
    @Keep
    protected void reload() {
        if (webHost != null && webHost.getWebView() != null) {
            // getWebView() is called a second time here, so the reload goes to whatever view the
            // host returns at this moment.
            webHost.getWebView().reload();
        }
    }

    Object buildThreeViewsAfterDates() {
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    public Object buildViewPair() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        return null;
    }

    Object buildFourLabels() {
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final TextView sampleView = new TextView((Context)null);sampleView.setText(""+12331);sampleView.setTextColor(0xffffffff);}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        {final String sampleString = new SimpleDateFormat().format(new Date());}
        return null;
    }
}
