package app.measurement;

/**
 * Stand-in for the Google Analytics SDK's client of the measurement service, which queues calls for its worker
 * thread. No worker or service runs here: a queued call runs at once on the caller's thread.
 */
public class ServiceExecutor extends InitializableComponent {
    public ServiceExecutor(AppContext appContext) {
        super(appContext);
    }

    @Override
    public boolean tryInitialize() {
        return false;
    }

    public void checkConnected() {
    }

    public RequestInfo getRequestInfo(boolean withIds) {
        return new RequestInfo(null);
    }

    public void runOnExecutor(Runnable task) {
        task.run();
    }
}
