/*
 * Builds image URLs with size and crop query parameters: the resize methods check the URI,
 * optionally round the size up through getCeiledSizeFromPool, append w and h through appendSize,
 * then add fit, crop and, when masking, mask and fm. Rounding stores its pick in a static lastSize
 * shared by every caller, without synchronization, and getCeiledSizeFromPool returns that stored
 * value when asked for size 0.
 */
package com.beltetia.ui.util;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.beltetia.controllers.ScreenParameters;

public class Thumbnailer {

    /**
     * Must stay ascending: the rounding loop stops at the first entry above the request.
     */
    private final static int[] sizePool = {40, 60, 80, 120, 160, 240, 320, 360, 480, 560, 720, 1080, 1440};
    public static final CROP cropType = CROP.faces;
    private static int lastSize = 0;

    public static Uri resizeThumbnailUrl(String url, int size, boolean ceil) {
        if(url == null) return null;
        Uri uri = Uri.parse(url);
        return resizeThumbnailUrl(uri, size, ceil);
    }

    public static Uri.Builder appendSize(Uri uri, @Nullable Integer width, @Nullable Integer height) {
        Uri.Builder uriBuilder = uri.buildUpon();

        if (width != null) {
            uriBuilder.appendQueryParameter("w", String.valueOf(width));
        }

        if (height != null) {
            uriBuilder.appendQueryParameter("h", String.valueOf(height));
        }

        return uriBuilder;
    }

    /**
     * Picks the first size from our size pool that is bigger than the given size,
     * or the largest pool size if there is none.
     */
    public static int getCeiledSizeFromPool(int size) {
        if (size != 0) {
            int index = 0;
            // Example: 100 gives 120 since 40, 60 and 80 are at most 100; exactly 120 gives 160
            // because equal entries are skipped; 2000 gives 1440 once index + 1 reaches the
            // length; negative sizes give 40.
            while (index + 1 < sizePool.length && sizePool[index] <= size) {
                index++;
            }
            lastSize = sizePool[index];
            return lastSize;
        }

        return lastSize;
    }

    public static Uri resizeThumbnailUrl(Uri uri, int size, boolean ceilToClosetValueFromSizePool) {
        // Size 0 returns null before the pool is consulted, so this path never reuses lastSize.
        if (size == 0 || uri == null || TextUtils.isEmpty(uri.toString())) {
            return null;
        }

        if (ceilToClosetValueFromSizePool) {
            size = getCeiledSizeFromPool(size);
        }

        return appendSize(uri, size, size)
                .appendQueryParameter("fit", "crop")
                .appendQueryParameter("crop", String.valueOf(cropType))
                .build();
    }

    @Nullable
    public static Uri resizeThumbnailUrlBySpanCount(String url, int spanCount, boolean ceil) {
        if(url == null) return null;
        return resizeThumbnailUriBySpanCount(Uri.parse(url), spanCount, ceil);
    }

    @Nullable
    public static Uri resizeThumbnailUriBySpanCount(Uri uri, int spanCount, boolean ceil) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) return null;

        // Screen width split evenly over the columns and truncated, e.g. 1080 / 3 gives 360; a
        // spanCount of 0 divides to infinity, which casts to Integer.MAX_VALUE.
        int size = (int) ((float) ScreenParameters.screenWidth / (float) spanCount);
        if (ceil) {
            size = getCeiledSizeFromPool(size);
        }

        return appendSize(uri, size, size)
                .appendQueryParameter("fit", "crop")
                .appendQueryParameter("crop", String.valueOf(cropType))
                .build();
    }

    public static int getHeightFromRatio(int width, float ratio, boolean maxRatioBasedOnWidth) {
        // With the flag set, ratios below 1 (taller than wide) are capped to a square; otherwise
        // height is width over ratio, e.g. 300 at ratio 2 gives 150.
        if (maxRatioBasedOnWidth && ratio < 1) {
            return width;
        }
        return (int) ((1 / ratio) * width);
    }

    @Nullable
    public static Uri resizeImageUrl(String url, int width, @Nullable Float ratio, boolean cropToFit, boolean applyMask, boolean ceil) {
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        return resizeImageUri(uri, width, ratio, cropToFit, applyMask, ceil);
    }

    @Nullable
    public static Uri resizeImageUri(Uri uri, int width, @Nullable Float ratio, boolean cropToFit, boolean applyMask, boolean ceil) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) return null;

        if (ceil) {
            width = getCeiledSizeFromPool(width);
        }

        Uri.Builder uriBuilder;
        if (ratio != null) {
            // Width 480 at ratio 2 requests height 240; a null ratio leaves h out.
            uriBuilder = appendSize(uri, width, (int) ((1 / ratio) * width));
        } else {
            uriBuilder = appendSize(uri, width, null);
        }

        if (cropToFit) {
            // Only added when the incoming URL lacks them, so existing fit or crop values are
            // kept.
            if (uri.getQueryParameter("fit") == null) {
                uriBuilder.appendQueryParameter("fit", "crop");
            }
            if (uri.getQueryParameter("crop") == null) {
                uriBuilder.appendQueryParameter("crop", String.valueOf(cropType));
            }
        }

        Uri result = uriBuilder.build();

        // Appended on a second builder after build, so mask and fm come last in the query.
        if (result != null && applyMask) {
            result = result.buildUpon()
                    .appendQueryParameter("mask", "ellipse")
                    .appendQueryParameter("fm", "png")
                    .build();
        }

        return result;
    }

    public enum CROP {
        faces,
        entropy
    }
}
