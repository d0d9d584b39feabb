/*
 * Both fields are volatile, as AbstractFuture's field updaters require.
 */
package app.future;

/** One thread waiting on a future, linked to the next waiter. */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
