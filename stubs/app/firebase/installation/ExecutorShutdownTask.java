package app.firebase.installation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Firebase Crashlytics SDK's executor shutdown hook: it shuts the executor down, gives running tasks
 * two units of time, then stops what is left.
 */
public final class ExecutorShutdownTask implements Runnable {
    private final ExecutorService executor;
    private final TimeUnit unit;

    public ExecutorShutdownTask(ExecutorService executor, TimeUnit unit) {
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        try {
            this.executor.shutdown();
            if (!this.executor.awaitTermination(2, this.unit)) {
                this.executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            this.executor.shutdownNow();
        }
    }
}
