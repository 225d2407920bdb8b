/*
 * Shows themed alert dialogs on an Activity. showOkDialog and showMessageDialog are shortcuts that
 * fill in fixed button labels or a null listener and delegate to showDialogWithButtons or
 * showDialog. Those two build the AlertDialog, install a cancelling listener when none is given,
 * show it and return it. The returned Dialog is already visible, so callers keep it only to
 * dismiss or inspect it later. The other helpers format the current time and build white "12331"
 * TextViews, return fixed values, and share no state with the dialog path.
 */
package com.meituan.android.bus.utils.oneplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.meituan.android.bus.yanan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * final with a private constructor, so the static methods are the entry points and instances can
 * only be created inside the class.
 */
public final class DialogHelper {

    transient Context appContext;
    transient Context baseContext;
    transient InputStream dataStream;
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    private DialogHelper() {
    }

    /**
     * Returns 0 on its only path after one timestamp and one label.
     */
    public static int buildRows() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }

    public static int formatStamp() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return 0;
    }

    private static int computeScore() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return 0;
    }

    private void updateLayout() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
    }

    static Object buildEmptyResult() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void drawHeader() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * okText and cancelText are fixed labels for the positive and negative buttons. Passing null
     * as cancelCallback makes showDialogWithButtons substitute a listener that cancels, so the
     * negative button only closes the dialog. The caller's callback runs on the positive button. A
     * null callback leaves that button with AlertDialog's default close-on-click behaviour.
     */
    public static Dialog showOkDialog(Activity hostActivity, String message, DialogInterface.OnClickListener callback) {
        String okText = "\u786e\u5b9a";
        String cancelText = "\u53d6\u6d88";
        final Dialog dialog = showDialogWithButtons(hostActivity, message, okText, callback, cancelText, null);
        return dialog;
    }

    private static Object collectSamples() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return null;
    }

    private Object renderCells() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Passes a null listener so showDialog installs its cancelling one. The result is a one-button
     * dialog whose button just closes it.
     */
    public static Dialog showMessageDialog(Activity context, String message) {
        final Dialog dialog = showDialog(context, message, null);
        return dialog;
    }

    /**
     * The Activity must still be running, because showing a dialog needs its window token; a
     * finished Activity makes show() throw WindowManager.BadTokenException.
     */
    public static Dialog showDialog(Activity context, String message,
                                    DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Alert);
        // The single positive button carries this fixed label whether or not a callback is
        // supplied.
        String cancelText = "\u5173\u95ed";
        // Only a null callback is replaced. A supplied listener is used as is and receives the
        // dialog with DialogInterface.BUTTON_POSITIVE as which.
        if (callback == null) {
            callback = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // cancel, unlike dismiss, also fires any OnCancelListener set on the dialog,
                    // so the close is reported as a cancellation.
                    dialog.cancel();
                }
            };
        }
        // Each builder setter returns the builder, so the message and button are applied before
        // create. The AlertDialog it returns is a Dialog, so the casts hold.
        Object create = builder.setMessage(message).setPositiveButton(cancelText, callback).create();
        ((Dialog) create).show();
        return ((Dialog) create);
    }

    /**
     * Both labels and okCallback pass through unchanged; only cancelCallback gets a default.
     * Example: showOkDialog(activity, msg, cb) arrives here with its two fixed labels, cb and
     * null, so the negative button ends up cancelling.
     */
    public static Dialog showDialogWithButtons(Activity context, String message,
                                               String okButtonText, DialogInterface.OnClickListener okCallback,
                                               String cancelButtonText, DialogInterface.OnClickListener cancelCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Alert);
        if (cancelCallback == null) {
            cancelCallback = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        }
        // Positive and negative buttons are set on one builder. show() runs before the return, so
        // callers never receive a dialog that has not been shown.
        Object create = builder.setMessage(message).setPositiveButton(okButtonText, okCallback).setNegativeButton(cancelButtonText, cancelCallback).create();
        ((Dialog) create).show();
        return ((Dialog) create);
    }

    /**
     * Always returns null after building six labels and formatting six timestamps.
     */
    public static Object loadSamples() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Touches no instance field and returns nothing, after building three labels and formatting
     * seven timestamps.
     */
    public void refreshState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    int createLabelsAndDate() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns -1 after building two labels, with no timestamp formatted.
     */
    public int createLabelPair() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns null; the formatted current time is not handed back.
     */
    public Object formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object buildLabelGroup() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    int formatDatesWithLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return -1;
    }
}
