package app.future;

import com.google.android.gms.internal.play_billing.e0_2;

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
            completer.future.setException(new e0_2("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 5));
        }
        if (!this.materialized && (abstractFuture = this.fallback) != null) {
            abstractFuture.cancelFallback(null);
        }
    }
}
