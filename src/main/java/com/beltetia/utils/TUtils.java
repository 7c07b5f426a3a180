package com.beltetia.utils;

public class TUtils {

    /**
     * True when more than the given milliseconds have passed since the given time.
     */
    public static boolean isOutdated(long millis, long since) {
        return System.currentTimeMillis() - since > millis;
    }
}
