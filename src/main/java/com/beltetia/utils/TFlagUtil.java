/*
 * Turns a country code into a flag emoji by mapping each letter to its Unicode regional indicator
 * symbol. resolve() returns null for a null context. Otherwise it substitutes DEFAULT_COUNTRY for
 * a null code and hands the code to convert().
 */
package com.beltetia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.Nullable;

import java.util.Locale;

public class TFlagUtil {
    public static final String DEFAULT_COUNTRY = "US";

    public static CharSequence resolve(Context context, String country) {
        return resolve(context, country, null);
    }

    public static CharSequence convert(String code) {
        if (code == null) {
            return null;
        }
        // Locale.US makes uppercasing independent of the device locale. Lowercase letters would
        // land outside the indicator range.
        char[] chars = code.toUpperCase(Locale.US).toCharArray();
        StringBuilder sb = new StringBuilder();
        // Maps each letter to its regional indicator symbol (0x1F1E6 - 'A')
        for (char c : chars) {
            // For example, 'U' (85) becomes 127482, which is U+1F1FA, and 'S' becomes U+1F1F8; the
            // pair renders as the US flag. These values exceed 0xFFFF, so toChars returns a
            // surrogate pair.
            sb.append(Character.toChars(127397 + c));
        }

        return sb;
    }

    /**
     * Fits the bitmap's drawable to the text line height: height is |top| + |bottom| of the font
     * metrics at textSize, and width is that height times the bitmap's width-to-height ratio.
     */
    private static ImageSpan createImageSpanFromBitmapFittingTextSize(Context context, Bitmap bitmap, float textSize) {
        Drawable drawable;
        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        Paint p = new Paint();
        p.setTextSize(textSize);
        Paint.FontMetricsInt fm = p.getFontMetricsInt();
        int ratio = bitmap.getWidth() / bitmap.getHeight();
        int height = Math.abs(fm.top) + Math.abs(fm.bottom);
        int width = ratio * height;
        drawable = imageSpan.getDrawable();
        drawable.setBounds(0, 0, width, height);

        return imageSpan;
    }

    public static CharSequence resolve(Context context, String country, @Nullable Float textSize) {
        if (context == null) {
            return null;
        }
        if (country == null) {
            country = DEFAULT_COUNTRY;
        }
        context.getApplicationContext();
        return convert(country);
    }
}
