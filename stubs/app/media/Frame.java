package app.media;

/**
 * Stand-in for an SDK-internal session entry (its real library class is not identified) under the name
 * DispatchingHandler gives it: it carries the key that DispatchingHandler's apply (kind 8) reads.
 */
public final class Frame {
    public final Object key;

    public Frame(Object key) {
        this.key = key;
    }
}
