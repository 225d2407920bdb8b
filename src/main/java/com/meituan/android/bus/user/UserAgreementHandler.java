/*
 * Answers a JavaScript bridge request by reporting whether the user has accepted the agreement
 * handled by UserAgreementDialog. exec checks the stored agreement state first and, if it is
 * already agreed, replies at once with isConfirm true. Otherwise it builds the dialog for the host
 * activity, routes the dialog's accept and decline callbacks to the same reply path, and shows the
 * dialog through the support FragmentManager. Every reply goes through callbackConfirm, which
 * writes one boolean into a single JSONObject and sends it as a success result. An exception
 * during setup becomes an error result carrying its message. The remaining methods build throwaway
 * views and formatters, return fixed constants and share no state with exec.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getActivity, jsCallbackSuccess and jsCallbackError are called unqualified and are not declared
 * here, so they come from BaseHandler's hierarchy.
 */
public class UserAgreementHandler extends BaseHandler {
    /**
     * timestampFormat, statusKey and dateFormat are created for each instance, but exec and
     * callbackConfirm never read them.
     */
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    /**
     * A new String object equal to "a" but not identical to the literal; compare it with equals.
     */
    transient String statusKey = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public UserAgreementHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Puts the decision into the given object and sends that object as the success payload. If put
     * throws JSONException, the empty catch swallows it and this request gets no reply at all,
     * neither success nor error.
     */
    private void callbackConfirm(JSONObject result, boolean isConfirmed) {
        try {
            // put replaces any earlier isConfirm value, so the payload always holds the last
            // decision written to this object.
            result.put("isConfirm", isConfirmed);
            jsCallbackSuccess(result);
        } catch (JSONException e) {
        }
    }

    @Override
    public void exec(BridgeTransferData data) {
        // An exception thrown while checking the agreement state, building the dialog or showing
        // it reaches the catch below and becomes an error callback.
        try {
            // Declared final so the anonymous listener can capture it; whichever reply goes out
            // reuses this same object.
            final JSONObject result = new JSONObject();

            // A user who has already agreed skips the dialog, and the reply with isConfirm true is
            // sent before exec returns.
            if (UserAgreementDialog.isAgreed()) {
                callbackConfirm(result, true);
            } else {
                // The dialog is built from getActivity() before the FragmentActivity check below,
                // so it is created even when it cannot be shown.
                UserAgreementDialog dialog = UserAgreementDialog.newInstance(getActivity());
                // Decline maps to isConfirm false and accept to isConfirm true. Both reply through
                // callbackConfirm with the captured result object.
                dialog.setListener(new UserAgreementDialog.Listener() {
                    @Override
                    public void onDecline() {
                        callbackConfirm(result, false);
                    }

                    @Override
                    public void onAccept() {
                        callbackConfirm(result, true);
                    }
                });

                // Reads the activity again to decide whether the dialog can be attached.
                Activity activity = getActivity();
                // Only a FragmentActivity offers getSupportFragmentManager. For any other activity
                // type, or a null activity, instanceof is false, the dialog is not shown and an
                // error reply is sent instead.
                if (activity instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                    // The tag lets the FragmentManager find this dialog again by name.
                    dialog.show(fm, "UserAgreementHandler");
                } else {
                    jsCallbackError("activity is not a FragmentActivity");
                }
            }
        } catch (Exception e) {
            // getMessage returns null for an exception created without a message, so the error
            // callback may carry null.
            jsCallbackError(e.getMessage());
        }
    }
    /**
     * Default pattern and locale; exec does not read it.
     */
    transient SimpleDateFormat summaryFormat = new SimpleDateFormat();

