/*
 * Decodes a QR code from an image file off the main thread: DecodeTask reads the file twice, first
 * for its size and then downsampled by calculateInSampleSize, converts the pixels to grey bytes,
 * hands them to the native reader and delivers its string to DecodeCallback on the main thread. An
 * empty string stands for any failure before the native call. The static currentTask slot is
 * cleared when a task finishes.
 */
package com.meituan.android.bus.scanqr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import net.sourceforge.zbar.JniUtil;

final class QrBitmapDecoder {

    static volatile DecodeTask currentTask;

    /**
     * 计算decode image frame 参数
     *
     * @param options 参数
     * @return 实际的缩放值
     */
    static final int calculateInSampleSize(BitmapFactory.Options options) {
        // 原始图片的高宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        final int maxGenerateSize = 500;

        // 图片精度缩放比例
        int inSampleSize = 1;

        // Halving continues only while both halves stay above 500; a 4000×3000 image gives halves
        // 2000 and 1500, the factor goes 1, 2, 4 and stops when 2000/4 reaches 500, so it decodes
        // at about 1000×750.
        if (height > maxGenerateSize || width > maxGenerateSize) {
            // 计算最大的inSampleSize值，该值是2的幂，并且保持
            // height 和 width 值大于要求的高宽
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > maxGenerateSize
                    && (halfWidth / inSampleSize) > maxGenerateSize) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 异步解码任务
     *
     */
    final static class DecodeTask extends AsyncTask<Object, Object, Object> {
        private DecodeCallback callback;

        DecodeTask(DecodeCallback callback) {
            this.callback = callback;
        }

        /**
         * 解码子线程方法
         *
         * @param arg0 图片的完整路径
         * @return 解码之后的内容
         */
        @Override
        protected final Object doInBackground(Object... arg0) {
            // 图片路径
            if (arg0.length != 1) {
                // Exactly one argument, the image path, is accepted; anything else yields an empty
                // result.
                return "";
            }

            // 解码结果
            String decodedString = "";
            String imagePath = (String) arg0[0];
            BitmapFactory.Options options = null;
            Bitmap bitmap = null;

            // 第一次获取图片的工作信息，得到生成图片的缩小参数
            options = new BitmapFactory.Options();

            // 解码时为了只获取图片工作信息，但不解码，不占用内存
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
            // allocated.
            BitmapFactory.decodeFile(imagePath, options);

            // 计算需要的取样精度
            int inSampleSize = QrBitmapDecoder.calculateInSampleSize(options);

            // 第二次生成压缩的Frame
            options.inSampleSize = inSampleSize;

            // open decode image flag
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(imagePath, options);

            // if failed , return ""
            if (null == bitmap) {
                // A missing or unreadable file gives a null bitmap and the empty result.
                return decodedString;
            }

            int[] pixels = new int[(int) (bitmap.getWidth() * bitmap.getHeight())];

            // get pixels of image
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                    bitmap.getHeight());

            // 将彩色图像转化为灰色图像
            byte[] grey = GrayscaleConverter.toGrayscale(pixels, bitmap.getWidth(),
                    bitmap.getHeight());

            // 压缩后的图像的灰度信息不存在
            if (null == grey) {
                return decodedString;
            }

            JniUtil jni = new JniUtil();

            // result save 分析结果返回缓冲数组
            int[] result = new int[300];

            // The 300-entry int buffer is passed along with the grey bytes and the decoded size;
            // the native string is returned as is.
            decodedString = jni.MTQRcodeReader(bitmap.getWidth(), bitmap.getHeight(), grey, result);

            return decodedString;
        }

        /**
         * 异步执行结果之后UI Thread线程的回调 主线程
         *
         * @param result 执行结果之后返回的结果是Qr的基本内容
         */
        @Override
        protected final void onPostExecute(Object result) {
            String decodedString = (String) result;
            super.onPostExecute(decodedString);
            // Clearing the shared slot before the callback marks this task finished; a cancelled
            // task never reaches here, since AsyncTask then calls onCancelled instead, which does
            // nothing.
            QrBitmapDecoder.currentTask = null;
            if (null != this.callback) {
                this.callback.onDecoded(decodedString);
            }
        }

        /**
         * 取消decode操作
         */
        @Override
        protected final void onCancelled() {
        }
    }

    /**
     * 慢速异步解码调用接口
     *
     */
    public static interface DecodeCallback {
        /**
         * 解码之后的结果
         *
         * @param qrData 解码之后的数据
         */
        void onDecoded(String qrData);
    }
}
