/*
 * Ties one future to the finalizer that completes it.
 */
package app.future;

import java.lang.ref.WeakReference;

/**
 * The future handed out for a callback: its result lives in future, and it keeps only a weak reference to the
 * FutureFinalizer that completes it, so that a dropped finalizer can fail the future.
 */
public final class Completer {
    public final WeakReference<FutureFinalizer> finalizerRef;
    /**
     * Field initializers run before the constructor body, so when CompleterBackedFuture receives
     * this, finalizerRef is still null.
     */
    public final AbstractFuture future = new CompleterBackedFuture(this);

    public Completer(FutureFinalizer finalizer) {
        this.finalizerRef = new WeakReference<>(finalizer);
    }
}
