/*
 * Thin wrappers over ContextCompat that resolve a color resource id to a color int or a
 * ColorStateList for the given context.
 */
package com.beltetia.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class TResources {

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int id) {
        return ContextCompat.getColorStateList(context, id);
    }
}
