/*
 * Precomputes per-axis filter tables for an image of given width and height: a block size, a
 * normalised one-sided Gaussian with its tail sums, quadratic and cubic B-spline weights sampled
 * per pixel of a block, a padded block count and a start offset. The sized constructor does all
 * the work, calling gaussianKernel, triangleKernel and cubicKernel once per axis and then
 * allocating a width-by-height float buffer per axis; the no-argument constructor leaves every
 * table null.
 */
package com.meituan.android.bus.scanqr;

import java.lang.reflect.Array;

/**
 *
 * 构造高斯核工具类
 */
public final class GaussianKernelBuilder {
    /** 用于控制构造的高斯核的长度 */
    private final double sigmaScale = 64;

    /** 阈值 */
    private final double threshold = 0.01;

    /** Alpha参数 */
    private final float alpha = 1f - (float) threshold;

    /** 高斯核的长度范围的上限 */
    private final int maxKernelSize = (int) Math.ceil(sigmaScale * 5);

    /** 最大的sigma值 */
    private final double maxSigma = 4.0;

    /** 滤波器阶数 */
    private final int filterCount = 2;

    /** 图像宽度 */
    private int width;

    /** 图像高度 */
    private int height;

    /** 水平方向高斯核 二维数组 WA:Weight Array */
    private float[][] horizontalGaussianKernels;

    /** 垂直方向高斯核 二维数组 */
    private float[][] verticalGaussianKernels;

    /** 水平方向缩小图像的因子 */
    private int blockSize;

    /** 垂直方向缩小图像的因子 */
    private int verticalBlockSize;

    /** 水平方向三角形滤波 TW TriangularWeightMap */
    private float[] horizontalTriangleKernel;

    /** 垂直方向三角滤波 */
    private float[] verticalTriangleKernel;

    /** 水平方向三次滤波 cw CubicWeightMap */
    private float[] horizontalCubicKernel;

    /** 垂直方向三次滤波 */
    private float[] verticalCubicKernel;

    /** 水平方向压缩后的图像长度 */
    private int horizontalPaddedSize;

    /** 垂直方向压缩后的图像长度 */
    private int verticalPaddedSize;

    /**
     * 水平方向图像偏移
     */
    private int horizontalOffset;

    /**
     * 垂直方向图像偏移
     */
    private int verticalOffset;

    /** 水平方向滤波结果 */
    private float[][] horizontalFilters;

    /** 垂直方向滤波结果 */
    private float[][] verticalFilters;

    public GaussianKernelBuilder() {
    }

