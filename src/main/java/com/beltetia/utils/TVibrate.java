/*
 * Vibrates once for the given milliseconds. It does nothing when the Vibrator service is
 * unavailable or the device reports no vibrator.
 */
package com.beltetia.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class TVibrate {

    public static void vibrateTimeBased(Activity activity, long millis) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(millis);
        }
    }
}
