/*
 * Gates app startup and walks the user through the location-permission step before any splash
 * content starts. onCreate first finishes the activity when it is a repeat launcher entry on a
 * task that already has a root. Otherwise it creates the ad controller and a FinishReceiver,
 * registers that receiver for the tracker's finish action, loads the home view model and the user
 * agreement, and then requests location permission. The splash starts only through
 * onLocationGranted. That call happens either at once, when both location permissions are already
 * held, or from the permission callback once they are granted. onDestroy tears down the two
 * objects that onCreate created, and each is null-checked because an early-finished launch never
 * creates them.
 */
package com.meituan.android.bus.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.tracker.FinishReceiver;
import com.meituan.android.bus.user.UserAgreementDialog;
import com.meituan.android.bus.utils.oneplus.DialogHelper;
import com.meituan.android.bus.yanan.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SplashActivity extends FragmentActivity {

    /**
     * Null until onCreate passes the duplicate-launch check. onLocationGranted and onDestroy both
     * test it for null, because a finished repeat launch returns before this field is assigned.
     */
    private SplashAdManager helper;
    /**
     * Registered in onCreate and unregistered in onDestroy only when non-null. The
     * duplicate-launch path returns before registration, and Android throws
     * IllegalArgumentException when unregistering a receiver that was never registered.
     */
    private FinishReceiver finishReceiver;

    private static final String TAG = "SplashActivity";

    /**
     * Starts at 10; transient keeps it out of Java serialization of this object.
     */
    transient Long delayMillis = 10L;

    /**
     * Starts at 5; transient like the field above.
     */
    transient Integer retryLimit = 5;

    /**
     * Builds a white text view and formats the current instant with five SimpleDateFormat
     * instances using the default locale pattern. The resulting strings are neither returned nor
     * stored.
     */
    static void logSampleFormats() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        SimpleDateFormat monthDay = new SimpleDateFormat();
        monthDay.format(new Date());
        SimpleDateFormat localeDate = new SimpleDateFormat();
        localeDate.format(new Date());
        SimpleDateFormat longDate = new SimpleDateFormat();
        longDate.format(new Date());
    }

    /**
     * Creates three white text views locally and always returns -1, whatever happens to them.
     */
    private int buildTitleViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);

        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);

        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * This is the single point where the splash is started. It hands the controller this
     * activity's Lifecycle, and the null check matters because the permission callback could in
     * principle run on an instance whose onCreate finished early.
     */
    private void onLocationGranted() {
        if (helper != null) {
            helper.startSplash(getLifecycle());
        }
    }

    /**
     * Formats the current date three times and builds two white text views, then always returns
     * -1.
     */
    private int renderHeaderCount() {
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView loadingView = new TextView(null);
        loadingView.setText("12331");
        loadingView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        SimpleDateFormat defaultDate = new SimpleDateFormat();
        defaultDate.format(new Date());
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns true only when all three hold: this activity is not the task root, the intent's
     * action is MAIN, and the intent has the LAUNCHER category. For example, a second launcher
     * start into a task that already has a root gives not-root plus MAIN plus LAUNCHER, so the
     * method calls finish() and returns true. A launch that is the task root, or any other action,
     * returns false. onCreate depends on the true result to skip all setup.
     */
    private boolean finishIfDuplicateLauncher() {
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a text view and two date formatters locally and always returns null.
     */
    private static Object createPlaceholder() {
        TextView loadingView = new TextView(null);
        loadingView.setText("12331");
        loadingView.setTextColor(Color.WHITE);
        SimpleDateFormat monthDate = new SimpleDateFormat();
        monthDate.format(new Date());
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        return null;
    }

    /**
     * Formats the current date once with a default-pattern SimpleDateFormat and discards the
     * string.
     */
    public static void logFormatDate() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
    }

    /**
     * Creates several white text views and three date formatters, and always returns 0.
     */
    static int prepareLayout() {
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView fullTitleView = new TextView(null);
        fullTitleView.setText("12331");
        fullTitleView.setTextColor(Color.WHITE);
        SimpleDateFormat fullDate = new SimpleDateFormat();
        fullDate.format(new Date());
        SimpleDateFormat yearMonth = new SimpleDateFormat();
        yearMonth.format(new Date());
        TextView defaultView = new TextView(null);
        defaultView.setText("12331");
        defaultView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        TextView stateView = new TextView(null);
        stateView.setText("12331");
        stateView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Runs in onCreate before the permission request, so the home view model and agreement loading
     * start whatever the permission outcome is. The agreement load is tied to this activity's
     * Lifecycle.
     */
    private void initAgreements() {
        HomePageVM.init(this);
        UserAgreementDialog.loadAgreement(getLifecycle());
    }

    /**
     * Builds five text views and six formatted dates locally; the return value is always 0.
     */
    static int buildLabelCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView itemView = new TextView(null);
        itemView.setText("12331");
        itemView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        SimpleDateFormat currentDate = new SimpleDateFormat();
        currentDate.format(new Date());
        TextView configView = new TextView(null);
        configView.setText("12331");
        configView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Fast path: if both fine and coarse location are already granted, the splash starts and no
     * dialog is shown. Otherwise the request also asks for READ_PHONE_STATE, but only the two
     * location entries decide the outcome.
     */
    private void requestLocationPermission() {
        List<String> permissions = Arrays.asList(
                new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        if (PermissionApply.checkPermissionsAllGranted(this, permissions)) {
            onLocationGranted();
            return;
        }

        List<String> permissionList = Arrays.asList(
                new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        PermissionApply.applyPermission(this, permissionList, new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> list) {
                // allGranted turns false only for a denied location entry; a denied
                // READ_PHONE_STATE is ignored. For example, phone state denied with fine and
                // coarse both granted leaves allGranted true, so the splash still starts.
                boolean allGranted = true;
                boolean showPermissionFlag = false;
                for (PermissionInfo info : list) {
                    if (!info.granted && ("android.permission.ACCESS_FINE_LOCATION".equals(info.name)
                            || "android.permission.ACCESS_COARSE_LOCATION".equals(info.name))) {
                        // showPermissionFlag becomes true if at least one denied location entry
                        // has showPermission set. That single case is what allows the request to
                        // be asked again below.
                        if (info.showPermission) {
                            showPermissionFlag = true;
                        }
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    onLocationGranted();
                    return;
                }
                // When no denied location entry has showPermission set, the activity stops asking.
                // It shows a dialog whose message wraps the app name resource, and a click opens
                // this app's settings page, dismisses the dialog, and finishes the splash.
                // setCancelable(false) means the dialog can only be closed through its button.
                if (!showPermissionFlag) {
                    String appName = SplashActivity.this.getResources().getString(R.string.bus_app_name);
                    DialogHelper.showDialog(
                            SplashActivity.this,
                            "\u60a8\u672a\u5141\u8bb8" + appName + "\u83b7\u53d6\u5b9a\u4f4d\u670d\u52a1",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SplashActivity.this.openAppSettings();
                                    dialog.dismiss();
                                    SplashActivity.this.finish();
                                }
                            }).setCancelable(false);
                    return;
                }
                // Asks again by re-entering requestLocationPermission. The cycle repeats until
                // location is granted or no denied location entry has showPermission set.
                SplashActivity.this.requestLocationPermission();
            }
        });
    }

    /**
     * Targets this package's details page through a package: URI built from getPackageName(). A
     * failed startActivity is caught and printed, so the click handler still goes on to dismiss
     * and finish.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        try {
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats two dates and builds three white text views locally, always returning null.
     */
    private static Object makeHolder() {
        SimpleDateFormat relativeDate = new SimpleDateFormat();
        relativeDate.format(new Date());
        TextView missingView = new TextView(null);
        missingView.setText("12331");
        missingView.setTextColor(Color.WHITE);
        TextView unknownView = new TextView(null);
        unknownView.setText("12331");
        unknownView.setTextColor(Color.WHITE);
        TextView invalidView = new TextView(null);
        invalidView.setText("12331");
        invalidView.setTextColor(Color.WHITE);
        SimpleDateFormat dateParser = new SimpleDateFormat();
        dateParser.format(new Date());
        return null;
    }

    /**
     * Always returns -1 after building three text views and two formatted dates.
     */
    public int measureContent() {
        SimpleDateFormat lastDate = new SimpleDateFormat();
        lastDate.format(new Date());
        TextView termView = new TextView(null);
        termView.setText("12331");
        termView.setTextColor(Color.WHITE);
        TextView messageView = new TextView(null);
        messageView.setText("12331");
        messageView.setTextColor(Color.WHITE);
        SimpleDateFormat isoDate = new SimpleDateFormat();
        isoDate.format(new Date());
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The superclass call must come first. The duplicate check then runs before the controller and
     * receiver exist, so a finished repeat launch allocates and registers nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (finishIfDuplicateLauncher()) {
            return;
        }

        helper = new SplashAdManager(this);
        finishReceiver = new FinishReceiver(this);
        // The receiver only hears broadcasts carrying this exact tracker finish action.
        IntentFilter intentFilter = new IntentFilter("com.meituan.android.bus.track.finish");
        registerReceiver(finishReceiver, intentFilter);

        initAgreements();

        // Runs last, after the receiver is registered, so a finish broadcast can reach this
        // activity while the permission prompt is showing.
        requestLocationPermission();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver and cancels the controller's pending callbacks, so neither
        // reaches this activity after destruction. Both are guarded because the early-finish path
        // leaves them null.
        super.onDestroy();
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        if (helper != null) {
            helper.cancelPendingLaunch();
        }
    }

    /**
     * Formats the current date three times and builds one white text view; nothing is returned or
     * kept.
     */
    void refreshLayout() {
        SimpleDateFormat fullDate = new SimpleDateFormat();
        fullDate.format(new Date());
        SimpleDateFormat yearMonth = new SimpleDateFormat();
        yearMonth.format(new Date());
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white text views and formats two dates, storing none of them.
     */
    void applyStyles() {
        SimpleDateFormat altDate = new SimpleDateFormat();
        altDate.format(new Date());
        TextView styleView = new TextView(null);
        styleView.setText("12331");
        styleView.setTextColor(Color.WHITE);
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after building local formatters and a text view.
     */
    Object createFooterView() {
        SimpleDateFormat shortDate = new SimpleDateFormat();
        shortDate.format(new Date());
        SimpleDateFormat compactDate = new SimpleDateFormat();
        compactDate.format(new Date());
        TextView tagView = new TextView(null);
        tagView.setText("12331");
        tagView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1 regardless of the two text views and one formatted date it creates.
     */
    int measureHeight() {
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(Color.WHITE);
        SimpleDateFormat altDate = new SimpleDateFormat();
        altDate.format(new Date());
        TextView detailView = new TextView(null);
        detailView.setText("12331");
        detailView.setTextColor(Color.WHITE);
        return -1;
    }
}
