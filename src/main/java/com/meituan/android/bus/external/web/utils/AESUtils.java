/*
 * Encrypts and decrypts text with AES and carries the ciphertext as Base64. encryptToBase64 turns
 * text into bytes, passes them to encryptBytes and Base64-encodes the result. decryptFromBase64
 * reverses those steps through decryptBytes. Both byte-level helpers build the same cipher setup:
 * AES in CBC mode with PKCS5 padding and an IV of block-size zero bytes. Text encrypted by one
 * therefore decrypts with the other only while the key and those settings stay the same. The two
 * public methods catch any Exception, print its stack trace and return an empty string, and the
 * other methods build TextViews with fixed text and white color and format the current time,
 * keeping those results local.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Final with a private constructor, so callers use the static methods without creating an
 * instance, and only code inside the class can construct one.
 */
public final class AESUtils {

    public static final String TAG = "AESUtils";

    private AESUtils() {}

    /**
     * Creates three TextViews that each get the same fixed text and white text color. The views
     * are local, so they are gone when the method returns, and nothing is stored or returned.
     */
    static void buildViewsTriple() {
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
    }
    /**
     * Builds two views, formats the current time three times, builds two more views and formats
     * once more, then returns null. None of the views or strings leave the method.
     */
    private static Object buildSampleObject() {
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        TextView iconTextView = new TextView(null);
        iconTextView.setText("12331");
        iconTextView.setTextColor(Color.WHITE);

        // A no-argument SimpleDateFormat uses the default pattern and symbols of the device's
        // default locale, so the formatted text differs between locales.
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        return null;
    }
    /**
     * Creates one view, then formats the current time three times, each with its own
     * SimpleDateFormat instance. It returns nothing.
     */
    static void formatDatesTriple() {
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
    }
    /**
     * Creates a single view with the fixed text and white color, and it is dropped when the method
     * returns.
     */
    public static void updateTestViews() {
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
    }
    /**
     * Transient instance fields, which default Java serialization skips. Those with initializers
     * get fresh objects each time an instance is constructed, and the others start as null.
     */
    transient Button button;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context context;
    transient Long timeoutMillis = 10L;
    transient Integer maxRetries = 5;
    transient String label = new String("a");
    transient InputStream stream;
    /**
     * Decodes Base64 text and decrypts it with AES/CBC; returns "" on failure.
     */
    public static String decryptFromBase64(byte[] key, String encryptedText_base64) {
        // Starts as the empty string, so every failure path returns "" instead of null. An empty
        // plaintext also decrypts to "", so callers cannot tell that case apart from a failure by
        // the result alone.
        String decryptedText = "";
        try {
            // NO_WRAP matches the encoder in encryptToBase64, which emits no line breaks.
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // turns into the empty result.
            byte[] encryptedBytes = Base64.decode(encryptedText_base64, Base64.NO_WRAP);
            if (null == encryptedBytes) return decryptedText;
            // A key of the wrong length, the wrong key or corrupted ciphertext makes the cipher
            // throw here, for example on a padding failure, and the catch below handles it.
            byte[] decryptedBytes = decryptBytes(key, encryptedBytes);
            // Uses the platform default charset, the same one that getBytes() uses in
            // encryptToBase64, so the round trip gives back the original text only when both run
            // under the same default charset.
            decryptedText = new String(decryptedBytes);
        } catch (Exception e) {
            // The stack trace is the only trace of the failure, since the method still returns
            // normally.
            e.printStackTrace();
        }
        return decryptedText;
    }

