package app.future;

/** The future a FutureFinalizer completes when it is dropped without having been used. */
public final class FallbackFuture extends AbstractFuture {
}
