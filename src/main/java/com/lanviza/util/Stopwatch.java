/*
 * Measures wall-clock time since creation or the last restart; start() is the only way to create
 * one.
 */
package com.lanviza.util;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
    public long startTime;

    private Stopwatch() {
        restart();
    }

    public Stopwatch restart() {
        startTime = System.currentTimeMillis();
        return this;
    }

    public long elapsedMillis() {
        long endTime = System.currentTimeMillis();
        return endTime - startTime;
    }

    public long elapsed(TimeUnit units) {
        // TimeUnit.convert truncates, so 1999 ms is reported as 1 second.
        return units.convert(elapsedMillis(), TimeUnit.MILLISECONDS);
    }

    public static Stopwatch start() {
        return new Stopwatch();
    }
}
