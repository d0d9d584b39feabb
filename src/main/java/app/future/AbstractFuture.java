/*
 * Completes a future once by a compare-and-set on value. set and setException both expect null, so
 * the first call wins and later calls return false. isDone reads value alone, which is why a null
 * result is stored as the NULL marker.
 */
package app.future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * The base of this package's futures, after androidx concurrent-futures' AbstractResolvableFuture (whose fields the
 * atomic helpers here swap are private to that library): the value, listener and waiter slots, completion once, and
 * the pending text a subclass may give.
 */
public abstract class AbstractFuture {
    /**
     * Read from a system property when the class loads; it is false unless that property is set to
     * true.
     */
    static final boolean DEBUG = Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");
    // Stands for a null result, so that a completed future never holds null.
    private static final Object NULL = new Object();
    /**
     * Each updater names its field by a string and needs that field volatile and of that exact
     * type; renaming a field or dropping volatile makes class loading fail.
     */
    static final AtomicHelper ATOMIC_HELPER = new FieldUpdaterAtomicHelper(
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Listener.class, "listeners"),
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));

    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    public final boolean isDone() {
        return this.value != null;
    }

    /** Fails the future with the throwable, unless it is already done. */
    public boolean setException(Throwable throwable) {
        return ATOMIC_HELPER.casValue(this, null, new Failure(throwable));
    }

    /** Completes the future with the value (null allowed), unless it is already done. */
    public boolean set(Object result) {
        return ATOMIC_HELPER.casValue(this, null, result == null ? NULL : result);
    }

    protected String pendingToString() {
        return null;
    }
}
