/*
 * A future bound to a Completer. While the future is pending, its description shows the tag held
 * by the completer's FutureFinalizer, or a failure notice once that finalizer reference returns
 * null.
 */
package app.future;

public final class CompleterBackedFuture extends AbstractFuture {
    public final Completer completerRef;

    public CompleterBackedFuture(Completer completer) {
        this.completerRef = completer;
    }

    @Override
    public final String pendingToString() {
        FutureFinalizer futureFinalizer = (FutureFinalizer) this.completerRef.finalizerRef.get();
        if (futureFinalizer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + futureFinalizer.tag + "]";
    }
}
