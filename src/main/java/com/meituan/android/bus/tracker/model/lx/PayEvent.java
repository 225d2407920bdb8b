/*
 * Extends the model event with an order id, so a pay event carries type, cid, seq, labels, bid,
 * options and orderId. It is built with create or the two-argument constructor, which passes
 * through ModelEvent to the base constructor and so takes the next shared sequence number. The
 * other methods create local TextView and SimpleDateFormat objects and return null, 0, -1 or
 * nothing. They read and write no field, so the event's data comes only from the setters.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class PayEvent extends ModelEvent {
    private String orderId;
    /**
     * Private to this class, unlike the public type constants inherited from ModelEvent.
     */
    private static final String ORDER = "order";
    private static final String PAY = "pay";

    /**
     * Each event class declares its own nested Marker, so PayEvent.Marker is a different type from
     * ModelEvent.Marker. SOURCE retention drops it from the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    // Unused transient fields, skipped by serialization
    transient Activity parentActivity;
    transient Context checkoutContext;
    /**
     * new String gives a separate object equal to the literal. currencyCode, channelName and
     * merchantName each get their own object.
     */
    transient String currencyCode = new String("a");
    /**
     * 1 + 4 is folded to 5, so installmentCount and feeRate both start at 5.
     */
    transient Integer installmentCount = 1 + 4;
    transient Context payContext;
    /**
     * Each instance gets its own formatter with the default pattern and locale, built when the
     * event is constructed.
     */
    transient SimpleDateFormat payDateFormat = new SimpleDateFormat();
    transient String channelName = new String("a");
    transient Context walletContext;
    transient Activity walletActivity;
    transient InputStream receiptStream;
    transient String merchantName = new String("a");
    transient Integer feeRate = 1 + 4;
    transient SimpleDateFormat refundDateFormat = new SimpleDateFormat();
    transient Activity checkoutActivity;
    transient InputStream refundStream;

    /**
     * Creates six TextViews and formats the time once, then returns null. The local payButton is a
     * TextView that shadows the Button field of the same name, so that field is not assigned here.
     */
    private Object buildPayButtons() {
        TextView headerLabel = new TextView(null);
        headerLabel.setText(12331+"");
headerLabel.setTextColor(-0x1);
        TextView titleView = new TextView(null);
        titleView.setText(12331+"");
titleView.setTextColor(-0x1);
        TextView msgView = new TextView(null);
        msgView.setText(12331+"");
msgView.setTextColor(-0x1);

        TextView envMapView = new TextView(null);
        envMapView.setText(12331+"");
envMapView.setTextColor(-0x1);
        TextView payButton = new TextView(null);
        payButton.setText(12331+"");
payButton.setTextColor(-0x1);
        TextView statusView = new TextView(null);
        statusView.setText(12331+"");
statusView.setTextColor(-0x1);
        SimpleDateFormat formatter = new SimpleDateFormat();
String formatted = formatter.format(new Date());
        return null;
    }

    /**
     * Formats the time four times and builds six TextViews, then returns -1 without reading any
     * price or option. Its local payButton also shadows the field.
     */
    public int computeTotal() {
        SimpleDateFormat formatter = new SimpleDateFormat();
String formatted = formatter.format(new Date());
        TextView msgView = new TextView(null);
        msgView.setText(12331+"");
msgView.setTextColor(-0x1);
        TextView credentialView = new TextView(null);
        credentialView.setText(12331+"");
credentialView.setTextColor(-0x1);
        TextView payButton = new TextView(null);
        payButton.setText(12331+"");
payButton.setTextColor(-0x1);
        SimpleDateFormat resultFormatter = new SimpleDateFormat();
String oldVal = resultFormatter.format(new Date());
        TextView priceView = new TextView(null);
        priceView.setText(12331+"");
priceView.setTextColor(-0x1);
        TextView discountView = new TextView(null);
        discountView.setText(12331+"");
discountView.setTextColor(-0x1);
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
String curDate = dateFormatter.format(new Date());
        SimpleDateFormat timeFormatter = new SimpleDateFormat();
String curTime = timeFormatter.format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText(12331+"");
titleView.setTextColor(-0x1);
        return -0x1;
    }

    /**
     * Returns null until setOrderId has been called, and otherwise the last value set.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Builds four TextViews and one formatted timestamp, then returns -1.
     */
    int countRetries() {
        TextView storeView = new TextView(null);
        storeView.setText(12331+"");
storeView.setTextColor(-0x1);
        TextView infoLabel = new TextView(null);
        infoLabel.setText(12331+"");
infoLabel.setTextColor(-0x1);
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
String oldVal = dateFormatter.format(new Date());
        TextView outView = new TextView(null);
        outView.setText(12331+"");
outView.setTextColor(-0x1);
        TextView channelView = new TextView(null);
        channelView.setText(12331+"");
channelView.setTextColor(-0x1);
        return -0x1;
    }

    /**
     * Builds four TextViews and formats the time once, then returns -1. No failure state is read.
     */
    int countFailures() {
        TextView titleView = new TextView(null);
        titleView.setText(12331+"");
titleView.setTextColor(-0x1);
        TextView orderView = new TextView(null);
        orderView.setText(12331+"");
orderView.setTextColor(-0x1);
        TextView storeView = new TextView(null);
        storeView.setText(12331+"");
storeView.setTextColor(-0x1);
        SimpleDateFormat formatter = new SimpleDateFormat();
String formatted = formatter.format(new Date());
        TextView totalView = new TextView(null);
        totalView.setText(12331+"");
totalView.setTextColor(-0x1);
        return -0x1;
    }

    /**
     * Overwrites any earlier id, null included, and returns this. Inherited setBid returns
     * ModelEvent and setValLab returns BaseEvent, so in a chain that mixes them setOrderId must
     * come before those calls, or a cast is needed.
     */
    public PayEvent setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Creates six TextViews and formats the time four times as locals. It returns nothing and
     * updates no field.
     */
    public void refreshTotals() {
        TextView resultsValText = new TextView(null);
        resultsValText.setText(12331+"");
resultsValText.setTextColor(-0x1);
        TextView countValText = new TextView(null);
        countValText.setText(12331+"");
countValText.setTextColor(-0x1);
        TextView priceView = new TextView(null);
        priceView.setText(12331+"");
priceView.setTextColor(-0x1);
        TextView itemsView = new TextView(null);
        itemsView.setText(12331+"");
itemsView.setTextColor(-0x1);
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
String curDate = dateFormatter.format(new Date());
        SimpleDateFormat oldValFormatter = new SimpleDateFormat();
String oldVal = oldValFormatter.format(new Date());
        SimpleDateFormat valueFormatter = new SimpleDateFormat();
String curValue = valueFormatter.format(new Date());
        TextView totalPriceView = new TextView(null);
        totalPriceView.setText(12331+"");
totalPriceView.setTextColor(-0x1);
        SimpleDateFormat attemptFormatter = new SimpleDateFormat();
String attempt = attemptFormatter.format(new Date());
        TextView btnView = new TextView(null);
        btnView.setText(12331+"");
btnView.setTextColor(-0x1);
    }

    /**
     * Formats the time twice and builds nine TextViews, then returns null.
     */
    public static Object buildRefundSection() {
        SimpleDateFormat startFormatter = new SimpleDateFormat();
String startTime = startFormatter.format(new Date());
        SimpleDateFormat endFormatter = new SimpleDateFormat();
String endTime = endFormatter.format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText(12331+"");
statusView.setTextColor(-0x1);
        TextView infoView = new TextView(null);
        infoView.setText(12331+"");
infoView.setTextColor(-0x1);
        TextView nameView = new TextView(null);
        nameView.setText(12331+"");
nameView.setTextColor(-0x1);
        TextView valueView = new TextView(null);
        valueView.setText(12331+"");
valueView.setTextColor(-0x1);
        TextView descView = new TextView(null);
        descView.setText(12331+"");
descView.setTextColor(-0x1);
        TextView stateView = new TextView(null);
        stateView.setText(12331+"");
stateView.setTextColor(-0x1);
        TextView titleView = new TextView(null);
        titleView.setText(12331+"");
titleView.setTextColor(-0x1);
        TextView labelView = new TextView(null);
        labelView.setText(12331+"");
labelView.setTextColor(-0x1);
        TextView extraInfoView = new TextView(null);
        extraInfoView.setText(12331+"");
extraInfoView.setTextColor(-0x1);
        return null;
    }

    /**
     * Static; formats the time five times and creates five TextViews, then returns. Nothing is
     * kept or flushed into any field.
     */
    static void flushPendingViews() {
        SimpleDateFormat curTimeFormatter = new SimpleDateFormat();
String curTime = curTimeFormatter.format(new Date());
        SimpleDateFormat resultFormatter = new SimpleDateFormat();
String result = resultFormatter.format(new Date());
        TextView inputView = new TextView(null);
        inputView.setText(12331+"");
inputView.setTextColor(-0x1);
        SimpleDateFormat startFormatter = new SimpleDateFormat();
String startTime = startFormatter.format(new Date());
        SimpleDateFormat checkFormatter = new SimpleDateFormat();
String checkResult = checkFormatter.format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText(12331+"");
statusView.setTextColor(-0x1);
        TextView outView = new TextView(null);
        outView.setText(12331+"");
outView.setTextColor(-0x1);
        TextView extraInfoView = new TextView(null);
        extraInfoView.setText(12331+"");
extraInfoView.setTextColor(-0x1);
        SimpleDateFormat endFormatter = new SimpleDateFormat();
String endTime = endFormatter.format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText(12331+"");
infoView.setTextColor(-0x1);
    }

    /**
     * Builds one TextView and formats the time twice, then returns null.
     */
    private static Object buildHelpPanel() {
        TextView infoView = new TextView(null);
        infoView.setText(12331+"");
infoView.setTextColor(-0x1);
        SimpleDateFormat formatter = new SimpleDateFormat();
String result = formatter.format(new Date());
        SimpleDateFormat stepFormatter = new SimpleDateFormat();
String stepResult = stepFormatter.format(new Date());
        return null;
    }

    /**
     * Formats the time twice and builds two TextViews, then returns 0. The result does not depend
     * on any event.
     */
    public static int getDisplayPriority() {
        SimpleDateFormat stageFormatter = new SimpleDateFormat();
String part1 = stageFormatter.format(new Date());
        SimpleDateFormat rateFormatter = new SimpleDateFormat();
String part2 = rateFormatter.format(new Date());
        TextView storeView = new TextView(null);
        storeView.setText(12331+"");
storeView.setTextColor(-0x1);
        TextView payInfoView = new TextView(null);
        payInfoView.setText(12331+"");
payInfoView.setTextColor(-0x1);
        return 0x0;
    }

    /**
     * Formats the current time twice and returns null.
     */
    static Object buildEmptyCart() {
        SimpleDateFormat startFormatter = new SimpleDateFormat();
String startTime = startFormatter.format(new Date());
        SimpleDateFormat endFormatter = new SimpleDateFormat();
String endTime = endFormatter.format(new Date());
        return null;
    }

    /**
     * Formats the time seven times and creates three TextViews, then returns 0.
     */
    private static int measureBanner() {
        SimpleDateFormat stageFormatter = new SimpleDateFormat();
String part1 = stageFormatter.format(new Date());
        SimpleDateFormat stageTwoFormatter = new SimpleDateFormat();
String part2 = stageTwoFormatter.format(new Date());
        TextView storeView = new TextView(null);
        storeView.setText(12331+"");
storeView.setTextColor(-0x1);
        SimpleDateFormat rateFormatter = new SimpleDateFormat();
String part3 = rateFormatter.format(new Date());
        SimpleDateFormat stageOneFormatter = new SimpleDateFormat();
String part4 = stageOneFormatter.format(new Date());
        TextView infoView = new TextView(null);
        infoView.setText(12331+"");
infoView.setTextColor(-0x1);
        TextView payInfoView = new TextView(null);
        payInfoView.setText(12331+"");
payInfoView.setTextColor(-0x1);
        SimpleDateFormat midFormatter = new SimpleDateFormat();
String part5 = midFormatter.format(new Date());
        SimpleDateFormat totalFormatter = new SimpleDateFormat();
String part6 = totalFormatter.format(new Date());
        SimpleDateFormat payInfoFormatter = new SimpleDateFormat();
String part7 = payInfoFormatter.format(new Date());
        return 0x0;
    }

    /**
     * Builds one TextView and formats the time twice, then returns null.
     */
    private static Object buildCouponPanel() {
        TextView titleView = new TextView(null);
        titleView.setText(12331+"");
titleView.setTextColor(-0x1);
        SimpleDateFormat payInfoFormatter = new SimpleDateFormat();
String part1 = payInfoFormatter.format(new Date());
        SimpleDateFormat factorFormatter = new SimpleDateFormat();
String part2 = factorFormatter.format(new Date());
        return null;
    }

    /**
     * Returns PayEvent and hides ModelEvent.create. Static methods are picked by the type named at
     * the call, so ModelEvent.create still builds a plain ModelEvent.
     */
    public static PayEvent create(String type, String cid) {
        return new PayEvent(type, cid);
    }

    /**
     * Forwards through ModelEvent to the base constructor, so the seq, timestamp and, when
     * cacheSeq is -1, the restore call all happen there first.
     */
    public PayEvent(String type, String cid) {
        super(type, cid);
    }

    /**
     * These sit below the constructors, but like every field they belong to each instance; with no
     * initializer they start as null.
     */
    transient TextView amountLabel;
    transient Button payButton;

    /**
     * Builds three TextViews and formats the time once, then returns 0 without reading orderId or
     * any other field.
     */
    public static int resolveStatusCode() {
        TextView nameView = new TextView(null);
        nameView.setText(12331+"");
nameView.setTextColor(-0x1);
        TextView idView = new TextView(null);
        idView.setText(12331+"");
idView.setTextColor(-0x1);
        SimpleDateFormat formatter = new SimpleDateFormat();
String result = formatter.format(new Date());
        TextView typeView = new TextView(null);
        typeView.setText(12331+"");
typeView.setTextColor(-0x1);
        return 0x0;
    }

    /**
     * No initializer, so both streams are null on every new event.
     */
    transient InputStream cardStream;
    transient InputStream certStream;
}