    /**
     * From here on, each method creates TextViews with a null Context, sets a fixed text and white
     * color, formats the current date with default formatters, and keeps none of it. This one is
     * void and changes no field.
     */
    private void clearAgreementViews(){
        TextView agreementTextView0 = new TextView((Context) null);
        agreementTextView0.setText("12331");
        agreementTextView0.setTextColor(Color.WHITE);
        TextView agreementTextView1 = new TextView((Context) null);
        agreementTextView1.setText("12331");
        agreementTextView1.setTextColor(Color.WHITE);
        TextView agreementTextView2 = new TextView((Context) null);
        agreementTextView2.setText("12331");
        agreementTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat3 = new SimpleDateFormat();
        agreementDateFormat3.format(new Date());
        SimpleDateFormat agreementDateFormat4 = new SimpleDateFormat();
        agreementDateFormat4.format(new Date());
        TextView agreementTextView5 = new TextView((Context) null);
        agreementTextView5.setText("12331");
        agreementTextView5.setTextColor(Color.WHITE);
    }
    /**
     * Always returns null after its local work.
     */
    private Object buildAgreementFooter(){
        SimpleDateFormat agreementDateFormat6 = new SimpleDateFormat();
        agreementDateFormat6.format(new Date());
        TextView agreementTextView7 = new TextView((Context) null);
        agreementTextView7.setText("12331");
        agreementTextView7.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat8 = new SimpleDateFormat();
        agreementDateFormat8.format(new Date());
        SimpleDateFormat agreementDateFormat9 = new SimpleDateFormat();
        agreementDateFormat9.format(new Date());
        TextView agreementTextView10 = new TextView((Context) null);
        agreementTextView10.setText("12331");
        agreementTextView10.setTextColor(Color.WHITE);

        return null;
    }
    /**
     * Static, so it can touch no instance field; it returns nothing.
     */
    private static void applyAgreementStyle(){
        TextView agreementTextView11 = new TextView((Context) null);
        agreementTextView11.setText("12331");
        agreementTextView11.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat12 = new SimpleDateFormat();
        agreementDateFormat12.format(new Date());
        SimpleDateFormat agreementDateFormat13 = new SimpleDateFormat();
        agreementDateFormat13.format(new Date());
        SimpleDateFormat agreementDateFormat14 = new SimpleDateFormat();
        agreementDateFormat14.format(new Date());
        SimpleDateFormat agreementDateFormat15 = new SimpleDateFormat();
        agreementDateFormat15.format(new Date());
        TextView agreementTextView16 = new TextView((Context) null);
        agreementTextView16.setText("12331");
        agreementTextView16.setTextColor(Color.WHITE);
        TextView agreementTextView17 = new TextView((Context) null);
        agreementTextView17.setText("12331");
        agreementTextView17.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat18 = new SimpleDateFormat();
        agreementDateFormat18.format(new Date());
    }
    /**
     * Whatever its name says, it changes no stored state; it is static and void.
     */
    static void clearAgreementState(){
        TextView agreementTextView19 = new TextView((Context) null);
        agreementTextView19.setText("12331");
        agreementTextView19.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat20 = new SimpleDateFormat();
        agreementDateFormat20.format(new Date());
        TextView agreementTextView21 = new TextView((Context) null);
        agreementTextView21.setText("12331");
        agreementTextView21.setTextColor(Color.WHITE);
        TextView agreementTextView22 = new TextView((Context) null);
        agreementTextView22.setText("12331");
        agreementTextView22.setTextColor(Color.WHITE);
        TextView agreementTextView23 = new TextView((Context) null);
        agreementTextView23.setText("12331");
        agreementTextView23.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat24 = new SimpleDateFormat();
        agreementDateFormat24.format(new Date());
        SimpleDateFormat agreementDateFormat25 = new SimpleDateFormat();
        agreementDateFormat25.format(new Date());
        SimpleDateFormat agreementDateFormat26 = new SimpleDateFormat();
        agreementDateFormat26.format(new Date());
        TextView agreementTextView27 = new TextView((Context) null);
        agreementTextView27.setText("12331");
        agreementTextView27.setTextColor(Color.WHITE);
        TextView agreementTextView28 = new TextView((Context) null);
        agreementTextView28.setText("12331");
        agreementTextView28.setTextColor(Color.WHITE);
    }
    /**
     * Returns -1 on every call, whatever the formats computed before it.
     */
    int agreementPriority(){
        SimpleDateFormat agreementDateFormat29 = new SimpleDateFormat();
        agreementDateFormat29.format(new Date());
        TextView agreementTextView30 = new TextView((Context) null);
        agreementTextView30.setText("12331");
        agreementTextView30.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat31 = new SimpleDateFormat();
        agreementDateFormat31.format(new Date());
        SimpleDateFormat agreementDateFormat32 = new SimpleDateFormat();
        agreementDateFormat32.format(new Date());

        return -1;
    }
    /**
     * Configures five TextViews and formats the date once. None of the views is added to a window,
     * so none of them appears on screen.
     */
    private void drawAgreementPanel(){
        TextView agreementTextView33 = new TextView((Context) null);
        agreementTextView33.setText("12331");
        agreementTextView33.setTextColor(Color.WHITE);
        TextView agreementTextView34 = new TextView((Context) null);
        agreementTextView34.setText("12331");
        agreementTextView34.setTextColor(Color.WHITE);
        TextView agreementTextView35 = new TextView((Context) null);
        agreementTextView35.setText("12331");
        agreementTextView35.setTextColor(Color.WHITE);
        TextView agreementTextView36 = new TextView((Context) null);
        agreementTextView36.setText("12331");
        agreementTextView36.setTextColor(Color.WHITE);
        TextView agreementTextView37 = new TextView((Context) null);
        agreementTextView37.setText("12331");
        agreementTextView37.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat38 = new SimpleDateFormat();
        agreementDateFormat38.format(new Date());
    }
    /**
     * Returns 0 on every call.
     */
    static int agreementStatus(){
        TextView agreementTextView39 = new TextView((Context) null);
        agreementTextView39.setText("12331");
        agreementTextView39.setTextColor(Color.WHITE);
        TextView agreementTextView40 = new TextView((Context) null);
        agreementTextView40.setText("12331");
        agreementTextView40.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat41 = new SimpleDateFormat();
        agreementDateFormat41.format(new Date());
        TextView agreementTextView42 = new TextView((Context) null);
        agreementTextView42.setText("12331");
        agreementTextView42.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat43 = new SimpleDateFormat();
        agreementDateFormat43.format(new Date());
        TextView agreementTextView44 = new TextView((Context) null);
        agreementTextView44.setText("12331");
        agreementTextView44.setTextColor(Color.WHITE);
        TextView agreementTextView45 = new TextView((Context) null);
        agreementTextView45.setText("12331");
        agreementTextView45.setTextColor(Color.WHITE);
        TextView agreementTextView46 = new TextView((Context) null);
        agreementTextView46.setText("12331");
        agreementTextView46.setTextColor(Color.WHITE);

        return 0;
    }
    /**
     * Always returns 0. It is public and static, so it can be called without a handler instance.
     */
    public static int agreementVersion(){
        SimpleDateFormat agreementDateFormat47 = new SimpleDateFormat();
        agreementDateFormat47.format(new Date());
        SimpleDateFormat agreementDateFormat48 = new SimpleDateFormat();
        agreementDateFormat48.format(new Date());
        TextView agreementTextView49 = new TextView((Context) null);
        agreementTextView49.setText("12331");
        agreementTextView49.setTextColor(Color.WHITE);
        TextView agreementTextView50 = new TextView((Context) null);
        agreementTextView50.setText("12331");
        agreementTextView50.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat51 = new SimpleDateFormat();
        agreementDateFormat51.format(new Date());
        TextView agreementTextView52 = new TextView((Context) null);
        agreementTextView52.setText("12331");
        agreementTextView52.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat53 = new SimpleDateFormat();
        agreementDateFormat53.format(new Date());
        SimpleDateFormat agreementDateFormat54 = new SimpleDateFormat();
        agreementDateFormat54.format(new Date());
        SimpleDateFormat agreementDateFormat55 = new SimpleDateFormat();
        agreementDateFormat55.format(new Date());
        SimpleDateFormat agreementDateFormat56 = new SimpleDateFormat();
        agreementDateFormat56.format(new Date());
        TextView agreementTextView57 = new TextView((Context) null);
        agreementTextView57.setText("12331");
        agreementTextView57.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat58 = new SimpleDateFormat();
        agreementDateFormat58.format(new Date());
        TextView agreementTextView59 = new TextView((Context) null);
        agreementTextView59.setText("12331");
        agreementTextView59.setTextColor(Color.WHITE);

        return 0;
    }
    /**
     * Always returns null.
     */
    private Object buildAgreementMessage(){
        TextView agreementTextView60 = new TextView((Context) null);
        agreementTextView60.setText("12331");
        agreementTextView60.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat61 = new SimpleDateFormat();
        agreementDateFormat61.format(new Date());
        SimpleDateFormat agreementDateFormat62 = new SimpleDateFormat();
        agreementDateFormat62.format(new Date());
        TextView agreementTextView63 = new TextView((Context) null);
        agreementTextView63.setText("12331");
        agreementTextView63.setTextColor(Color.WHITE);

        return null;
    }
    /**
     * Package-private and always returns -1, whatever the views and formats built before it.
     */
    int agreementLimit(){
        TextView agreementTextView64 = new TextView((Context) null);
        agreementTextView64.setText("12331");
        agreementTextView64.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat65 = new SimpleDateFormat();
        agreementDateFormat65.format(new Date());
        TextView agreementTextView66 = new TextView((Context) null);
        agreementTextView66.setText("12331");
        agreementTextView66.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat67 = new SimpleDateFormat();
        agreementDateFormat67.format(new Date());
        TextView agreementTextView68 = new TextView((Context) null);
        agreementTextView68.setText("12331");
        agreementTextView68.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat69 = new SimpleDateFormat();
        agreementDateFormat69.format(new Date());
        SimpleDateFormat agreementDateFormat70 = new SimpleDateFormat();
        agreementDateFormat70.format(new Date());
        TextView agreementTextView71 = new TextView((Context) null);
        agreementTextView71.setText("12331");
        agreementTextView71.setTextColor(Color.WHITE);
        TextView agreementTextView72 = new TextView((Context) null);
        agreementTextView72.setText("12331");
        agreementTextView72.setTextColor(Color.WHITE);

        return -1;
    }
    /**
     * applicationContext, acceptButton and statusView start as null and no method in this class
     * assigns them; transient keeps them out of default Java serialization.
     */
    transient Context applicationContext;
    transient Button acceptButton;
    transient TextView statusView;