    /**
     * 构造函数 决定高斯核的长度
     *
     * @param width 宽度 用于限定高斯核在水平方向的范围
     * @param height 高度 用于限定高斯核在垂直方向的范围
     */
    public GaussianKernelBuilder(int width, int height) {
        this.width = width;
        this.height = height;

        // 确定THScale 和 TVScale的值
        // THScale rectangle per block
        double blockPixelCount = 4096.0;

        // blockArea 一块图像的面积
        double blockArea = 0;
        double A;
        double B;
        double C;

        // 水平
        this.blockSize = Math.min((int) Math.floor(16.0), width);

        // With a 16-pixel block the area is 256, so A = 16 − 1/3 − 1/4 ≈ 15.42 and sigma ≈ 3.93;
        // an image narrower than 16 shrinks the block and so raises sigma.
        blockArea = this.blockSize * this.blockSize;
        A = blockPixelCount / blockArea - 1d / 3 - 0.25;
        B = 0;
        C = 0;
        // 水平方向高斯核
        double hSigma = Math.sqrt(A - B + C);

        // Determine the size of this gaussian kernel
        double THScale = (width + this.blockSize - 1) / this.blockSize;
        // The block count is rounded up by integer division before it becomes a double: width 640
        // gives 40, so the cap passed in is 46, which gaussianKernel then raises to 50.
        this.horizontalGaussianKernels = this.gaussianKernel(hSigma, (int) THScale + 6);
        // < 定义压缩后的图像长度 >
        // 三角核的长度 = SizeH 每一行的元素个数
        this.horizontalTriangleKernel = this.triangleKernel(this.blockSize);
        this.horizontalCubicKernel = this.cubicKernel(this.blockSize);

        // Allocate module counts
        // 高斯核一半长度
        int margin_h = this.horizontalGaussianKernels[0].length * this.blockSize;
        // 图像窄化时width的偏移量
        int offset = -margin_h;
        // The margin is kernel length times block size, 13 × 16 = 208 for sigma 3.93; its negation
        // is below 0 for any positive margin, so offset ends at 0.
        offset = offset >= 0 ? offset : 0;
        int dst_width_end = margin_h + width;
        // The end clamps to width, so the padded size works out to ceil(width / blockSize) + 6,
        // which is 46 for width 640, and the offset below lands three blocks back, at −48.
        dst_width_end = dst_width_end > width ? width : dst_width_end;
        // 压缩后的图像长度
        this.horizontalPaddedSize = (dst_width_end - offset + this.blockSize - 1)
                / this.blockSize + 6;
        this.horizontalOffset = offset - this.blockSize * 3;

        // 垂直方向
        this.verticalBlockSize = Math.min((int) Math.floor(16.0), height);
        blockArea = this.verticalBlockSize * this.verticalBlockSize;
        A = blockPixelCount / blockArea - 1d / 3 - 0.25;
        double VSigma = Math.sqrt(A - B + C);

        // Determine the size of this gaussian kernel
        double TVScale = (height + this.verticalBlockSize - 1) / this.verticalBlockSize;
        this.verticalGaussianKernels = this.gaussianKernel(VSigma, (int) TVScale + 6);
        // < 定义压缩后的图像长度 >
        // 三角核的长度 = SizeH 每一行的元素个数
        this.verticalTriangleKernel = this.triangleKernel(this.verticalBlockSize);
        this.verticalCubicKernel = this.cubicKernel(this.verticalBlockSize);

        // Allocate module counts
        // 高斯核一半长度
        int margin_v = this.verticalGaussianKernels[0].length * this.verticalBlockSize;
        // 图像窄化时height的偏移量
        offset = -margin_v;
        offset = offset >= 0 ? offset : 0;
        dst_width_end = margin_v + height;
        dst_width_end = dst_width_end > height ? height : dst_width_end;
        // 压缩后的图像长度
        this.verticalPaddedSize = (dst_width_end - offset + this.verticalBlockSize - 1)
                / this.verticalBlockSize + 6;
        this.verticalOffset = offset - this.verticalBlockSize * 3;

        // 开始滤波
        // 水平方向滤波
        this.horizontalFilters = new float[this.filterCount - 1][];
        // 垂直方向滤波
        this.verticalFilters = new float[this.filterCount - 1][];

        // 分配空间
        int size = this.width * this.height;
        // filterCount is 2, so each result array has one slot and this loop runs once, giving
        // 307200 floats per axis for a 640 × 480 image.
        for (int filterIndex = 0; filterIndex <= (this.filterCount - 2); filterIndex++) {
            this.horizontalFilters[filterIndex] = new float[size];
            this.verticalFilters[filterIndex] = new float[size];
        }
    }

    /**
     * 构造水平和垂直方向三次核
     *
     * @param SizeH 核大小
     * @return 三次核
     */
    private float[] cubicKernel(int SizeH) {
        // Cubic B-spline sampled at SizeH points per unit around mid = 2·SizeH; entries 1 to
        // 4·SizeH − 1 are written in mirrored pairs and entry 0 stays 0.
        float[] cw = new float[SizeH * 4];
        cw[0] = 0;
        int mid = SizeH * 2;
        int i;
        double pos;
        float v = 0.0f;
        for (i = 0; i < SizeH; i++) {
            pos = i / (double) SizeH;
            v = (float) (2d / 3d - pos * pos * (1 - pos / 2));
            cw[mid + i] = v;
            cw[mid - i] = v;
        }
        // Outer piece (2 − p)³/6 covers one to two units; at p = 1 it and the inner piece 2/3 −
        // p²(1 − p/2) both give 1/6, so the curve joins up.
        for (i = SizeH; i < SizeH * 2; i++) {
            pos = i / (double) SizeH;
            v = (float) ((2 - pos) * (2 - pos) * (2 - pos) / 6);
            cw[mid + i] = v;
            cw[mid - i] = v;
        }
        return cw;
    }

