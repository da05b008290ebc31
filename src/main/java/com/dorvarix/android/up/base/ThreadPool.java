/*
 * Hands out one shared single-thread executor through a synchronized, lazily created singleton.
 * Every thread comes from one shared factory that numbers its threads, and getExecutorService
 * builds a fresh executor whenever the current one is missing or shut down, so callers can keep
 * asking for it after a shutdown.
 */
package com.dorvarix.android.up.base;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {
    private Context context;

    private ExecutorService executorService;

    private static ThreadPool threadPool;

    private static final ThreadFactory asyncThreadFactory = new ThreadFactory() {
        // Starts at 1 so the first thread is named "AsyncTask #1"; the atomic counter gives
        // distinct numbers even if threads are created concurrently.
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
        }
    };

    private ThreadPool(Context context) {
        this.context = context;
        executorService = Executors.newSingleThreadExecutor(asyncThreadFactory);
    }



    /**
     * Synchronized so two first callers cannot create two instances; the context passed by the
     * first call is kept and later contexts are ignored.
     */
    public synchronized static ThreadPool getInstance(Context context) {
        if (threadPool == null) {
            threadPool = new ThreadPool(context);
        }

        return threadPool;
    }

    public static ThreadFactory getAsyncthreadfactory() {
        return asyncThreadFactory;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }

    public ExecutorService getExecutorService() {
        // A null or shut-down executor is replaced here, so the getter always returns one that has
        // not been shut down.
        if (executorService == null || executorService.isShutdown())
            executorService = Executors.newSingleThreadExecutor(asyncThreadFactory);

        return executorService;
    }

}