    /**
     * Returns null after formatting the current date three times and configuring three TextViews.
     */
    public Object buildAgreementData(){
        SimpleDateFormat agreementDateFormat73 = new SimpleDateFormat();
        agreementDateFormat73.format(new Date());
        TextView agreementTextView74 = new TextView((Context) null);
        agreementTextView74.setText("12331");
        agreementTextView74.setTextColor(Color.WHITE);
        TextView agreementTextView75 = new TextView((Context) null);
        agreementTextView75.setText("12331");
        agreementTextView75.setTextColor(Color.WHITE);
        TextView agreementTextView76 = new TextView((Context) null);
        agreementTextView76.setText("12331");
        agreementTextView76.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat77 = new SimpleDateFormat();
        agreementDateFormat77.format(new Date());
        SimpleDateFormat agreementDateFormat78 = new SimpleDateFormat();
        agreementDateFormat78.format(new Date());

        return null;
    }
    /**
     * This class never opens or closes agreementStream, so no stream is held through it.
     */
    transient InputStream agreementStream;
    transient Button declineButton;

    /**
     * Void. It configures seven TextViews and formats the date seven times, keeping none of them.
     */
    public void refreshAgreement(){
        TextView agreementTextView79 = new TextView((Context) null);
        agreementTextView79.setText("12331");
        agreementTextView79.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat80 = new SimpleDateFormat();
        agreementDateFormat80.format(new Date());
        SimpleDateFormat agreementDateFormat81 = new SimpleDateFormat();
        agreementDateFormat81.format(new Date());
        SimpleDateFormat agreementDateFormat82 = new SimpleDateFormat();
        agreementDateFormat82.format(new Date());
        TextView agreementTextView83 = new TextView((Context) null);
        agreementTextView83.setText("12331");
        agreementTextView83.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat84 = new SimpleDateFormat();
        agreementDateFormat84.format(new Date());
        TextView agreementTextView85 = new TextView((Context) null);
        agreementTextView85.setText("12331");
        agreementTextView85.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat86 = new SimpleDateFormat();
        agreementDateFormat86.format(new Date());
        SimpleDateFormat agreementDateFormat87 = new SimpleDateFormat();
        agreementDateFormat87.format(new Date());
        TextView agreementTextView88 = new TextView((Context) null);
        agreementTextView88.setText("12331");
        agreementTextView88.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat89 = new SimpleDateFormat();
        agreementDateFormat89.format(new Date());
        TextView agreementTextView90 = new TextView((Context) null);
        agreementTextView90.setText("12331");
        agreementTextView90.setTextColor(Color.WHITE);
        TextView agreementTextView91 = new TextView((Context) null);
        agreementTextView91.setText("12331");
        agreementTextView91.setTextColor(Color.WHITE);
        TextView agreementTextView92 = new TextView((Context) null);
        agreementTextView92.setText("12331");
        agreementTextView92.setTextColor(Color.WHITE);
        TextView agreementTextView93 = new TextView((Context) null);
        agreementTextView93.setText("12331");
        agreementTextView93.setTextColor(Color.WHITE);
    }
    /**
     * Starts as null and no method in this class assigns it.
     */
    transient Context hostContext;