    /**
     * Builds one view, formats the current time three times, builds a second view and formats once
     * more, then returns null without storing anything.
     */
    static Object placeholderObject() {

        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        return null;
    }
    /**
     * Decrypts bytes with AES/CBC/PKCS5Padding and a zero IV.
     */
    private static byte[] decryptBytes(byte[] key, byte[] encryptedBytes) throws Exception {
        // SecretKeySpec accepts the key bytes as given. Lengths other than 16, 24 or 32 bytes are
        // rejected later by cipher.init, and that exception goes to the caller.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // The transformation must stay identical to the one in encryptBytes, or data encrypted
        // there will not decrypt here.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // getBlockSize() is 16 for AES, so the IV is 16 zero bytes. The ciphertext carries no IV
        // of its own, so this line must keep deriving the same IV as encryptBytes.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
        // doFinal removes the PKCS5 padding. Input whose length is not a multiple of 16, or whose
        // last block has malformed padding, makes it throw.
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * Builds one view, formats the current time three times, builds a second view and formats
     * twice more. It ends by building three more views.
     */
    private static void buildViewsQuad() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        SimpleDateFormat timestampFormat6 = new SimpleDateFormat();
        Date now6 = new Date();
        String timestamp6 = timestampFormat6.format(now6);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView aTextView3 = new TextView(null);
        aTextView3.setText("12331");
        aTextView3.setTextColor(Color.WHITE);
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);
    }
    /**
     * Creates four views, each with the fixed text and white color, and keeps none of them.
     */
    private static void buildViewsFour() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        TextView aTextView2 = new TextView(null);
        aTextView2.setText("12331");
        aTextView2.setTextColor(Color.WHITE);
        TextView ivTextView2 = new TextView(null);
        ivTextView2.setText("12331");
        ivTextView2.setTextColor(Color.WHITE);
        TextView ivTextView3 = new TextView(null);
        ivTextView3.setText("12331");
        ivTextView3.setTextColor(Color.WHITE);
    }
    /**
     * Encrypts the text with AES/CBC and returns it as Base64; returns "" on failure.
     */
    public static String encryptToBase64(byte[] key, String originText) {
        // Stays "" if any step below throws, which also makes the result for empty text
        // distinguishable only by its non-empty ciphertext.
        String encryptedText_base64 = "";
        try {
            // getBytes() uses the platform default charset. A null originText throws
            // NullPointerException here, and the catch turns it into the empty result.
            byte[] encryptedBytes = encryptBytes(key, originText.getBytes());
            // PKCS5 padding always adds 1 to 16 bytes. For example, 5 bytes of text become 16
            // bytes of ciphertext and 24 Base64 characters, while exactly 16 bytes become 32 bytes
            // and 44 characters.
            encryptedText_base64 = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedText_base64;
    }
    /**
     * Encrypts bytes with AES/CBC/PKCS5Padding and a zero IV.
     */
    private static byte[] encryptBytes(byte[] key, byte[] originBytes) throws Exception {
        // Same key handling as decryptBytes: an invalid AES key length fails at init, and the
        // exception propagates to encryptToBase64.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Must equal the IV built in decryptBytes, which is 16 zero bytes for AES, or the first
        // decrypted block will not match the original.
        IvParameterSpec ivParameterSpec = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        return cipher.doFinal(originBytes);
    }
    /**
     * Creates two views, formats the current time once and creates two more views, then returns 0
     * whatever happened before.
     */
    static int countTestViews() {
        TextView iconTextView = new TextView(null);
        iconTextView.setText("12331");
        iconTextView.setTextColor(Color.WHITE);
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        TextView iconTextView2 = new TextView(null);
        iconTextView2.setText("12331");
        iconTextView2.setTextColor(Color.WHITE);
        return 0;
    }
    /**
     * Instance method: formats the current time three times, builds three views, formats once more
     * and returns null.
     */
    public Object buildTestObject() {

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
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat5 = new SimpleDateFormat();
        Date now5 = new Date();
        String timestamp5 = timestampFormat5.format(now5);
        return null;
    }
    /**
     * Builds one view, formats the time, builds two views, formats again and builds one more view.
     * It always returns -1.
     */
    public int computeStatusCode() {
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView lv2 = new TextView(null);
        lv2.setText("12331");
        lv2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView pt = new TextView(null);
        pt.setText("12331");
        pt.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Creates three views, formats the current time once and creates three more, all local to the
     * call.
     */
    void initSampleViews() {
        TextView pt = new TextView(null);
        pt.setText("12331");
        pt.setTextColor(Color.WHITE);
        TextView ptt2 = new TextView(null);
        ptt2.setText("12331");
        ptt2.setTextColor(Color.WHITE);
        TextView iconTextView2 = new TextView(null);
        iconTextView2.setText("12331");
        iconTextView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        TextView iconTextView3 = new TextView(null);
        iconTextView3.setText("12331");
        iconTextView3.setTextColor(Color.WHITE);
        TextView iconTextView4 = new TextView(null);
        iconTextView4.setText("12331");
        iconTextView4.setTextColor(Color.WHITE);
    }
    /**
     * Builds two views and formats the current time three times. It then builds four more views
     * and returns nothing.
     */
    public void refreshTestLayout() {
        TextView textVieww3 = new TextView(null);
        textVieww3.setText("12331");
        textVieww3.setTextColor(Color.WHITE);
        TextView ivTextView = new TextView(null);
        ivTextView.setText("12331");
        ivTextView.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        SimpleDateFormat timestampFormat4 = new SimpleDateFormat();
        Date now4 = new Date();
        String timestamp4 = timestampFormat4.format(now4);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        TextView pt2 = new TextView(null);
        pt2.setText("12331");
        pt2.setTextColor(Color.WHITE);
        TextView iconTextView2 = new TextView(null);
        iconTextView2.setText("12331");
        iconTextView2.setTextColor(Color.WHITE);
        TextView iconTextView4 = new TextView(null);
        iconTextView4.setText("12331");
        iconTextView4.setTextColor(Color.WHITE);
    }
    /**
     * Alternates between formatting the current time and building a view, twice each, and keeps no
     * result.
     */
    public static void buildDateViews() {

        SimpleDateFormat timestampFormat2 = new SimpleDateFormat();
        Date now2 = new Date();
        String timestamp2 = timestampFormat2.format(now2);
        TextView greetingView2 = new TextView(null);
        greetingView2.setText("12331");
        greetingView2.setTextColor(Color.WHITE);
        SimpleDateFormat timestampFormat3 = new SimpleDateFormat();
        Date now3 = new Date();
        String timestamp3 = timestampFormat3.format(now3);
        TextView aTextView = new TextView(null);
        aTextView.setText("12331");
        aTextView.setTextColor(Color.WHITE);
    }
}
