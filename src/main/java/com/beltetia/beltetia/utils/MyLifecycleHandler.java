/*
 * Receives activity lifecycle callbacks once registered with an Application, counts pauses,
 * resumes, starts and stops, and builds one text line per event that it hands to add. add keeps
 * nothing and lifecycleHistory stays null, so getLifecycleHistory returns an empty string.
 * LimitedQueue is a bounded list of strings that drops its oldest entries.
 */
package com.beltetia.beltetia.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Per-instance running totals that are never reset; each event's text carries the count so
     * far, e.g. the third pause gives "onActivityPaused: 3".
     */
    private int resumed;
    private int paused;
    private int started;
    private int stopped;

    private static final int LIFECYCLE_HISTORY_SIZE = 10;
    /**
     * Static, so shared by every handler instance, unlike the per-instance counters; while it is
     * null, getLifecycleHistory returns an empty string.
     */
    private static LimitedQueue lifecycleHistory;

    private void add(String text) {
        // Lifecycle events are not recorded.
    }

    public static String getLifecycleHistory() {
        StringBuilder result = new StringBuilder();
        if (lifecycleHistory == null) {
            return result.toString();
        }
        // Every entry gets its own trailing newline, so entries a and b give "a\nb\n".
        for (String item : lifecycleHistory) {
            result.append(item).append("\n");
        }
        return result.toString();
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityCreated");
    }

    public void onActivityDestroyed(Activity activity) {
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityDestroyed");
    }

    public void onActivityPaused(Activity activity) {
        paused++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityPaused: " + paused);
    }

    public void onActivityResumed(Activity activity) {
        resumed++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityResumed: " + resumed);
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivitySaveInstanceState");
    }

    public void onActivityStarted(Activity activity) {
        started++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityStarted: " + started);
    }

    public void onActivityStopped(Activity activity) {
        stopped++;
        add("Lifecycle event: " + activity.getClass().getSimpleName() + " onActivityStopped: " + stopped);
    }

    /**
     * An inner class, not a static one, so creating an instance needs an enclosing
     * MyLifecycleHandler.
     */
    public class LimitedQueue extends LinkedList<String> {
        private final int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        /**
         * Appends at the tail, then removes from the head until the size is back within limit;
         * with limit 10, adding an eleventh string drops the oldest. Only this method enforces the
         * bound.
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
