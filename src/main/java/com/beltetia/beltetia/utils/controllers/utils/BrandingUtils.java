/*
 * Recolours the system overscroll glow and edge drawables with the app's primary colour. Each
 * drawable is looked up by name in the android package, loaded against the activity's theme and
 * given an SRC_IN colour filter. A name that resolves to no resource is skipped.
 */
package com.beltetia.beltetia.utils.controllers.utils;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.beltetia.beltetia.R;

public class BrandingUtils {

    public static void brandGlowEffect(Activity activity) {

        // Tints the platform overscroll glow and edge shown when a scrolling view reaches its end
        int glowDrawableId = activity.getResources().getIdentifier("overscroll_glow", "drawable", "android");
        // getIdentifier returns 0 when no such drawable exists, so this check avoids loading an
        // invalid id.
        if (glowDrawableId > 0) {
            Drawable androidGlow = ResourcesCompat.getDrawable(activity.getResources(), glowDrawableId, activity.getTheme());
            if (androidGlow != null) {
                // SRC_IN keeps the drawable's alpha mask and replaces its colours with
                // colorPrimary.
                androidGlow.setColorFilter(
                        activity.getResources().getColor(R.color.colorPrimary, activity.getTheme()),
                        PorterDuff.Mode.SRC_IN);
            }
        }
        int edgeDrawableId = activity.getResources().getIdentifier("overscroll_edge", "drawable", "android");
        if (edgeDrawableId > 0) {
            Drawable androidEdge = ResourcesCompat.getDrawable(activity.getResources(), edgeDrawableId, activity.getTheme());
            if (androidEdge != null) {
                androidEdge.setColorFilter(
                        activity.getResources().getColor(R.color.colorPrimary, activity.getTheme()),
                        PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
