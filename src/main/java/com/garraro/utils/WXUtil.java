package com.garraro.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for WeChat share thumbnails.
 */
public final class WXUtil {
    private WXUtil() {
    }

    /**
     * JPEG bytes of the bitmap at the given quality; the bitmap is recycled when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int quality) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // quality runs from 0 to 100. Compress writes the pixels into output before any recycle.
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        if (needRecycle) {
            // After recycle the caller must not draw or read bmp again.
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
