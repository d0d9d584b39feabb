/*
 * Blocks the calling thread until a Play services Task finishes or a timeout passes, then turns
 * the task's state into a normal return or an exception. A continuation on a shared single-thread
 * executor counts down a latch to wake the waiter. That executor is created once, when the class
 * loads, and is handed to a runtime shutdown hook.
 */
package app.firebase.installation;


import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;


import com.google.android.gms.tasks.Task;

public abstract class TaskUtils {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong atomicLong = new AtomicLong(1);
        ThreadFactory threadFactory = runnable -> new Thread(runnable, "awaitEvenIfOnMainThread task continuation executor" + atomicLong.getAndIncrement());
        RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With one core and one maximum thread and an unbounded queue, continuations run one at a
        // time in order. DiscardPolicy silently drops rejected tasks, which with this queue
        // happens only after shutdown.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, timeUnit, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = unconfigurableExecutorService;
    }

    // Waits for the task with a shorter timeout on the main thread, then reports its outcome.
    public static final void awaitTask(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The continuation runs whether the task succeeds, fails or is cancelled, so the latch is
        // released on every completion.
        task.continueWith(backgroundExecutor, unused -> {
            countDownLatch.countDown();
            return null;
        });
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The result of await is ignored. If time runs out, the state checks below decide, and
            // an unfinished task ends in TimeoutException.
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }
}
