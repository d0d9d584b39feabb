package app.future;

/** One entry of a future's listener stack (held in AbstractFuture.listeners). */
public final class Listener {
}
