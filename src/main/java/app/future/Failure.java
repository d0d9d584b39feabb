package app.future;

import com.google.android.gms.internal.play_billing.e0_2;

public final class Failure {
    public final Throwable cause;

    static {
        new Failure(new e0_2("Failure occurred while trying to finish a future.", 4));
    }

    public Failure(Throwable th) {
        boolean z = AbstractFuture.DEBUG;
        th.getClass();
        this.cause = th;
    }
}
