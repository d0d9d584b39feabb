package app.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Google Analytics SDK's root object: it counts the components created and initialised, owns the
 * logger, flag reader, stored app info and service client, and gives the clock.
 */
public class AppContext {
    public int initCount;
    public final AtomicInteger initCounter = new AtomicInteger();
    public ServiceLogger logger;
    public ServiceLocator serviceLocator = new ServiceLocator();
    public AppInfoStore appInfo;
    public ServiceExecutor executor;

    public AppContext() {
        this.logger = new ServiceLogger(this);
        this.appInfo = new AppInfoStore(this);
        this.executor = new ServiceExecutor(this);
        this.logger.initialize();
        this.appInfo.initialize();
        this.executor.initialize();
    }

    public static void checkLogger(ServiceLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
    }

    public Clock getClock() {
        return DefaultClock.getInstance();
    }

    public ServiceExecutor getExecutor() {
        return this.executor;
    }
}
