/*
 * Holds the Throwable that a future failed with; the constructor throws NullPointerException
 * through getClass() when the cause is null.
 */
package app.future;


public final class Failure {
    public final Throwable cause;

    static {
        new Failure(new Throwable("Failure occurred while trying to finish a future."));
    }

    public Failure(Throwable th) {
        boolean z = AbstractFuture.DEBUG;
        th.getClass();
        this.cause = th;
    }
}
