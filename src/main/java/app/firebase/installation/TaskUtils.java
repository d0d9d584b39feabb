package app.firebase.installation;

import A0.z_2;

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

import l4.u_2;

import u4.n_2;

public abstract class TaskUtils {
    public static final ExecutorService backgroundExecutor;

    static {
        AtomicLong atomicLong = new AtomicLong(1);
        ThreadFactory threadFactory = new u_2(2, atomicLong);
        // The queue is unbounded, so rejection, and thus silent discard, happens only once the
        // pool is shut down.
        RejectedExecutionHandler discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One core and one max thread run continuations strictly one at a time, in order. The
        // wrapper hides the pool's setters so its size can't be changed later.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, timeUnit, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService, TimeUnit.SECONDS), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        backgroundExecutor = unconfigurableExecutorService;
    }

    // Waits for the task with a shorter timeout on the main thread, then reports its outcome.
    public static final void awaitTask(n_2 task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.e(backgroundExecutor, new z_2(27, countDownLatch));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The return value of await is ignored. After the wait, only the task's own state
            // decides the outcome.
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        // The checks run in this fixed order. If none of the first three holds once the wait ends,
        // the task counts as timed out.
        if (task.j()) {
            task.h();
        } else if (task.d) {
            throw new CancellationException("Task is already canceled");
        } else if (task.i()) {
            throw new IllegalStateException(task.g());
        } else {
            throw new TimeoutException();
        }
    }
}
