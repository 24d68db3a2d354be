// Stand-in for the ZXingLite library's helpers (com.king.zxing.util.CodeUtils), built on ZXing
// core. parseQRCode(path) reads the image file, turns it into luminance values and decodes a QR
// code with ZXing's QRCodeReader (hybrid binarizer first, then the global-histogram one, each also
// on the inverted image); it returns the code's text, or null when the file is missing, is not an
// image, or holds no readable QR code. Pixels come from BitmapFactory; on a plain JVM host (where
// android.graphics is only simulated and yields no pixels) javax.imageio is used instead when it
// is present.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {

    private static final int MAX_SIDE = 1600;

    private CodeUtils() {
    }

    public static String parseQRCode(String bitmapPath) {
        if (bitmapPath == null || !new File(bitmapPath).isFile()) {
            return null;
        }
        int[] size = new int[2];
        int[] pixels = readWithBitmapFactory(bitmapPath, size);
        if (pixels == null || allSame(pixels)) {
            int[] jvm = readWithImageIo(bitmapPath, size);
            if (jvm != null) {
                pixels = jvm;
            }
        }
        if (pixels == null) {
            return null;
        }
        return decode(new RGBLuminanceSource(size[0], size[1], pixels));
    }

    private static String decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        LuminanceSource[] sources = {source, source.invert()};
        for (LuminanceSource s : sources) {
            BinaryBitmap[] candidates = {
                    new BinaryBitmap(new HybridBinarizer(s)),
                    new BinaryBitmap(new GlobalHistogramBinarizer(s))};
            for (BinaryBitmap b : candidates) {
                try {
                    Result r = new QRCodeReader().decode(b, hints);
                    if (r != null && r.getText() != null) {
                        return r.getText();
                    }
                } catch (Exception ignored) {
                    // try the next binarizer / polarity
                }
            }
        }
        return null;
    }

    private static int[] readWithBitmapFactory(String path, int[] size) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            opts.inSampleSize = sample;
            Bitmap bmp = BitmapFactory.decodeFile(path, opts);
            if (bmp == null) {
                return null;
            }
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            int[] px = new int[w * h];
            bmp.getPixels(px, 0, w, 0, 0, w, h);
            bmp.recycle();
            size[0] = w;
            size[1] = h;
            return px;
        } catch (RuntimeException | OutOfMemoryError e) {
            return null;
        }
    }

    /** Reads ARGB pixels through javax.imageio when that API exists (JVM hosts only). */
    private static int[] readWithImageIo(String path, int[] size) {
        try {
            Class<?> imageIo = Class.forName("javax.imageio.ImageIO");
            Object img = imageIo.getMethod("read", File.class).invoke(null, new File(path));
            if (img == null) {
                return null;
            }
            Class<?> c = img.getClass();
            int w = (Integer) c.getMethod("getWidth").invoke(img);
            int h = (Integer) c.getMethod("getHeight").invoke(img);
            Method getRgb = c.getMethod("getRGB", int.class, int.class, int.class, int.class, int[].class, int.class, int.class);
            int[] px = (int[]) getRgb.invoke(img, 0, 0, w, h, null, 0, w);
            size[0] = w;
            size[1] = h;
            return px;
        } catch (Throwable t) {
            return null;
        }
    }

    private static boolean allSame(int[] px) {
        for (int i = 1; i < px.length; i++) {
            if (px[i] != px[0]) {
                return false;
            }
        }
        return true;
    }
}
