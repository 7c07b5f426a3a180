/*
 * Queues submitted tasks and hands at most maxThreads of them at a time to a pool of the same
 * size. runningCount and the queue are guarded by this object's lock. When a wrapped task
 * finishes, it releases its slot, and that pulls in the next queued task.
 */
package com.lanviza.executor;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThrottledExecutor {
    private int maxThreads;

    private Executor executor;
    private LinkedList<Runnable> pendingTasks = new LinkedList<Runnable>();

    private int runningCount;

    public ThrottledExecutor(int threads) {
        maxThreads = threads;
        executor = (maxThreads == 1 ?
                Executors.newSingleThreadExecutor() : Executors.newFixedThreadPool(maxThreads));
    }

    public static void onTaskDone(ThrottledExecutor executor) {
        executor.releaseSlot();
    }

    private synchronized void releaseSlot() {
        runningCount--;
        runPending();
    }

    private synchronized void runPending() {
        // Stops when the queue empties or every slot is taken; the remaining tasks are started
        // later from releaseSlot.
        while (!pendingTasks.isEmpty() && runningCount < maxThreads) {
            final Runnable task = pendingTasks.removeFirst();

            runningCount++;
            Runnable done = new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        onTaskDone(ThrottledExecutor.this);
                    }
                }
            };
            executor.execute(done);
        }
    }

    public synchronized void submit(Runnable runnable) {
        pendingTasks.add(runnable);
        runPending();
    }

    public synchronized void clear() {
        // Drops only queued tasks; tasks already handed to the pool keep running.
        pendingTasks.clear();
    }
}