    /**
     * 构造水平和垂直方向三角核
     *
     * @param oneThirdSize 核大小
     * @return 三角核
     */
    private float[] triangleKernel(int oneThirdSize) {
        // The weights follow the quadratic B-spline divided by oneThirdSize, over 3·oneThirdSize
        // entries; for 16 that is 48 entries around mid 24, with entry 0 left at 0.
        int length = oneThirdSize * 3;
        int mid = length / 2;
        float[] tw = new float[length];
        int i;
        float dlt;
        double pos;
        for (i = 0; i <= oneThirdSize / 2; i++) {
            pos = i / (double) oneThirdSize;
            dlt = (float) ((3d / 4 - pos * pos) / oneThirdSize);
            tw[mid - i] = dlt;
            tw[mid + i] = dlt;
        }
        for (i = oneThirdSize / 2 + 1; i < (length + 1) / 2; i++) {
            pos = i / (double) oneThirdSize;
            // This equals (p − 3/2)²/2, which gives 1/2 at p = 1/2 like the centre piece 3/4 − p²,
            // and reaches 0 at p = 3/2.
            dlt = (float) (((pos - 1) * (pos - 2) / 2 + 1d / 8) / oneThirdSize);
            tw[mid - i] = dlt;
            tw[mid + i] = dlt;
        }
        return tw;
    }

    /**
     * 角化高斯核
     *
     * @param sigma 方差
     * @param fixedLength 高斯核长度的上限，不小于50
     * @return 高斯核数组
     */
    private float[][] gaussianKernel(double sigma, int fixedLength) {

        // alpha = −2·ln 0.01 ≈ 9.21, so sqrt(alpha)·sigma is where exp(−x²/2σ²) falls to 0.01;
        // sigma 3.93 gives 11.9, hence 13 entries.
        double threshold = 0.01;
        double alpha = -Math.log(threshold) * 2;
        // 根据设定的一些参数，确定高斯核的长度 TWSizeH水平方向 TW权值 TWSize权值的长度
        int TWSize = (int) Math.ceil(Math.sqrt(alpha) * sigma) + 1;

        // 如果计算的长度小于最小的长度50或者大于最大的长度，高斯核长度设置为最短或最长
        int minLength = 50;
        // The cap is first raised to at least 50; when it still cuts the kernel short, the area
        // below uses the exact integral sigma·sqrt(2π) instead of the sum.
        if (fixedLength < minLength) {
            fixedLength = minLength;
        }
        if (TWSize > fixedLength) {
            TWSize = fixedLength;
        }

        // 水平方向二三阶权值
        float[][] gaussianKernel = (float[][]) Array.newInstance(float.class, new int[] {2, TWSize});
        for (int i = 0; i < TWSize; i++) {
            gaussianKernel[0][i] = (float) Math.exp(-0.5 * i * i / sigma / sigma);
        }

        // Estimate Gaussian series with linear algebra series of which
        // sum is available
        if (TWSize < fixedLength && TWSize > 3) {
            // Replaces the far tail with a parabola reaching zero at TWSize: walking inward over
            // the outer half, it keeps the smallest sqrt(w)/(TWSize − i) and stops at the first
            // rise. For sigma 3.93 the ratios are about 0.097, 0.070, 0.066, then 0.067 at index
            // 9, so indices 11 and 12 become about 0.017 and 0.004.
            double minimumSlope = Double.MAX_VALUE;
            int i = TWSize;
            int length = TWSize / 2;
            while (i > length) {
                i--;
                double ratio = ((double) Math.sqrt(gaussianKernel[0][i])) / (TWSize - i);
                if (ratio >= minimumSlope) {
                    break;
                }
                minimumSlope = ratio;
            }
            for (i = i + 2; i < TWSize; i++) {
                gaussianKernel[0][i] = (float) ((TWSize - i) * (TWSize - i) * minimumSlope * minimumSlope);
            }
        }

        // Sum .. though area = 2 * ( sum - WA[0]/2 )
        double area = 0;
        if (TWSize < fixedLength) {
            area = gaussianKernel[0][0];
            for (int i = 1; i < TWSize; i++) {
                area += 2 * gaussianKernel[0][i];
            }
        } else {
            area = sigma * Math.sqrt(2 * Math.PI);
        }

        // 归一化，并计算累积值
        double accumulator = (double) gaussianKernel[0][0] * 0.5 / area + 0.5;
        for (int i = 0; i < TWSize; i++) {
            double normalized = gaussianKernel[0][i] / area;
            gaussianKernel[0][i] = (float) normalized;
            accumulator -= normalized;
            gaussianKernel[1][i] = (float) accumulator;
        }
        return gaussianKernel;
    }
}
