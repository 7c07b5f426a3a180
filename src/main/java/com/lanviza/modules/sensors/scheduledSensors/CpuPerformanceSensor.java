/*
 * Samples this process's stat line under /proc on each collect and queues an event with the user
 * and system CPU time used since the previous sample, along with the current thread count. Any
 * failure to read or parse the line skips that sample without updating the stored totals.
 */
package com.lanviza.modules.sensors.scheduledSensors;

import android.os.Process;

import com.lanviza.events.Event;
import com.lanviza.queue.EventQueue;
import com.lanviza.util.io.IoUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Map;

public class CpuPerformanceSensor extends ScheduledSensor {

    private static final int BUFFER_SIZE = 1024;

    private final String statPath;

    /**
     * Both totals start at 0, so the first event carries everything used since the process
     * started.
     */
    private long lastUserTime = 0L;
    private long lastSystemTime = 0L;

    public CpuPerformanceSensor(EventQueue eventQueue) {
        super(eventQueue);

        int pid = Process.myPid();
        statPath = "/proc/" + pid + "/stat";
    }

    @Override
    public void collect() {
        BufferedReader statFileReader = null;
        try {
            final FileReader fileReader = new FileReader(statPath);
            statFileReader = new BufferedReader(fileReader, BUFFER_SIZE);

            final String rawStats = statFileReader.readLine();
            // Fields are split on single spaces; indexes 13, 14 and 19 are utime, stime and the
            // thread count in the kernel's stat format.
            final String[] statsArray = rawStats.split(" ");

            final long utime = Long.parseLong(statsArray[13]);
            final long stime = Long.parseLong(statsArray[14]);
            final long numThreads = Long.parseLong(statsArray[19]);

            final Map<String, Object> cpuStats = new HashMap<String, Object>(4);
            // Values are deltas in clock ticks: a previous utime of 500 and a current one of 620
            // report 120.
            cpuStats.put("utime", utime - lastUserTime);
            cpuStats.put("stime", stime - lastSystemTime);
            cpuStats.put("threads", numThreads);
            lastUserTime = utime;
            lastSystemTime = stime;

            final Event cpuStatsEvent = new Event(14, cpuStats);
            getEventQueue().add(cpuStatsEvent);

        } catch (Exception e) {
            // Unreadable stats are skipped for this period.
        } finally {
            IoUtils.closeQuietly(statFileReader);
        }
    }
}
