package com.meituan.android.bus.scanqr;

final class GrayscaleConverter {

  private static double RED_WEIGHT   = 1/3d;
  private static double GREEN_WEIGHT = 1/3d;
  private static double BLUE_WEIGHT  = 1/3d;

  /**
   * Expects width*height row-major packed pixels; alpha is masked off. White gives 255, 0x808080
   * gives 128, pure blue 85.
   */
  static byte[] toGrayscale(int[] data, int width, int height) {
    int size = width * height;
    byte[] pixels = new byte[size];
    int offset = 0;

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {

        int pixel   = data[offset + x] & 0x00ffffff;
        // Each channel is weighted and summed to get one byte.
        pixels[x + y * width] = (byte) Math.round(((pixel >> 16) & 0xff) * RED_WEIGHT
            + ((pixel >> 8) & 0xff) * GREEN_WEIGHT + (pixel & 0xff) * BLUE_WEIGHT);
      }
      offset += width;
    }
    return pixels;
  }
}
