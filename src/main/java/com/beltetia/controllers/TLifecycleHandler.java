/*
 * Logs each activity lifecycle callback and, in debug builds only, keeps the ten most recent
 * messages in a history shared by all instances. getLifecycleHistory joins that history into one
 * string. Every callback builds its message from the activity's simple class name and passes it to
 * add, which creates the bounded queue on first use. The pause, resume, start and stop callbacks
 * first bump their own counter, so their messages carry a running count.
 */
package com.beltetia.controllers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.beltetia.utils.TBuild;
import com.beltetia.utils.TLog;

import java.util.LinkedList;

/**
 * Handler that logs all the lifecycle events of an app. Also provides a way to obtain a lifecycle
 * event history of the most recent events.
 */
public class TLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Capacity of the history: with 10, the eleventh message pushes out the first.
     */
    private static final int LIFECYCLE_HISTORY_SIZE = 10;

    private static LimitedQueue lifecycleHistory;

    /**
     * Counters belong to this handler instance, start at zero and count only calls made on it; the
     * increment comes before the message, so the first pause logs as 1.
     */
    private int resumed;
    private int paused;
    private int started;
    private int stopped;

    private void add(String message) {
        if (!TBuild.DEBUG) {
            return;
        }

        TLog.v(message);

        // Created on the first debug message, so outside debug builds the history stays null.
        if (lifecycleHistory == null) {
            lifecycleHistory = new LimitedQueue(LIFECYCLE_HISTORY_SIZE);
        }
        lifecycleHistory.add(message);
    }

    public static String getLifecycleHistory() {
        StringBuilder sb = new StringBuilder();
        // No history is recorded outside debug builds or before the first event
        if (lifecycleHistory == null) {
            return sb.toString();
        }
        // Walks the queue from oldest to newest and ends each entry with a newline.
        for (String elem : lifecycleHistory) {
            sb.append(elem).append("\n");
        }
        return sb.toString();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityDestroyed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityPaused: "
                + paused);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityResumed: "
                + resumed);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        add("Lifecycle event: " + activity.getClass().getSimpleName()
                + " onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityStarted: "
                + started);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        stopped++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityStopped: "
                + stopped);
    }

    public class LimitedQueue extends LinkedList<String> {
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        /**
         * Appends at the tail, then trims from the head until the size is within the limit; with
         * limit 10 and 10 entries, the add makes 11 and one removal drops the oldest; returns true
         * in every case.
         */
        @Override
        public boolean add(String o) {
            super.add(o);
            while (size() > limit) {
                super.remove();
            }
            return true;
        }
    }
}
