/*
 * Sends each crash report to the DataTransport Transport as an urgent event, and tracks a step
 * value from 0 to 100 based on whether the executor's bounded queue is full. The constructor takes
 * the queue capacity and the interval length from AdConfig. It also records the creation time,
 * which sendReport compares against to flag reports sent in the first two seconds.
 * updateBackoffStep reads and writes availableTokens and lastRefillMillis. These are plain mutable
 * fields, so the step depends on the order and timing of calls.
 */
package crashlytics.transport;

import upload.SendCallback;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

import android.os.SystemClock;
import android.util.Log;


import listener.ReportListener;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.TaskCompletionSource;

import model.Payload;

import report.Report;

import app.config.AdConfig;

public final class RateLimiter {
    public int availableTokens;
    public final ThreadPoolExecutor executor;
    public final double maxQueueSize;
    public final double backoffMultiplier;
    public final ReportListener log;
    public final long refillIntervalMillis;
    public final Transport transport;
    public final long createdAtMillis;
    public final ArrayBlockingQueue queue;
    public final int queueCapacity;
    public long lastRefillMillis;

    public RateLimiter(Transport transport, AdConfig config, ReportListener log) {
        // minRatio sets the queue capacity after truncation at 47; for example, 8.9 gives a
        // capacity of 8. A capacity below 1 makes the ArrayBlockingQueue constructor throw
        // IllegalArgumentException.
        this.maxQueueSize = config.minRatio;
        this.backoffMultiplier = config.maxRatio;
        // config.priority is taken as seconds; for example, 60 gives a 60000 ms interval. The
        // value must not be zero, because updateBackoffStep divides by it.
        this.refillIntervalMillis = config.priority * 1000L;
        this.transport = transport;
        this.log = log;
        this.createdAtMillis = SystemClock.elapsedRealtime();
        this.queueCapacity = (int)this.maxQueueSize;
        this.queue = new ArrayBlockingQueue(this.queueCapacity);
        // One worker thread feeds from the bounded queue, so queue.size() reaches queueCapacity
        // only when tasks pile up behind it.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.availableTokens = 0;
        this.lastRefillMillis = 0L;
    }

    // Raises the step while the queue is full and lowers it otherwise, by one per elapsed interval (0..100).
    public final int updateBackoffStep() {
        if (this.lastRefillMillis == 0L) {
            this.lastRefillMillis = System.currentTimeMillis();
        }
        // Worked example: with a 60000 ms interval and 150000 ms since the last change, integer
        // division gives 2 intervals.
        int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastRefillMillis) / this.refillIntervalMillis);
        int step;
        if (this.queue.size() == this.queueCapacity) {
            // Example: with the queue full, 99 tokens and 2 intervals elapsed, the step becomes
            // min(100, 101) = 100.
            step = Math.min(100, this.availableTokens + elapsedIntervals);
        } else {
            step = Math.max(0, this.availableTokens - elapsedIntervals);
        }
        // The timestamp moves only when the step changes. At 0 with a non-full queue it stays put,
        // so elapsed time piles up. For example, after 10 idle intervals, the first full-queue
        // call jumps straight to 10.
        if (this.availableTokens != step) {
            this.availableTokens = step;
            this.lastRefillMillis = System.currentTimeMillis();
        }
        return step;
    }

    public final void sendReport(Report report, TaskCompletionSource callback) {
        String message = "Sending report through Google DataTransport: " + report.sessionId;
        // Level 3 is Log.DEBUG; the string is still built even when debug logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True when the report is sent within two seconds of this limiter's creation
        boolean sentRightAfterStart = SystemClock.elapsedRealtime() - this.createdAtMillis < 2000L;
        Payload payload = report.payload;
        Event event = Event.ofUrgent(payload);
        SendCallback sendCallback = new SendCallback(this, callback, sentRightAfterStart, report);
        // SendCallback gets the limiter, the caller's TaskCompletionSource, the early-send flag
        // and the report. Completion is reported through that callback, not through a return
        // value.
        this.transport.schedule(event, sendCallback);
    }
}
