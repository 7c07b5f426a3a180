package com.beltetia.controllers;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Blocks repeats of an action for a while: spamControll(ms, key) locks the key for ms, and
 * isReady(key) is false until that time has passed.
 */
public class SpamController {

    private static SpamController instance;

    private final Map<String, Long> lockedUntil = new HashMap<>();

    public static synchronized SpamController getInstance() {
        if (instance == null) {
            instance = new SpamController();
        }
        return instance;
    }

    public synchronized boolean isReady(String key) {
        Long until = lockedUntil.get(key);
        return until == null || SystemClock.elapsedRealtime() >= until;
    }

    public synchronized void spamControll(long millis, String key) {
        lockedUntil.put(key, SystemClock.elapsedRealtime() + millis);
    }

    public synchronized void spamControll(int millis, String key) {
        spamControll((long) millis, key);
    }

    public synchronized void clearSpamController(String key) {
        lockedUntil.remove(key);
    }
}
