/*
 * Wraps a possibly null Location and exposes its latitude, longitude, altitude, accuracy and speed
 * rounded to six decimal places. Each getter checks the wrapped reading and passes the value
 * through format. When there is no reading it returns a fixed default instead: -10000.0 for
 * latitude and longitude, and 0 for the rest. setLocation can swap or clear the reading, and later
 * getter calls see the change.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Kept from removal or renaming when code shrinking runs.
 */
@Keep
public class LocationWrap {
    /**
     * May be null, whether from the constructor or from setLocation; every getter checks it before
     * use.
     */
    private Location location;
    transient InputStream dataStream;
    transient Integer maxCount;
    transient Context appContext;
    transient Activity ownerActivity;
    transient Activity hostActivity;
    transient TextView titleView;
    transient TextView subtitleView;
    transient TextView statusView;
    transient TextView hintView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Button retryButton;
    transient Calendar startCalendar;
    transient Calendar endCalendar;
    transient SimpleDateFormat dateFormat;

    public LocationWrap(Location location) {
        this.maxCount = 5;
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        this.dateFormat = new SimpleDateFormat();
        this.location = location;
    }

    /**
     * Returns null when the wrapper was constructed or last set with null.
     */
    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Rounds a Double or Float by formatting it with pattern #.000000 and parsing the text back
     * into the same type; any other object is returned as is. Example: 31.23041678 formats as
     * 31.230417. The leading # drops a zero integer part, so 0.5 becomes .500000, which still
     * parses to 0.5.
     */
    private Object format(Object object) {
        DecimalFormat df = new DecimalFormat("#.000000");
        try {
            if (object instanceof Double) {
                return Double.parseDouble(df.format(object));
            } else if (object instanceof Float) {
                // A Float is formatted through its double value, so 5.3f prints as 5.300000 and
                // parses back to 5.3f.
                return Float.parseFloat(df.format(object));
            } else {
                return object;
            }
        } catch (Exception e) {
            // DecimalFormat follows the default locale. Where that locale writes a comma as the
            // decimal separator, parsing fails and the unrounded value is returned, as it is for
            // any other exception.
            return object;
        }
    }

    public double getLat() {
        if (location != null) {
            // The cast unboxes the Double that format returns for a double input, since rounding
            // keeps the input's type.
            return (double) format(location.getLatitude());
        } else {
            // This value lies outside the valid range of any latitude or longitude, so it cannot
            // be mistaken for a real position; getLng uses the same value.
            return -10000.0;
        }
    }

    public double getLng() {
        if (location != null) {
            return (double) format(location.getLongitude());
        } else {
            return -10000.0;
        }
    }

    public double getAltitude() {
        if (location != null) {
            return (double) format(location.getAltitude());
        } else {
            // Zero is also a valid reading, so altitude, accuracy and speed alone cannot tell a
            // missing fix from a real zero; check getLocation for null instead.
            return 0.0;
        }
    }

    public float getAccuracy() {
        if (location != null) {
            return (float) format(location.getAccuracy());
        } else {
            return 0.0F;
        }
    }

    public float getSpeed() {
        if (location != null) {
            return (float) format(location.getSpeed());
        } else {
            return 0.0F;
        }
    }

    transient Calendar timeCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar reminderCalendar = Calendar.getInstance();
    transient String tagText = new String("a");
    transient String nameText = new String("a");
    transient Integer retryLimit = 5;

    /**
     * Accepts null, which switches every getter to its default.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Prints the wrapped Location through its own toString, or location=null when there is none.
     */
    @Override
    public String toString() {
        return "LocationWrap{" +
                "location=" + location +
                '}';
    }


    private static int tallyDates() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    Object buildInfoPanel() {
        TextView v1=new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2=new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3=new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4=new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5=new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }


    private static int countLabelPairs() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }


    public Object buildFooter() {
        TextView first=new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView second=new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        TextView third=new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourth=new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifth=new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);
        return null;
    }

    private static int getDefaultIndex() {
        return 0;
    }


}
