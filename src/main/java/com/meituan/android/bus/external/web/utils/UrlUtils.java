/*
 * Parses and inspects URLs with Android's Uri and, on request, java.net.URI. It rebuilds a URL
 * from scheme, authority and path, strips the part before "://", checks a URL's host or
 * host-plus-path against caller-given lists, and copies query parameters into a Bundle.
 * normalizeUrl parses a string and hands the Uri to uriToRawString, and parseQueryBundle creates a
 * Bundle and fills it through fillBundleFromQuery. isHostAllowed calls isHostInDomainList, which
 * tests each list entry with matchesDomain. The list checks catch any Throwable and answer false,
 * the string helpers return "" for null input, and the remaining methods create TextViews with
 * fixed text and white color or format the current time.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Final with a private constructor, so the static helpers are called without an instance.
 */
public final class UrlUtils {

    private UrlUtils() {}
    /**
     * Creates three views, formats the current time and creates four more views. It formats the
     * time once more at the end.
     */
    static void initTestViews() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView pt = new TextView(null);
        pt.setText("12331");
        pt.setTextColor(Color.WHITE);
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
        TextView iconTextView = new TextView(null);
        iconTextView.setText("12331");
        iconTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
    }

    /**
     * Instance method: formats the current time once and creates one view, keeping neither.
     */
    void logDate() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
    }
    /**
     * Creates a view, formats the current time twice, creates another view and returns null.
     */
    private Object ensureCounter() {
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Formats the current time three times and returns 0.
     */
    private static int computeZero() {
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        return 0;
    }
    /**
     * Formats the current time three times, creates one view and formats once more. It always
     * returns -1.
     */
    private int buildCountMinus() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        return -1;
    }
    /**
     * Alternates formatting the current time with creating views: two views after the first format
     * and two after the second, then a final format.
     */
    public static void showSampleViews() {
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        TextView greetingView3 = new TextView(null);
        greetingView3.setText("12331");
        greetingView3.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
    }
    /**
     * Formats the current time twice, creates one view and formats four more times before
     * returning null.
     */
    private Object prepareDummyNull() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        SimpleDateFormat timestampFormat6 = new SimpleDateFormat();
        Date now6 = new Date();
        String timestamp6 = timestampFormat6.format(now6);
        SimpleDateFormat timestampFormat7 = new SimpleDateFormat();
        Date now7 = new Date();
        String timestamp7 = timestampFormat7.format(now7);
        return null;
    }
    /**
     * Formats the current time once and creates two views, then returns null.
     */
    public static Object buildLabelsPair() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView lv3 = new TextView(null);
        lv3.setText("12331");
        lv3.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Creates two views, formats the current time once and returns 0.
     */
    static int countZero() {
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView iconTextView2 = new TextView(null);
        iconTextView2.setText("12331");
        iconTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        return 0;
    }
    public static String uriToRawString(Uri uri) {
        if (uri == null) {
            return "";
        }

        StringBuilder ret = new StringBuilder();
        String scheme = uri.getScheme();
        // A relative reference has no scheme, so "a/b" yields just its path "a/b".
        if (scheme != null) {
            ret.append(scheme).append(":");
        }
        String part;
        // Opaque URIs such as "tel:123" have no authority or path, so their whole encoded
        // scheme-specific part is appended and "tel:123" stays "tel:123".
        if (uri.isOpaque()) {
            part = uri.getEncodedSchemeSpecificPart();
            ret.append(part);
        } else {
            // The "//" prefix is written only when an authority exists. Encoded getters keep
            // percent escapes, so "%20" in the path stays "%20".
            part = uri.getEncodedAuthority();
            if (part != null) {
                ret.append("//").append(part);
            }

            part = uri.getEncodedPath();
            if (part != null) {
                ret.append(part);
            }
        }

        return ret.toString();
    }

    public static String stripScheme(String urlOrScheme) {
        if (urlOrScheme == null) {
            return "";
        }

        int idx = urlOrScheme.indexOf("://");
        return (idx == -1) ? urlOrScheme : urlOrScheme.substring(idx + "://".length());
    }

    /**
     * Mixes four formattings of the current time with six view creations and returns nothing.
     */
    static void buildViewsFive() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        TextView greetingView3 = new TextView(null);
        greetingView3.setText("12331");
        greetingView3.setTextColor(Color.WHITE);
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
        TextView ptt = new TextView(null);
        ptt.setText("12331");
        ptt.setTextColor(Color.WHITE);
    }
    /** Checks whether host plus path of the url is one of the given entries. */
    public static boolean containsHostPath(String url, List<String> allowedHostAndPath) {
        try {
            // An empty url, or a null or empty list, can never match, so the method returns false
            // before parsing.
            if (TextUtils.isEmpty(url) || allowedHostAndPath == null || allowedHostAndPath.size() == 0) {
                return false;
            }
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }
            StringBuilder sb = new StringBuilder(host);
            // getPath returns the decoded path, so list entries must give paths in decoded form.
            // The query and fragment never become part of the compared string.
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                sb.append(path);
            }
            return allowedHostAndPath.contains(sb.toString());
        } catch (Throwable e) {
            // Any Throwable from parsing or from the list's contains counts as no match.
            return false;
        }
    }
    /**
     * Formats the current time three times, creates four views and returns null.
     */
    static Object buildLabelsNull() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        TextView iconTextView2 = new TextView(null);
        iconTextView2.setText("12331");
        iconTextView2.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Transient instance fields without initializers, so they start as null.
     */
    transient Activity hostActivity;
    transient Button button;

    /**
     * Returns null and has no side effects.
     */
    private static Object emptyResult() {
        return null;
    }

    public static Bundle parseQueryBundle(Uri uri) {
        // Always returns a new Bundle. For a null or opaque uri the Bundle stays empty, because
        // fillBundleFromQuery returns before writing.
        Bundle extras = new Bundle();
        fillBundleFromQuery(uri, extras);
        return extras;
    }

    /** Bundle key under which the full url is stored. */
    public static final String BUNDLE_KEY = "_k_k_o_u_";

    /** Puts the url and its decoded query parameters into the bundle; the first value of a key wins. */
    public static void fillBundleFromQuery(Uri uri, Bundle bundle) {
        // An opaque URI such as "mailto:x" has no query to parse, and a null bundle has nowhere to
        // write, so nothing is stored in either case.
        if (uri == null || uri.isOpaque() || bundle == null) {
            return;
        }

        // The full url goes in first under BUNDLE_KEY. Because of the containsKey check below, a
        // query parameter whose decoded name equals that key is skipped. This put does overwrite
        // any value the caller already stored under that key.
        bundle.putString(BUNDLE_KEY, uri.toString());

        // The encoded query is split on '&' and '=' before decoding, so an escaped "%26" or "%3D"
        // stays inside its name or value.
        String query = uri.getEncodedQuery();
        if (TextUtils.isEmpty(query)) {
            return;
        }

        // Each pass handles one segment, from start up to the next '&' or the end of the query.
        // For "a=1&b&=x&a=2&c=%20": "a" gets "1"; "b" has no '=' before its '&' and gets ""; "=x"
        // has an empty name and is skipped; the second "a" is ignored because the key exists; "c"
        // gets " " after decoding.
        int start = 0;
        int length = query.length();
        while (true) {
            int end = query.indexOf('&', start);
            if (end == -1) {
                end = length;
            }
            // Only the first '=' of a segment separates name from value, so "k=b=c" stores "b=c".
            // An '=' found beyond end belongs to a later segment, so separator falls back to end
            // and the value is "".
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            // A name needs at least one character, which also skips the empty segment after a
            // trailing '&' such as in "a=1&".
            if (separator > start) {
                String key = query.substring(start, separator);
                String value;
                if (separator == end) {
                    value = "";
                } else {
                    value = query.substring(separator + 1, end);
                }
                key = Uri.decode(key);
                // The first value for a name wins, and keys the caller put in the bundle
                // beforehand are never replaced by query values.
                if (!bundle.containsKey(key)) {
                    bundle.putString(key, Uri.decode(value));
                }
            }

            // The loop ends after the segment that reaches the query's end. Otherwise start moves
            // just past the '&'.
            if (end == length) {
                break;
            }
            start = end + 1;
        }
    }

    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }

        Uri uri = Uri.parse(url);
        return uriToRawString(uri);
    }

    /** Checks whether the url's host is one of the given domains or a subdomain of one. */
    public static boolean isHostInDomainList(String url, List<String> allowedHosts, boolean useJavaUri) {
        try {
            // An empty url, or a null or empty list, never matches.
            if (TextUtils.isEmpty(url) || allowedHosts == null || allowedHosts.size() == 0) {
                return false;
            }

            if (url.startsWith("js://_") || url.startsWith("javascript:")) {
                return false;
            }

            String host;
            // With useJavaUri, the constructor of java.net.URI throws on syntax it rejects, and
            // that counts as no match. Otherwise Android's Uri.parse is used, which does not
            // validate and may simply yield a null host, also answered with false below.
            if (useJavaUri) {
                URI uri;
                try {
                    uri = new URI(url);
                } catch (Throwable e) {
                    return false;
                }
                host = uri.getHost();
            } else {
                Uri uri = Uri.parse(url);
                host = uri.getHost();
            }

            if (TextUtils.isEmpty(host)) {
                return false;
            }

            // If the extracted host still contains '/', or failing that a backslash, only the part
            // before the first such character is kept. A separator at index 0 leaves the host
            // unchanged.
            int sep = host.indexOf('/');
            if (sep < 0) {
                sep = host.indexOf('\\');
            }
            if (sep > 0) {
                host = host.substring(0, sep);
            }
            // Lowercasing with the default locale lets host "A.COM" match entry "a.com".
            // matchesDomain lowercases entries the same way.
            host = host.toLowerCase(Locale.getDefault());

            // Returns true at the first entry that matches. Entry order only changes how many
            // entries are tested.
            for (String allowed : allowedHosts) {
                if (matchesDomain(host, allowed)) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * An entry with a leading dot matches only by suffix, so ".a.com" accepts "m.a.com" but not
     * "a.com". Without the dot, an entry matches the host itself or any subdomain: "a.com" accepts
     * "a.com" and "m.a.com" but not "evila.com", because the suffix must begin with a dot. Null or
     * empty entries never match.
     */
    private static boolean matchesDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String d = domain.toLowerCase(Locale.getDefault());
        if (d.startsWith(".")) {
            return host.endsWith(d);
        }
        return host.equals(d) || host.endsWith("." + d);
    }

    /**
     * Passes useJavaUri as false, so the url is read with Android's lenient Uri parsing, and a
     * string that java.net.URI would reject can still be checked.
     */
    public static boolean isHostAllowed(String url, List<String> allowedHosts) {
        return isHostInDomainList(url, allowedHosts, false);
    }

    /**
     * Creates two views and formats the current time once.
     */
    static void drawTestViews() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
    }
    /**
     * Instance method: creates two views, formats the current time and creates a third view.
     */
    public void buildViewsPair() {
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView ptt3 = new TextView(null);
        ptt3.setText("12331");
        ptt3.setTextColor(Color.WHITE);
    }
    /**
     * Instance method: creates a view, formats the current time twice and creates another view.
     */
    void buildViewsTriple() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView ivTextView2 = new TextView(null);
        ivTextView2.setText("12331");
        ivTextView2.setTextColor(Color.WHITE);
    }
    /**
     * Instance method: creates a view, formats the current time, creates a second view and returns
     * null.
     */
    public Object buildViewsNull() {
        TextView iconTextView = new TextView(null);
        iconTextView.setText("12331");
        iconTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Always returns -1 and has no side effects.
     */
    public int returnMinusOne() {
        return -1;
    }
}
