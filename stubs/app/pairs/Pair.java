package app.pairs;

/**
 * Stand-in for an SDK-internal pair (its real library class is not identified) under the name DispatchingHandler gives
 * it: two values, read by DispatchingHandler's apply (kinds 9 and 10).
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
