/*
 * Stand-in for the native QR reader (net.sourceforge.zbar.JniUtil) of the scanner SDK, which is not
 * served anywhere. It decodes the grey image with zxing core instead of the native library.
 */
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class JniUtil {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /** One reader per JniUtil: the scanner's decode thread keeps its own. */
    private final QRCodeReader reader = new QRCodeReader();

    /**
     * Reads a QR code from a width x height image of one grey byte per pixel. Returns its text, or
     * "" when there is none. result is the native reader's output buffer and stays untouched.
     */
    public String MTQRcodeReader(int width, int height, byte[] grey, int[] result) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(grey, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS).getText();
        } catch (ReaderException e) {
            return "";
        }
    }
}
