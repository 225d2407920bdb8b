/*
 * Hosts a single WebFragment, tagged "knb", which fills the content container and receives this
 * activity's results, permission results and back presses. Two static flags make the first
 * instance in a process special. Only the first onCreate reads the "first" extra, and when it is
 * true the fragment is added 200 ms after onResume through a main-thread Handler instead of during
 * onCreate. Activity results that arrive while no fragment exists are buffered, then replayed once
 * the delayed runnable attaches the fragment. Status bar colour and mode are set through
 * StatusBarUtils unless needInitStatusBar is overridden to return false.
 */
package com.meituan.android.bus.web.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CheckResult;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.meituan.android.bus.web.core.utils.BundleUtils;
import com.meituan.android.bus.web.core.utils.StatusBarUtils;
import com.meituan.android.bus.web.core.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class WebActivity extends AppCompatActivity {

    /**
     * fragment 对应的tag
     */
    private static final String TAG_KNB_FRAGMENT = "knb";

    /**
     * True only for the instance whose onCreate ran first in the process and whose intent carried
     * "first"=true. It tells onResume to schedule the fragment; onResume then clears it so
     * scheduling happens once.
     */
    private boolean isFirst = false;
    /**
     * Static, so it is shared by every instance in the process. Once any instance sets it, later
     * instances never read the "first" extra and keep isFirst false.
     */
    private static boolean hasCreated = false;
    /**
     * Static, so the task check in onPostResume runs only on the first post-resume of any
     * WebActivity in the process.
     */
    private static boolean hasFinished = false;

    /**
     * Null until the tagged fragment is found or added. Every forwarding callback checks it first.
     */
    private WebFragment mKnbFragment;

    /**
     * Created only by an instance with isFirst set. onDestroy empties its queue so the delayed
     * runnable does not run against a destroyed activity.
     */
    private Handler delayHandler;

    /**
     * When hasResult is true, the next three fields hold a result that arrived before the fragment
     * existed. resetResult returns them to false, -1, -1 and null.
     */
    private boolean hasResult;
    private int requestCode;
    private int resultCode;
    private Intent intent;

    /**
     * This class never assigns these, so they stay null unless other code sets them.
     */
    transient TextView subtitleView;
    transient TextView titleView;
    transient Context pageContext;
    transient Context appContext;
    transient Context debugContext;

    /**
     * Fixed initial values; Calendar.getInstance gives the current time in the default time zone.
     */
    transient Integer retryCount = 5;
    transient String cacheKey = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Formats the current date once, discards it, and returns null.
     */
    static Object logDateStamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date three times, discards each string, and returns null.
     */
    public Object logTripleDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two detached white "12331" TextViews and formats the current date once; returns null.
     */
    private static Object createPlaceholderResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Formats the current date twice and builds five detached white "12331" TextViews; returns -1.
     */
    private int renderPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date four times and builds three detached white "12331" TextViews;
     * returns 0.
     */
    public static int renderLogViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Builds four detached white "12331" TextViews and formats the current date six times; returns
     * 0.
     */
    public static int renderStatusViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Builds six detached white "12331" TextViews and formats the current date twice.
     */
    static void renderDebugViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Formats the current date three times and builds one detached white "12331" TextView; returns
     * null.
     */
    public static Object buildStampResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four detached white "12331" TextViews and nothing else.
     */
    private static void renderHintViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Builds five detached white "12331" TextViews and formats the current date twice.
     */
    static void renderBannerViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Formats the current date four times and builds two detached white "12331" TextViews; returns
     * -1.
     */
    private int renderFooterViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Builds three detached white "12331" TextViews and formats the current date three times;
     * returns null.
     */
    private Object buildPlaceholderPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date three times and builds three detached white "12331" TextViews.
     */
    void logViewDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three detached white "12331" TextViews and formats the current date once; returns
     * null.
     */
    Object buildViewResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Builds one detached white "12331" TextView; returns -1.
     */
    public int renderSingleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Called after each forwarded result, so a result already delivered is not replayed by the
     * delayed runnable. The -1 codes carry no meaning, because hasResult is the actual marker.
     */
    private void resetResult() {
        hasResult = false;
        requestCode = -1;
        resultCode = -1;
        intent = null;
    }

    /**
     * Subclasses returning false skip both initStatusBar in onCreate and
     * fixStatusBarModeSetProblem on every resume.
     */
    @CheckResult
    protected boolean needInitStatusBar() {
        return true;
    }

    protected void initStatusBar() {
        // Reads the default colour resource, sets it as the status bar colour, then applies the
        // style.
        int color = ContextCompat.getColor(this, R.color.bus_web_status_bar_default_color);
        StatusBarUtils.setColor(this, color);
        StatusBarUtils.applyStyle(this);
    }

    protected void fixStatusBarModeSetProblem() {
        // Re-applied on every resume while needInitStatusBar is true, not just once at creation.
        StatusBarUtils.setMode(this, true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception during setup, including one from super.onCreate, ends in a toast and
        // finish() instead of a crash.
        try {
            super.onCreate(savedInstanceState);

            if (needInitStatusBar()) {
                // Runs before setContentView, so the colour is set before the layout is inflated.
                initStatusBar();
            }

            setContentView(R.layout.bus_activity_web_base);
            // The action bar is hidden only when the theme provides one.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            Intent ppEntryIntent = getIntent();
            // Only the first onCreate in the process gets here. For example, the first launch with
            // "first"=true sets isFirst and defers the fragment. A second WebActivity finds
            // hasCreated already true, keeps isFirst false and adds its fragment right away. A
            // null intent also yields false.
            if (hasCreated == false) {
                hasCreated = true;
                isFirst = (ppEntryIntent != null) && ppEntryIntent.getBooleanExtra("first", false);
            }
            if (!isFirst) {
                FragmentManager fm = getSupportFragmentManager();
                // After recreation the FragmentManager restores the tagged fragment, so it is
                // reused instead of a second one being added.
                Fragment fragment = fm.findFragmentByTag(TAG_KNB_FRAGMENT);
                if (fragment == null) {
                    // Arguments for the new fragment are built from the launching intent by
                    // BundleUtils.fromIntent.
                    mKnbFragment = (WebFragment) Fragment.instantiate(this, WebFragment.class.getName(), BundleUtils.fromIntent(this.getIntent()));
                    fm.beginTransaction().add(R.id.content, mKnbFragment, TAG_KNB_FRAGMENT).commitAllowingStateLoss();
                } else {
                    mKnbFragment = (WebFragment) fragment;
                }
            }
        } catch (Exception e) {
            // Shows a fixed toast message, then closes the activity.
            ToastUtils.show(this, "\u624b\u673a\u73af\u5883\u5f02\u5e38,\u8bf7\u7a0d\u5019\u91cd\u8bd5");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (delayHandler != null) {
            // Passing null removes every pending callback and message, including the 200 ms
            // runnable if it has not run yet.
            delayHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // on the first resume, close the activity if it has no task
        if (hasFinished == false && getTaskId() == -1) {
            finish();
        }
        // Set after the check whatever its outcome, so no later resume in the process repeats it.
        hasFinished = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the status bar mode on every resume.
        if (needInitStatusBar()) {
            fixStatusBarModeSetProblem();
        }
        if (isFirst) {
            // The fragment for the first instance is added 200 ms after this resume on the main
            // thread.
            delayHandler = new Handler(getMainLooper());
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentByTag(TAG_KNB_FRAGMENT);
                    // Same lookup as onCreate, so a fragment the FragmentManager restored is
                    // reused instead of duplicated.
                    if (fragment == null) {
                        mKnbFragment = (WebFragment) Fragment.instantiate(WebActivity.this, WebFragment.class.getName(), BundleUtils.fromIntent(WebActivity.this.getIntent()));
                        fm.beginTransaction().add(R.id.content, mKnbFragment, TAG_KNB_FRAGMENT).commitAllowingStateLoss();
                    } else {
                        mKnbFragment = (WebFragment) fragment;
                    }
                    // Replays a result buffered before the fragment existed. For example,
                    // onActivityResult(10, RESULT_OK, data) arriving within the 200 ms is stored;
                    // the runnable then forwards (10, -1, data) and resets the buffer.
                    if (hasResult == true) {
                        mKnbFragment.onActivityResult(requestCode, resultCode, intent);
                        resetResult();
                    }
                }
            }, 200);
            // Cleared as soon as the runnable is posted, so later resumes do not schedule another
            // one.
            isFirst = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a fragment attached, the result is forwarded at once and any older buffered result
        // is cleared. Without one, the result is buffered, and a second early result overwrites
        // the first, so only the latest is replayed.
        if (mKnbFragment != null) {
            mKnbFragment.onActivityResult(requestCode, resultCode, data);
            resetResult();
        } else {
            hasResult = true;
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.intent = data;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only when a fragment exists; unlike activity results,
        // they are not buffered.
        if (mKnbFragment != null) {
            mKnbFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the fragment handles back entirely. With no
        // fragment attached, pressing back does nothing.
        if (mKnbFragment != null) {
            mKnbFragment.onBackPressed();
        }
    }
}
