/*
 * The tick runnable, posted on a main-thread Handler, drives the count. It measures the time left
 * against a stop time on the elapsedRealtime clock, then either calls onTick and reposts itself or
 * clears running and calls onFinish. start sets the stop time, pause saves the time left and drops
 * the queued tick, and resume rebuilds the stop time from it.
 */
package com.dorvarix.android.up.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down timer (like android.os.CountDownTimer) that can be paused and resumed: onTick
 * every countDownInterval ms with the time left, onFinish when it runs out. Callbacks run on the
 * main thread.
 */
public abstract class CountDownTimerWithPause {

    private final long millisInFuture;
    private final long countDownInterval;
    private long stopTimeInFuture;
    private long pauseTimeRemaining;
    private boolean running = false;
    private boolean paused = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Stops a tick that runs after cancel or pause.
            if (!running || paused) {
                return;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                running = false;
                onFinish();
            } else {
                onTick(millisLeft);
                // Capped at the time left: interval 1000 with 300 left runs the next tick after
                // 300 ms, which then finishes.
                handler.postDelayed(this, Math.min(countDownInterval, millisLeft));
            }
        }
    };

    public CountDownTimerWithPause(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Dropping any queued tick keeps a restart from running two chains; the first onTick comes at
     * once with about the full time.
     */
    public final synchronized CountDownTimerWithPause start() {
        handler.removeCallbacks(tick);
        running = true;
        paused = false;
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.post(tick);
        return this;
    }

    public final synchronized void cancel() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    public final synchronized void pause() {
        if (running && !paused) {
            paused = true;
            pauseTimeRemaining = stopTimeInFuture - SystemClock.elapsedRealtime();
            handler.removeCallbacks(tick);
        }
    }

    public final synchronized void resume() {
        if (running && paused) {
            paused = false;
            // Paused with 4000 ms left and resumed at time T, the timer now ends at T + 4000.
            stopTimeInFuture = SystemClock.elapsedRealtime() + pauseTimeRemaining;
            handler.post(tick);
        }
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRunning() {
        return running && !paused;
    }
}
