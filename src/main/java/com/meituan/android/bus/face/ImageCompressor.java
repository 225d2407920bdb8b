/*
 * Shrinks an ID card photo for upload. Files under 200 KiB pass through unchanged. Larger ones are
 * decoded, scaled to 600 pixels wide if wider, and re-encoded as JPEG at falling quality until
 * they fit in 200 KiB, then written beside the original.
 */
package com.meituan.android.bus.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {

    static File compressImage(File file) {
        long length = file.length();
        if (length < 200 * 1024) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Scaling keeps the aspect ratio: 1200x800 gives rate 2 and a 600x400 bitmap, while
        // narrower images keep their size.
        float rate = bitmap.getWidth() / 600F;
        float height = bitmap.getHeight() / rate;
        if (bitmap.getWidth() >= 600) {
            bitmap = Bitmap.createScaledBitmap(bitmap, 600, (int) height, false);
        }
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        do {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Quality drops by 5 from 100 down to 10, then by 1, so the last attempt is at quality
            // 1 when nothing fits.
            quality = quality <= 10 ? quality - 1 : quality - 5;
        } while (baos.size() > 200 * 1024 && quality > 0);
        // For front.png the copy is front_compressed.jpg in the same folder.
        File compressFile = new File(file.getParentFile(), file.getName().substring(0, file.getName().lastIndexOf(".")) + "_compressed.jpg");
        try {
            FileOutputStream fos = new FileOutputStream(compressFile);
            try {
                baos.writeTo(fos);
            } finally {
                fos.close();
            }
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the partial copy is removed and the original file is returned.
            compressFile.delete();
            return file;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressFile;
    }
}
