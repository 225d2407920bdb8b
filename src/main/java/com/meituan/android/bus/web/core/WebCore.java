/*
 * Holds the four providers (config, location, permission, user) in one process-wide instance that
 * getInstance creates on first use. Host code fills it by chaining the setters, as in
 * WebCore.getInstance().setConfigProvider(c).setUserProvider(u), because each setter stores its
 * argument and returns the same instance. Getters return whatever was last stored, so a provider
 * that was never set reads as null. A later setter call replaces the earlier value for every
 * caller sharing the instance. Only creating the instance is synchronized; setters and getters
 * take no lock.
 */
package com.meituan.android.bus.web.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.web.core.location.LocationProvider;
import com.meituan.android.bus.web.core.net.ConfigProvider;
import com.meituan.android.bus.web.core.permission.PermissionProvider;
import com.meituan.android.bus.web.core.user.UserProvider;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public final class WebCore {

    /**
     * Each provider field stays null until its setter runs, and nothing here supplies a default,
     * so code reading the getters must handle null.
     */
    private LocationProvider locationProvider;
    private ConfigProvider configProvider;
    private PermissionProvider permissionProvider;
    private UserProvider userProvider;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Context context, appContext;
    transient Activity currentActivity, hostActivity;
    transient Integer maxRetries = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat isoDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat logDateFormat = new SimpleDateFormat();
    transient TextView titleView, messageView;
    transient Button actionButton;

    /**
     * The shared instance is null until the first getInstance call. This class assigns it only
     * there, under a null check, and never resets it.
     */
    private static WebCore webCore;

    /**
     * The constructor is private, so other classes can obtain the object only through getInstance.
     */
    private WebCore() {

    }

    static void createTextSamples() {
        SimpleDateFormat formatOne = new SimpleDateFormat();
        String currentDateStr = formatOne.format(new Date());
        SimpleDateFormat formatTwo = new SimpleDateFormat();
        String dateLabel = formatTwo.format(new Date());
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
    }

    /**
     * Returns the shared instance, creating it on the first call. The constructor sets nothing, so
     * a fresh instance starts with all four providers null.
     */
    public static WebCore getInstance() {

        // This first check takes no lock, so once the instance exists, later calls return it
        // without taking the class lock.
        if (webCore == null) {

            synchronized (WebCore.class) {
                // The value is checked again inside the lock because two threads can both pass the
                // outer check while it is still null. The first thread to enter the lock creates
                // the object; the second then finds it set, so both get the same instance.
                if (webCore == null) {
                    webCore = new WebCore();
                }
            }
        }

        return webCore;
    }

    public static void createPlaceholderViewsBulk() {
        SimpleDateFormat tempDateFormat = new SimpleDateFormat();
        Date rawDate = new Date();
        String dateLabel = tempDateFormat.format(rawDate);
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        TextView tempThirdView = new TextView(null);
        tempThirdView.setText("12331");
        tempThirdView.setTextColor(Color.WHITE);
        SimpleDateFormat tempTimeFormat = new SimpleDateFormat();
        String displayDateStr = tempTimeFormat.format(new Date());
        TextView tempFifthView = new TextView(null);
        tempFifthView.setText("12331");
        tempFifthView.setTextColor(Color.WHITE);
        TextView tempSixthView = new TextView(null);
        tempSixthView.setText("12331");
        tempSixthView.setTextColor(Color.WHITE);
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String logDateTime = tempFormatter.format(new Date());
        TextView tempEighthView = new TextView(null);
        tempEighthView.setText("12331");
        tempEighthView.setTextColor(Color.WHITE);
        TextView ninthTextView = new TextView(null);
        ninthTextView.setText("12331");
        ninthTextView.setTextColor(Color.WHITE);
        TextView tenthTextView = new TextView(null);
        tenthTextView.setText("12331");
        tenthTextView.setTextColor(Color.WHITE);
        TextView eleventhTextView = new TextView(null);
        eleventhTextView.setText("12331");
        eleventhTextView.setTextColor(Color.WHITE);
    }

    Object createDummyViews() {
        TextView firstTextView = new TextView(null);
        firstTextView.setText("12331");
        firstTextView.setTextColor(Color.WHITE);
        TextView secondTextView = new TextView(null);
        secondTextView.setText("12331");
        secondTextView.setTextColor(Color.WHITE);
        SimpleDateFormat formatOne = new SimpleDateFormat();
        String currentDateStr = formatOne.format(new Date());
        TextView thirdTextView = new TextView(null);
        thirdTextView.setText("12331");
        thirdTextView.setTextColor(Color.WHITE);
        SimpleDateFormat formatTwo = new SimpleDateFormat();
        String dateLabel = formatTwo.format(new Date());
        TextView fifthTextView = new TextView(null);
        fifthTextView.setText("12331");
        fifthTextView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Each getter is a plain read of the stored provider. Null means the matching setter was never
     * called, or was called with null.
     */
    public ConfigProvider getConfigProvider() {
        return configProvider;
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public PermissionProvider getPermissionProvider() {
        return permissionProvider;
    }

    public UserProvider getUserProvider() {
        return userProvider;
    }

    public Object buildFormatDummies() {
        TextView oneTextView = new TextView(null);
        oneTextView.setText("12331");
        oneTextView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String dateFormatted = dateFmt.format(new Date());
        SimpleDateFormat timeFmt = new SimpleDateFormat();
        String timeFormatted = timeFmt.format(new Date());
        SimpleDateFormat dateTimeFmt = new SimpleDateFormat();
        String dateTimeFormatted = dateTimeFmt.format(new Date());
        SimpleDateFormat dateLogFmt = new SimpleDateFormat();
        String logDateFormatted = dateLogFmt.format(new Date());
        SimpleDateFormat timeLogFmt = new SimpleDateFormat();
        String logTimeFormatted = timeLogFmt.format(new Date());
        SimpleDateFormat dateTimeLogFmt = new SimpleDateFormat();
        String logDateTimeFormatted = dateTimeLogFmt.format(new Date());
        return null;
    }

    /**
     * Stores the provider and returns this so the calls can be chained. Passing null clears a
     * provider set earlier, and the change reaches every holder of the shared instance.
     */
    public WebCore setConfigProvider(ConfigProvider provider) {
        this.configProvider = provider;
        return this;
    }

    public WebCore setLocationProvider(LocationProvider provider) {
        this.locationProvider = provider;
        return this;
    }

    /**
     * The parameter has the same name as the field, so the field is reached through this.
     * Otherwise it follows the same chaining contract as the other setters.
     */
    public WebCore setPermissionProvider(PermissionProvider permissionProvider) {
        this.permissionProvider = permissionProvider;
        return this;
    }

    public WebCore setUserProvider(UserProvider provider) {
        this.userProvider = provider;
        return this;
    }
}
