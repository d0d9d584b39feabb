/*
 * When the garbage collector finalizes this object, it fails the completer's future if that future
 * is still unfinished, naming the tag. It also completes an unmaterialized fallback future with
 * null.
 */
package app.future;


public final class FutureFinalizer {
    public Completer completerRef;
    public FallbackFuture fallback;
    public boolean materialized;
    public Object tag;

    @Override
    public final void finalize() {
        AbstractFuture abstractFuture;
        Completer completer = this.completerRef;
        if (completer != null && !completer.future.isDone()) {
            completer.future.setException(new Throwable("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag));
        }
        if (!this.materialized && (abstractFuture = this.fallback) != null) {
            abstractFuture.set(null);
        }
    }
}
