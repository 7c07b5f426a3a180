/*
 * Detects a stalled main thread by posting a runnable to the main looper and measuring how long it
 * waits before it runs. Each call to collect either starts a check, when none is pending, or
 * records the current time as a ping while the runnable still waits, and queues a thread dump and
 * flushes once that wait passes the threshold. When the main thread finally runs the runnable, it
 * queues delay events and resets the check so the next collect can start a new one.
 * checkStartTime, guarded by lock, is what tells collect which of these two cases applies;
 * pingTimes and anrReported carry state from collect to the runnable.
 */
package com.lanviza.modules.sensors.scheduledSensors;

import android.os.Handler;
import android.os.Looper;

import com.lanviza.events.Event;
import com.lanviza.network.json.JsonMap;
import com.lanviza.network.json.ThreadInfoList;
import com.lanviza.queue.EventQueue;
import com.lanviza.util.common.StackTraceFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AnrSensor detects an unresponsive main thread by posting a runnable to the main
 * looper and timing how long it takes to be processed.
 *
 * While the runnable is pending, each collection records a timestamp. If the wait
 * exceeds ANR_THRESHOLD_MS, a thread dump meta event (type 7) is queued once and the
 * queue is flushed. When the runnable finally runs, delay events (type 20) are added.
 */
public class AnrSensor extends ScheduledSensor {

    private static final String DELAY_KEY = "delay";

    /**
     * The comparison is strict: a check started at 1000 triggers at 5001 but not at 5000.
     */
    private static final long ANR_THRESHOLD_MS = 4000L;

    private Handler mainHandler = null;
    /**
     * -1 means no check is pending; any other value is the wall-clock time at which the pending
     * runnable was created.
     */
    private long checkStartTime = -1L;
    private final Object lock = new Object();
    /**
     * Wall-clock times of collect calls made while a check was pending; finishCheck stamps its
     * event with the last one and then clears the list.
     */
    private final List<Long> pingTimes = Collections.synchronizedList(new ArrayList<Long>());
    private final AnrSensorStateProvider stateProvider;
    /**
     * Set by emitThreadDump and cleared only by finishCheck, so at most one thread dump is queued
     * per pending check.
     */
    private boolean anrReported = false;

    public interface AnrSensorStateProvider {
        boolean hasAppCrashed();

        long getSessionStartTime();
    }

    public AnrSensor(final EventQueue eventQueue, final AnrSensorStateProvider stateProvider) {
        super(eventQueue);
        this.stateProvider = stateProvider;
    }

    private void emitAnrEvent(long delay, long endTime) {
        Map<String, Object> anrEventVal = new HashMap<String, Object>(1);
        anrEventVal.put(DELAY_KEY, delay);

        Event anrEvent = new Event(20, anrEventVal);
        // The event time is in seconds from session start; an end time of 12500 with a session
        // start of 10000 gives 2.5.
        long millisFromStart = endTime - stateProvider.getSessionStartTime();
        anrEvent.setEventTime(millisFromStart / 1000.0f);
        getEventQueue().add(anrEvent);
    }

    private void emitThreadDump() {
        JsonMap dataValue = new JsonMap();
        dataValue.put("type", 7);
        dataValue.put("data", getThreads());
        Event threadDumpEvent = new Event(16, dataValue);
        getEventQueue().add(threadDumpEvent);
        // Setting the flag here stops later collect calls for the same check from dumping again.
        anrReported = true;
    }

    private long getCheckStartTime() {
        synchronized (lock) {
            return checkStartTime;
        }
    }

    @Override
    public void collect() {
        // The start time is read under lock before the crash check; after a crash nothing is
        // posted or recorded.
        final long startTime = getCheckStartTime();
        if (stateProvider.hasAppCrashed()) {
            return;
        }

        if (startTime != -1L) {
            long endTime = System.currentTimeMillis();
            synchronized (pingTimes) {
                if (getCheckStartTime() != startTime) {
                    return;
                }
                pingTimes.add(endTime);
                if ((endTime - startTime) > ANR_THRESHOLD_MS) {
                    if (!anrReported) {
                        emitThreadDump();
                        // The flush makes the dump go out without waiting for a full batch.
                        getEventQueue().flush();
                    }
                }
            }
        } else if (getMainHandler() != null) {
            // The constructor arms checkStartTime before the post, so the very next collect
            // already sees a pending check even if the main thread has not run anything yet.
            AnrCheckRunnable checkRunnable = new AnrCheckRunnable(System.currentTimeMillis());
            mainHandler.post(checkRunnable);
        }
    }

    public void setCheckStartTime(long time) {
        synchronized (lock) {
            checkStartTime = time;
        }
    }

    private Handler getMainHandler() {
        // The handler is created lazily; if there is no main looper it stays null and collect
        // never starts a check.
        if (mainHandler == null) {
            final Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainHandler = new Handler(mainLooper);
            }
        }
        return mainHandler;
    }

    private JsonMap buildThreadInfo(Thread thread) {
        JsonMap threadObjOut = new JsonMap();
        threadObjOut.put("name", thread.getName());
        threadObjOut.put("id", thread.getId());
        final String threadStackTrace = StackTraceFormatter.format(thread.getStackTrace());
        threadObjOut.put("stacktrace", threadStackTrace);
        return threadObjOut;
    }


    // Posted to the main looper; measures how long the main thread took to run it.
    public class AnrCheckRunnable implements Runnable {
        private final long startTime;

        private void finishCheck(long delay) {
            // Reset the start time before processing in case a new check is requested
            // during the processing finish method.
            setCheckStartTime(-1L);
            // Locking the list's own monitor keeps collect from adding a ping between reading the
            // last element and clearing the list.
            synchronized (pingTimes) {
                if (!pingTimes.isEmpty()) {
                    // A second delay event with the same delay, stamped at the last ping time
                    // instead of the start time.
                    emitAnrEvent(delay, pingTimes.get(pingTimes.size() - 1));
                }
                pingTimes.clear();
                anrReported = false;
            }
        }

        private void armCheck() {
            setCheckStartTime(startTime);
        }

        public AnrCheckRunnable(long startTime) {
            this.startTime = startTime;
            armCheck();
        }

        @Override
        public void run() {
            // The delay runs from creation of the runnable to its execution on the main thread:
            // created at 1000 and run at 1300 gives 300.
            long delay = System.currentTimeMillis() - startTime;
            emitAnrEvent(delay, startTime);
            finishCheck(delay);
        }
    }


    /**
     * Every live thread known to getAllStackTraces is included; if none is named "main", the main
     * looper's thread is appended so the dump always contains it.
     */
    private ThreadInfoList getThreads() {
        Set<Thread> currentThreads = Thread.getAllStackTraces().keySet();
        boolean mainThread = false;
        ThreadInfoList result = new ThreadInfoList();
        for (Thread thread : currentThreads) {
            if ("main".equals(thread.getName())) {
                mainThread = true;
            }
            JsonMap threadObj = buildThreadInfo(thread);
            result.put(threadObj);
        }

        if (!mainThread) {
            Thread main = Looper.getMainLooper().getThread();
            JsonMap threadObj = buildThreadInfo(main);
            result.put(threadObj);
        }
        return result;
    }


}
