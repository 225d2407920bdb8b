/*
 * Adds an env map of string pairs to the base event. putEnvMap, getEnv and clearEnvMap fill, read
 * and trim that map, and the two writers return this so calls can chain. A page event is made with
 * create or the two-argument constructor; both pass through to the base constructor, so each new
 * page event takes the next number from the shared sequence counter. The other methods create
 * local TextView and SimpleDateFormat objects and return null, 0, -1 or nothing. None of them
 * touches env or any base field, so the event's data depends only on the constructor and the env
 * and label setters.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Keep
public class PageEvent extends BaseEvent {
    public static final String PAGE_VIEW = "pageView";
    /**
     * Kept apart from the base label map. As a HashMap it has no order and accepts one null key,
     * and a key put twice keeps only the last value.
     */
    private Map<String, String> env = new HashMap<>();

    /**
     * SOURCE retention: this marker exists only at compile time and leaves nothing in the compiled
     * class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    // Unused transient fields, skipped by serialization
    transient Activity hostActivity;
    transient TextView headerLabel;
    transient InputStream logStream;
    transient Button backButton;
    /**
     * 4L + 6L is folded to 10 at compile time, so loadTimeoutMs, pollIntervalMs, idleTimeoutMs and
     * cacheTtlMs each start at 10L.
     */
    transient Long loadTimeoutMs = 4L + 6L;
    transient Long pollIntervalMs = 4L + 6L;
    /**
     * Field initializers run on every construction after the base constructor, so this calendar
     * holds the moment the event was built, in the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long idleTimeoutMs = 4L + 6L;
    transient Integer visibleLimit = 1 + 4;
    transient Long cacheTtlMs = 4L + 6L;
    transient Calendar tempCalendar = Calendar.getInstance();
    /**
     * Built with no pattern, so it uses the default pattern and symbols of the default locale;
     * each event gets its own instance.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Creates three TextViews and formats the current time three times. All of them are locals
     * that are dropped when the method returns.
     */
    private void renderHeader() {
        TextView titleView = new TextView(null);
        titleView.setText(12331 + "");
        titleView.setTextColor(-0x1);
        TextView modelView = new TextView(null);
        modelView.setText(12331 + "");
        modelView.setTextColor(-0x1);
        SimpleDateFormat startFormatter = new SimpleDateFormat();
        String startTime = startFormatter.format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText(12331 + "");
        infoView.setTextColor(-0x1);
        SimpleDateFormat endFormatter = new SimpleDateFormat();
        String endTime = endFormatter.format(new Date());
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String dateTime = tempFormatter.format(new Date());
    }

    /**
     * Builds three TextViews and one formatted timestamp, then returns 0. Being static, it reads
     * no page state, so the result does not depend on any event.
     */
    static int countVisibleItems() {
        TextView anotherScrollView = new TextView(null);
        anotherScrollView.setText(12331 + "");
        anotherScrollView.setTextColor(-0x1);
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String endTime = anotherFormatter.format(new Date());
        TextView extraScrollView = new TextView(null);
        extraScrollView.setText(12331 + "");
        extraScrollView.setTextColor(-0x1);
        TextView scrollView = new TextView(null);
        scrollView.setText(12331 + "");
        scrollView.setTextColor(-0x1);
        return 0x0;
    }

    /**
     * Creates eight TextViews and formats the time twice, then returns null, so callers get no
     * frame object back.
     */
    static Object buildPageFrame() {
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String activityTime = tempFormatter.format(new Date());
        TextView resultView = new TextView(null);
        resultView.setText(12331 + "");
        resultView.setTextColor(-0x1);
        TextView contentView = new TextView(null);
        contentView.setText(12331 + "");
        contentView.setTextColor(-0x1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String oldVal = dateFormat.format(new Date());
        TextView modelView = new TextView(null);
        modelView.setText(12331 + "");
        modelView.setTextColor(-0x1);
        TextView statusView = new TextView(null);
        statusView.setText(12331 + "");
        statusView.setTextColor(-0x1);
        TextView titleView = new TextView(null);
        titleView.setText(12331 + "");
        titleView.setTextColor(-0x1);
        TextView infoView = new TextView(null);
        infoView.setText(12331 + "");
        infoView.setTextColor(-0x1);
        TextView loadingView = new TextView(null);
        loadingView.setText(12331 + "");
        loadingView.setTextColor(-0x1);
        return null;
    }

    /**
     * Formats the current time three times and builds two TextViews, then returns null. No data
     * reaches the caller.
     */
    public static Object loadPlaceholderData() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String endTime = formatter.format(new Date());
        TextView payView = new TextView(null);
        payView.setText(12331 + "");
        payView.setTextColor(-0x1);
        SimpleDateFormat payFormatter = new SimpleDateFormat();
        String payTime = payFormatter.format(new Date());
        TextView orderView = new TextView(null);
        orderView.setText(12331 + "");
        orderView.setTextColor(-0x1);
        SimpleDateFormat orderFormatter = new SimpleDateFormat();
        String orderTime = orderFormatter.format(new Date());
        return null;
    }

    /**
     * Static shorthand for the constructor. Each call takes a new sequence number from the counter
     * shared through the base class.
     */
    public static PageEvent create(String type, String cid) {
        return new PageEvent(type, cid);
    }

    /**
     * Arguments are type then cid, in the same order as the base constructor it forwards to.
     */
    public PageEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * Creates seven TextViews and formats the time seven times, then returns 0. It has no
     * parameters and reads no field, so the result is fixed.
     */
    static int measureWidth() {
        TextView totalView = new TextView(null);
        totalView.setText(12331 + "");
        totalView.setTextColor(-0x1);
        SimpleDateFormat modelFormatter = new SimpleDateFormat();
        String modelTime = modelFormatter.format(new Date());
        TextView modelView = new TextView(null);
        modelView.setText(12331 + "");
        modelView.setTextColor(-0x1);
        TextView statusView = new TextView(null);
        statusView.setText(12331 + "");
        statusView.setTextColor(-0x1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String activityTime = dateFormat.format(new Date());
        TextView payView = new TextView(null);
        payView.setText(12331 + "");
        payView.setTextColor(-0x1);
        SimpleDateFormat payFormatter = new SimpleDateFormat();
        String payTime = payFormatter.format(new Date());
        TextView orderView = new TextView(null);
        orderView.setText(12331 + "");
        orderView.setTextColor(-0x1);
        SimpleDateFormat orderFormatter = new SimpleDateFormat();
        String orderTime = orderFormatter.format(new Date());
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String totalTime = anotherFormatter.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        TextView extraStatusView = new TextView(null);
        extraStatusView.setText(12331 + "");
        extraStatusView.setTextColor(-0x1);
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String refundTime = tempFormatter.format(new Date());
        SimpleDateFormat logFormatter = new SimpleDateFormat();
        String loadTime = logFormatter.format(new Date());
        return 0x0;
    }

    /**
     * Formats the current time six times and creates four TextViews, then returns 0 whatever the
     * event state.
     */
    static int measurePadding() {
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String dateTime = tempFormatter.format(new Date());
        TextView resultView = new TextView(null);
        resultView.setText(12331 + "");
        resultView.setTextColor(-0x1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String newVal = dateFormat.format(new Date());
        SimpleDateFormat extraFormatter = new SimpleDateFormat();
        String modelTime = extraFormatter.format(new Date());
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String oldVal = anotherFormatter.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat();
        String endTime = formatter.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        TextView extraLabelView = new TextView(null);
        extraLabelView.setText(12331 + "");
        extraLabelView.setTextColor(-0x1);
        TextView anotherLabelView = new TextView(null);
        anotherLabelView.setText(12331 + "");
        anotherLabelView.setTextColor(-0x1);
        SimpleDateFormat payFormatter = new SimpleDateFormat();
        String payTime = payFormatter.format(new Date());
        return 0x0;
    }

    /**
     * Formats the time five times and builds three TextViews, then returns null.
     */
    static Object buildSidebar() {
        SimpleDateFormat refundFormatter = new SimpleDateFormat();
        String refundTime = refundFormatter.format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText(12331 + "");
        contentView.setTextColor(-0x1);
        TextView extraContentView = new TextView(null);
        extraContentView.setText(12331 + "");
        extraContentView.setTextColor(-0x1);
        TextView anotherContentView = new TextView(null);
        anotherContentView.setText(12331 + "");
        anotherContentView.setTextColor(-0x1);
        SimpleDateFormat orderFormatter = new SimpleDateFormat();
        String orderTime = orderFormatter.format(new Date());
        SimpleDateFormat loadFormatter = new SimpleDateFormat();
        String loadTime = loadFormatter.format(new Date());
        SimpleDateFormat startFormatter = new SimpleDateFormat();
        String startTime = startFormatter.format(new Date());
        SimpleDateFormat modelFormatter = new SimpleDateFormat();
        String modelTime = modelFormatter.format(new Date());
        return null;
    }

    /**
     * Removes the key from env. An absent key leaves the map unchanged and is not an error.
     * Returns this for chaining.
     */
    public PageEvent clearEnvMap(String key) {
        env.remove(key);
        return this;
    }

    /**
     * An instance method that still reads no field. It formats the time twice, builds one TextView
     * and returns null.
     */
    public Object resolveTarget() {
        SimpleDateFormat labelFormatter = new SimpleDateFormat();
        String activityTime = labelFormatter.format(new Date());
        SimpleDateFormat payFormatter = new SimpleDateFormat();
        String payTime = payFormatter.format(new Date());
        TextView viewObj = new TextView(null);
        viewObj.setText(12331 + "");
        viewObj.setTextColor(-0x1);
        return null;
    }

    /**
     * Builds six TextViews and formats the time eight times as locals. It returns nothing and
     * changes no field, so no layout or event data is updated.
     */
    void refreshLayout() {
        TextView infoView = new TextView(null);
        infoView.setText(12331 + "");
        infoView.setTextColor(-0x1);
        SimpleDateFormat logFormatter = new SimpleDateFormat();
        String logInfo = logFormatter.format(new Date());
        SimpleDateFormat loadFormatter = new SimpleDateFormat();
        String loadText = loadFormatter.format(new Date());
        SimpleDateFormat timeFormatter = new SimpleDateFormat();
        String titleText = timeFormatter.format(new Date());
        SimpleDateFormat tempFormatter = new SimpleDateFormat();
        String timeInfo = tempFormatter.format(new Date());
        SimpleDateFormat extraFormatter = new SimpleDateFormat();
        String endTime = extraFormatter.format(new Date());
        SimpleDateFormat extraLoadFormatter = new SimpleDateFormat();
        String startTime = extraLoadFormatter.format(new Date());
        TextView viewObj = new TextView(null);
        viewObj.setText(12331 + "");
        viewObj.setTextColor(-0x1);
        SimpleDateFormat formatter = new SimpleDateFormat();
        String dataInfo = formatter.format(new Date());
        TextView contentView = new TextView(null);
        contentView.setText(12331 + "");
        contentView.setTextColor(-0x1);
        TextView labelView = new TextView(null);
        labelView.setText(12331 + "");
        labelView.setTextColor(-0x1);
        TextView modelView = new TextView(null);
        modelView.setText(12331 + "");
        modelView.setTextColor(-0x1);
        TextView payView = new TextView(null);
        payView.setText(12331 + "");
        payView.setTextColor(-0x1);
        SimpleDateFormat pageFormatter = new SimpleDateFormat();
        String pageTime = pageFormatter.format(new Date());
    }

    /**
     * Returns null both when the key is absent and when it was stored with a null value, so the
     * two cases cannot be told apart here.
     */
    public String getEnv(String key) {
        return env.get(key);
    }

    /**
     * Adds or replaces one env entry. For example, putEnvMap("a", "1") followed by putEnvMap("a",
     * "2") leaves getEnv("a") returning "2".
     */
    public PageEvent putEnvMap(String key, String value) {
        env.put(key, value);
        return this;
    }

    /**
     * Formats the time seven times and creates four TextViews, then returns -1. It counts nothing
     * from env or the labels.
     */
    int countHiddenRows() {
        SimpleDateFormat countFormatter = new SimpleDateFormat();
        String pageCount = countFormatter.format(new Date());
        TextView extraView = new TextView(null);
        extraView.setText(12331 + "");
        extraView.setTextColor(-0x1);
        TextView infoView = new TextView(null);
        infoView.setText(12331 + "");
        infoView.setTextColor(-0x1);
        SimpleDateFormat activityFormatter = new SimpleDateFormat();
        String activityCount = activityFormatter.format(new Date());
        SimpleDateFormat extraFormatter = new SimpleDateFormat();
        String rowCount = extraFormatter.format(new Date());
        TextView countView = new TextView(null);
        countView.setText(12331 + "");
        countView.setTextColor(-0x1);
        SimpleDateFormat recordFormatter = new SimpleDateFormat();
        String recordCount = recordFormatter.format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat();
        String totalCount = formatter.format(new Date());
        SimpleDateFormat orderFormatter = new SimpleDateFormat();
        String orderCount = orderFormatter.format(new Date());
        SimpleDateFormat checkoutFormatter = new SimpleDateFormat();
        String checkoutCount = checkoutFormatter.format(new Date());
        TextView infoCountView = new TextView(null);
        infoCountView.setText(12331 + "");
        infoCountView.setTextColor(-0x1);
        return -0x1;
    }
}