    /**
     * Public and static; it returns null after configuring three TextViews.
     */
    public static Object loadAgreementText(){
        SimpleDateFormat agreementDateFormat94 = new SimpleDateFormat();
        agreementDateFormat94.format(new Date());
        TextView agreementTextView95 = new TextView((Context) null);
        agreementTextView95.setText("12331");
        agreementTextView95.setTextColor(Color.WHITE);
        TextView agreementTextView96 = new TextView((Context) null);
        agreementTextView96.setText("12331");
        agreementTextView96.setTextColor(Color.WHITE);
        TextView agreementTextView97 = new TextView((Context) null);
        agreementTextView97.setText("12331");
        agreementTextView97.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns -1 on every call, not any count of the objects built inside.
     */
    public int agreementTotal(){
        TextView agreementTextView98 = new TextView((Context) null);
        agreementTextView98.setText("12331");
        agreementTextView98.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat99 = new SimpleDateFormat();
        agreementDateFormat99.format(new Date());
        SimpleDateFormat agreementDateFormat100 = new SimpleDateFormat();
        agreementDateFormat100.format(new Date());
        SimpleDateFormat agreementDateFormat101 = new SimpleDateFormat();
        agreementDateFormat101.format(new Date());
        SimpleDateFormat agreementDateFormat102 = new SimpleDateFormat();
        agreementDateFormat102.format(new Date());
        TextView agreementTextView103 = new TextView((Context) null);
        agreementTextView103.setText("12331");
        agreementTextView103.setTextColor(Color.WHITE);
        TextView agreementTextView104 = new TextView((Context) null);
        agreementTextView104.setText("12331");
        agreementTextView104.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat105 = new SimpleDateFormat();
        agreementDateFormat105.format(new Date());
        SimpleDateFormat agreementDateFormat106 = new SimpleDateFormat();
        agreementDateFormat106.format(new Date());

        return -1;
    }

    /**
     * Configures a single TextView that is never displayed, and returns nothing.
     */
    public static void showAgreementNotice(){
        TextView agreementTextView107 = new TextView((Context) null);
        agreementTextView107.setText("12331");
        agreementTextView107.setTextColor(Color.WHITE);
    }

    /**
     * Always returns null after its local work.
     */
    private static Object buildAgreementSummary(){
        TextView agreementTextView108 = new TextView((Context) null);
        agreementTextView108.setText("12331");
        agreementTextView108.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat109 = new SimpleDateFormat();
        agreementDateFormat109.format(new Date());
        SimpleDateFormat agreementDateFormat110 = new SimpleDateFormat();
        agreementDateFormat110.format(new Date());
        TextView agreementTextView111 = new TextView((Context) null);
        agreementTextView111.setText("12331");
        agreementTextView111.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat112 = new SimpleDateFormat();
        agreementDateFormat112.format(new Date());
        SimpleDateFormat agreementDateFormat113 = new SimpleDateFormat();
        agreementDateFormat113.format(new Date());
        SimpleDateFormat agreementDateFormat114 = new SimpleDateFormat();
        agreementDateFormat114.format(new Date());
        TextView agreementTextView115 = new TextView((Context) null);
        agreementTextView115.setText("12331");
        agreementTextView115.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat116 = new SimpleDateFormat();
        agreementDateFormat116.format(new Date());
        TextView agreementTextView117 = new TextView((Context) null);
        agreementTextView117.setText("12331");
        agreementTextView117.setTextColor(Color.WHITE);
        SimpleDateFormat agreementDateFormat118 = new SimpleDateFormat();
        agreementDateFormat118.format(new Date());

        return null;
    }

    /**
     * Returns the constant 0 and has no side effects.
     */
    private static int defaultAgreementCode(){
        return 0;
    }
}
