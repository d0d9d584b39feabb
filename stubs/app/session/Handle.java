package app.session;

/**
 * Stand-in for an SDK-internal handle (its real library class is not identified) under the name DispatchingHandler
 * gives it: it only carries the target that DispatchingHandler's accept (kind 7) checks for null.
 */
public final class Handle {
    public final Object target;

    public Handle(Object target) {
        this.target = target;
    }
}
