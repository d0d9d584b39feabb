/*
 * AbstractFuture makes every slot change through its static ATOMIC_HELPER; each cas method returns
 * true only when the slot held expect and now holds update.
 */
package app.future;

/** The compare-and-set steps on a future's slots, done lock-free or under the future's lock. */
public abstract class AtomicHelper {
    public abstract boolean casListeners(AbstractFuture future, Listener expect, Listener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);
}
