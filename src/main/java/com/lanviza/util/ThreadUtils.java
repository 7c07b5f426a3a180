package com.lanviza.util;

import android.os.Looper;

import com.lanviza.storage.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class will get useful information about active thread list in runtime,
 * with minimum security exception as possible
 */

public class ThreadUtils {

    /**
     * Sleep implementation
     * @param millis amount of milliseconds to sleep
     */
    public static void sleep(long millis) {
        // The interrupt is printed and its flag is set again, so callers can see it.
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }


    }

    /**
     * Will filter out threads whose name does not contain "lanviza" or that are no longer alive.
     *
     * @return list of lanviza threads currently running in system, or empty list if security exception thrown
     */
    public static List<Thread> findLanviZaThreads() {
        synchronized (ThreadUtils.class) {
            try {
                // activeCount is only an estimate, so the array gets twice that room. enumerate
                // silently drops threads that don't fit.
                int aSize = Thread.activeCount() * 2;
                Thread[] tarray = new Thread[aSize];
                Thread.enumerate(tarray);
                List<Thread> lanviZaThreads = new ArrayList<Thread>();

                // Slots past the last enumerated thread stay null, hence the null check.
                for (int i = 0; i < aSize; i++) {
                    Thread t = tarray[i];
                    if (t != null && t.getName().contains("lanviza") && t.isAlive())
                        lanviZaThreads.add(t);
                }
                return lanviZaThreads;
            } catch (SecurityException exc) {
                return new ArrayList<Thread>();
            }
        }
    }

    /**
     * Waits for the given thread to finish
     *
     * @param thread thread to join
     */
    public static void joinThread(Thread thread) {
        // An interrupt ends the wait early and its flag is set again, so the thread may still be
        // running on return.
        try {
            thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

    }

    public static String dumpThreadNames() {
        // Same class lock as findLanviZaThreads; the nested acquire there is reentrant.
        synchronized (ThreadUtils.class) {
            StringBuilder builder = new StringBuilder();
            builder.append('[');

            List<Thread> threads = findLanviZaThreads();
            List<String> str = new ArrayList<String>(threads.size());
            for (Thread t : threads) {
                str.add(t.getName());
            }

            // The cast selects join(Collection) over join(List). Output looks like
            // "[lanviza-a,lanviza-b]".
            builder.append(StringUtils2.join((Collection) str));
            builder.append(']');
            return builder.toString();
        }
    }

    /**
     * Also false on threads without a Looper, where myLooper is null.
     */
    public static boolean isMainThread() {
        if ( Looper.myLooper() == Looper.getMainLooper() ) {
            return true;
        } else {
            return false;
        }
    }
}
