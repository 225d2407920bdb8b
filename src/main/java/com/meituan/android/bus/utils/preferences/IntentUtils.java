/*
 * Builds implicit VIEW intents aimed at this app's own package, with a data URI built either from
 * a path under a fixed host and the flavor-specific scheme, or from an existing Uri.
 * UriIntentBuilder keeps two separate pieces of state: a Uri.Builder for the path and query
 * parameters, and an Intent for extras. The two meet only in toIntent, which sets the built URI as
 * the Intent's data. Each setter returns the builder so calls can be chained. The outer class also
 * has methods that build white-text TextViews and format the current date, returning only fixed
 * values.
 */
package com.meituan.android.bus.utils.preferences;

import static com.meituan.android.bus.t.FlavorConfig.cityBus;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.ui.DebugInfoFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class IntentUtils {

    public static class UriIntentBuilder {

        /**
         * One Gson instance is shared by every builder; putJsonExtra serializes through it, and
         * Gson instances can be shared across threads.
         */
        private static final Gson gson = new Gson();
        private Uri.Builder uriBuilder;
        private Intent intent;

        public UriIntentBuilder(String path) {
            uriBuilder = new Uri.Builder();
            // The scheme comes from FlavorConfig.cityBus and the host is fixed. For example, path
            // "detail" gives <cityBus>://bus.meituan.com/detail.
            uriBuilder.scheme(cityBus);
            uriBuilder.authority("bus.meituan.com");
            uriBuilder.appendPath(path);

            intent = new Intent();
            // Setting the package means only components of this app can resolve the intent. It
            // needs DebugInfoFragment.getAppContext() to return a context at the time the builder
            // is created.
            intent.setPackage(DebugInfoFragment.getAppContext().getPackageName());
            // Implicit startActivity resolution only matches activities whose VIEW filters declare
            // the default category, so receivers must list it.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);
        }

        public UriIntentBuilder(Uri uri) {
            intent = new Intent();
            intent.setPackage(DebugInfoFragment.getAppContext().getPackageName());
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setAction(Intent.ACTION_VIEW);

            // The given URI keeps its own scheme, host, path and query; nothing from the path
            // constructor is applied. buildUpon starts a new builder, so the Uri passed in stays
            // unchanged.
            uriBuilder = uri.buildUpon();
        }

        public UriIntentBuilder putJsonExtra(String key, Object object) {
            // The object travels as a JSON string extra, so the receiver has to read it with
            // getStringExtra and parse it back. A null object is stored as the text "null".
            return putStringExtra(key, gson.toJson(object));
        }

        public UriIntentBuilder appendQueryParameter(String key, Object object) {
            // The value is turned into text with String.valueOf, so 42 gives ?id=42 for key "id",
            // and null gives the text "null". Repeating a key appends a second pair rather than
            // replacing the first.
            uriBuilder.appendQueryParameter(key, String.valueOf(object));
            return this;
        }


        //intent extra
        public UriIntentBuilder putIntExtra(String name, int value) {
            // Extras go straight onto the Intent held by this builder; the URI builder is not
            // involved.
            intent.putExtra(name, value);
            return this;
        }

        public UriIntentBuilder putBooleanArrayExtra(String name, boolean[] value) {
            intent.putExtra(name, value);
            return this;
        }

        public UriIntentBuilder putIntArrayExtra(String name, int[] value) {
            intent.putExtra(name, value);
            return this;
        }

        public UriIntentBuilder putCharSequenceArrayExtra(String name, CharSequence[] value) {
            intent.putExtra(name, value);
            return this;
        }

        public UriIntentBuilder putStringExtra(String name, String value) {
            intent.putExtra(name, value);
            return this;
        }

        public UriIntentBuilder putSerializableExtra(String name, Serializable value) {
            intent.putExtra(name, value);
            return this;
        }


        //output
        public Uri buildUri() {
            // Builds a fresh Uri from the current path and query state. It does not set the
            // Intent's data.
            return uriBuilder.build();
        }

        @Override
        @NonNull
        public String toString() {
            // Gives the same URI text that buildUri would produce, without building the Intent.
            return uriBuilder.toString();
        }

        public Intent toIntent() {
            // Intent.setData returns the same Intent, so callers get this builder's own object.
            // Extras added later still change it, but query parameters added later reach its data
            // only if toIntent is called again.
            return intent.setData(uriBuilder.build());
        }

    }

    /**
     * Sets up one white-text TextView that is neither kept nor returned.
     */
    public void showPlaceholderView() {
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
    }

    transient Integer limit = 5;
    transient TextView headerView;
    transient Button footerView;
    /**
     * Builds five white-text TextViews and formats the date twice, then returns -1 whatever
     * happened before.
     */
    public int createPlaceholderViewsWithResult() {
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        String content5 = "12331";
        textView5.setText(content5);
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    private void logDate() {
        // The formatted date string is discarded.
        new SimpleDateFormat().format(new Date());
    }

    static void createPlaceholderView() {
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
    }

    transient Long timeoutMillis = 10L;

    public void refreshPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
    }

    private Object createPlaceholderViewsQ(){
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private int getDefaultCode() {
        // Fixed result of -1, the same value getPlaceholderLimit and
        // createPlaceholderViewsWithResult return.
        return -1;
    }



    static void resetPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        String content3 = "12331";
        textView3.setText(content3);
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        String content4 = "12331";
        textView4.setText(content4);
        textView4.setTextColor(Color.WHITE);
    }

    transient Integer retryLimit = 5;
    transient Integer maxRetries = 5;
    /**
     * Returns -1 after building two views and formatting the date twice; none of the fields above
     * are read.
     */
    public int getPlaceholderLimit() {
        TextView textView = new TextView(null);
        String content = "12331";
        textView.setText(content);
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        String content2 = "12331";
        textView2.setText(content2);
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
