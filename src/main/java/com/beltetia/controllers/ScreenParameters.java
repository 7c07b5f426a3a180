/*
 * Holds screen size and density in static fields. Class load fills them from the system resources,
 * and setScreenParameters later overwrites them from an app context. toPx and toDp scale by the
 * stored density, and the action bar height is resolved from the theme and cached.
 */
package com.beltetia.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen metrics read once at start (setScreenParameters) and the dp/px conversions built on them.
 * Until then the system metrics are used.
 */
public class ScreenParameters {

    /**
     * These are public and mutable, so any caller can overwrite them.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public static float screenDensityConstant = Resources.getSystem().getDisplayMetrics().density;
    public static boolean isStatusBarTransulent;

    /**
     * This stays 0 until setScreenParameters runs.
     */
    private static int actionBarHeight;

    public static void setScreenParameters(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        screenDensityConstant = metrics.density;
        // If the theme has no actionBarSize, the old stored value is kept, which is 0 on the first
        // call.
        actionBarHeight = getActionBarHeight(context);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus});
        // Reads false when the theme does not set windowTranslucentStatus.
        isStatusBarTransulent = a.getBoolean(0, false);
        a.recycle();
    }

    public static int toPx(float dp) {
        // At density 2.625, 16 dp gives round(42.0) = 42 px and 10 dp gives round(26.25) = 26 px.
        return Math.round(dp * screenDensityConstant);
    }

    public static int toPx(int dp) {
        return toPx((float) dp);
    }

    public static int toDp(float px) {
        // At density 2.625, 42 px gives 16 dp. Rounding means a round trip can differ, since 26 px
        // gives round(9.9) = 10 dp.
        return Math.round(px / screenDensityConstant);
    }

    /**
     * The height stored by setScreenParameters.
     */
    public static int getActionBarHeight() {
        return actionBarHeight;
    }

    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        // A null context or an unresolved attribute falls back to the cached height.
        if (context != null && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    public static int getStatusbarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no status_bar_height dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
