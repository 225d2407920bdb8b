/*
 * Hosts one WebFragment, built from the launching Intent converted to a Bundle and placed in the
 * content container under a fixed tag. Back presses and permission results go to that fragment
 * only after it has been added. Activity results that arrive before it is added are kept in the
 * pending fields and replayed by the delayed creation path in onResume. Two static flags span all
 * instances in the process: one limits the first-launch delay check in onCreate, the other limits
 * the task-id check in onPostResume to a single run.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.SystemInfoUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;

public class WebActivity extends AppCompatActivity {

    /**
     * Looking the fragment up by this tag before adding lets a recreated activity reuse the
     * restored fragment instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "web_fragment";

    /**
     * Static, so the value is shared by every instance and stays true for the rest of the process
     * once set.
     */
    private static boolean hasResumed;
    private static boolean firstLaunchChecked;

    private WebFragment webFragment;

    private Handler delayHandler;

    /**
     * When true, onCreate returns before adding the fragment, and onResume adds it 200 ms later.
     * It is cleared as soon as that delayed task has been posted.
     */
    private boolean needsFragmentDelay = false;

    /**
     * One buffered activity result; a later result overwrites an earlier one, so only the latest
     * is replayed.
     */
    private Intent pendingData;
    private boolean hasPendingResult;
    private int pendingRequestCode;
    private int pendingResultCode;

    public static void buildLabelViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }

    public int buildDummyCode() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    private boolean isWebFragmentAdded() {
        // Both checks are needed: the field is null before creation, and a fragment that is
        // created but not yet attached is not ready for forwarded calls.
        return webFragment != null && webFragment.isAdded();
    }

    private void clearPendingResult() {
        hasPendingResult = false;
        // -1 marks the request and result codes as empty; hasPendingResult is the flag the replay
        // actually checks.
        pendingRequestCode = -1;
        pendingResultCode = -1;
        pendingData = null;
    }

    transient TextView fieldText;

    private int buildStatusViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView labelText;

    transient InputStream sourceStream;


    private static int buildHeaderViews() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    int buildFillerCount() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    transient InputStream dataStream;

    transient String defaultText = new String("a");

    transient InputStream contentStream;

    public static void buildFooterViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    transient Integer retryCount = 5;

    public static int buildCounterViews() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    static void buildNoticeViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }

    transient Long delayMillis = 10L;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding also clears any older buffered result, so it cannot be replayed later out of
        // order.
        if (isWebFragmentAdded()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            clearPendingResult();
        } else {
            // The fragment is not attached yet, so the result is kept for the onResume replay.
            // Nothing else here delivers it.
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingData = data;
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so if the fragment is not yet added the back press does nothing,
        // and once it is added the fragment alone decides how to navigate back.
        if (isWebFragmentAdded()) {
            webFragment.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.content, the container that both fragment-adding paths
        // use.
        setContentView(R.layout.bus_web_activity_web);

        // Because firstLaunchChecked is static, only the first onCreate in the process reads the
        // "first" extra. Later instances keep needsFragmentDelay false.
        if (!firstLaunchChecked) {
            firstLaunchChecked = true;
            if (getIntent() != null) {
                needsFragmentDelay = getIntent().getBooleanExtra("first", false);
            }
        }
        if (needsFragmentDelay) {
            return;
        }

        // A null intent leaves bundle null, which takes the finish() branch below.
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            bundle = SystemInfoUtils.intentToBundle(getIntent());
        }
        if (bundle != null) {
            // TextUtils.isEmpty covers both a missing and an empty value, so the fragment always
            // gets a status bar color, "#333333" by default.
            if (TextUtils.isEmpty(bundle.getString("statusBarColor"))) {
                bundle.putString("statusBarColor", "#333333");
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            // A null lookup means no fragment was restored, so one is created. Otherwise the
            // restored fragment is reused, and this launch's bundle is not applied to it.
            if (fragment == null) {
                webFragment = (WebFragment) Fragment.instantiate(WebActivity.this,
                        WebFragment.class.getName(),
                        bundle);
                // commitAllowingStateLoss does not throw if state was already saved, at the cost
                // that the transaction may be dropped.
                fragmentManager.beginTransaction()
                        .add(R.id.content, webFragment, FRAGMENT_TAG)
                        .commitAllowingStateLoss();
            } else {
                webFragment = (WebFragment) fragment;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // 首次恢复时若taskId为-1，则直接关闭activity
        if (!hasResumed && getTaskId() == -1) {
            finish();
        }
        hasResumed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isWebFragmentAdded()) {
            // Unlike activity results, permission results are not buffered; they are dropped if
            // the fragment is not yet added.
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsFragmentDelay) {
            // The 200 ms delay defers adding the fragment past this resume. The runnable looks the
            // tag up again, so a fragment that already exists is reused rather than duplicated.
            delayHandler = new Handler(getMainLooper());
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
                    if (fragment == null) {
                        Bundle bundle = SystemInfoUtils.intentToBundle(getIntent());
                        if (bundle != null && TextUtils.isEmpty(bundle.getString("statusBarColor"))) {
                            bundle.putString("statusBarColor", "#333333");
                        }
                        webFragment = (WebFragment) Fragment.instantiate(WebActivity.this,
                                WebFragment.class.getName(),
                                bundle);
                        fragmentManager.beginTransaction()
                                .add(R.id.content, webFragment, FRAGMENT_TAG)
                                .commitAllowingStateLoss();
                    } else {
                        webFragment = (WebFragment) fragment;
                    }
                    // Replays a result buffered by onActivityResult before the fragment existed,
                    // then clears it so it is delivered only once.
                    if (hasPendingResult) {
                        webFragment.onActivityResult(pendingRequestCode, pendingResultCode, pendingData);
                        clearPendingResult();
                    }
                }
            }, 200);
            // Cleared right after posting, not inside the runnable, so later resumes, even within
            // the 200 ms window, do not post a second creation task.
            needsFragmentDelay = false;
        }
    }

    transient String tagText = new String("a");

    transient Context appContext;
    transient Activity rootActivity;
    transient SimpleDateFormat disposableFormat = new SimpleDateFormat();

    transient TextView messageView;

    transient Activity hostActivity;

    void buildDialogViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
    }

    transient SimpleDateFormat labelFormat = new SimpleDateFormat();

    transient String buttonText = new String("a");

}
