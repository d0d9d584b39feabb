/*
 * Performs the future's atomic field updates through one AtomicReferenceFieldUpdater per field.
 * The listeners, value and waiters fields get compare-and-set, while a waiter's thread and next
 * link get ordered lazy writes.
 */
package app.future;


import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Arguments must come in the order thread, next, waiters, listeners, value; any other order
     * would point an updater at the wrong field.
     */
    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        // Loops only while the field still holds the expected listener, so false means another
        // thread stored a different value first. The value and waiters methods below follow the
        // same pattern.
        while (!this.listenersUpdater.compareAndSet(abstractFuture, listener, listener2)) {
            if (this.listenersUpdater.get(abstractFuture) != listener) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(AbstractFuture abstractFuture, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(abstractFuture, obj, obj2)) {
            if (this.valueUpdater.get(abstractFuture) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casWaiters(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        while (!this.waitersUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
            if (this.waitersUpdater.get(abstractFuture) != waiter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        // lazySet stores without a full fence, so other threads see the link only after a later
        // volatile write or compare-and-set on shared state.
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }
}
