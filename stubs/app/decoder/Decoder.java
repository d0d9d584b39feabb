package app.decoder;

/**
 * Stand-in for Guava's Function under the name DispatchingHandler gives it: the function that DispatchingHandler's
 * apply implements and Futures.transform applies.
 */
public interface Decoder {
    Object apply(Object obj);
}
