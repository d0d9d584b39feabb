package app.results;

/** Stand-in for an SDK-internal consumer callback under the name DispatchingHandler gives it: DispatchingHandler's accept. */
public interface ResultCallback {
    void accept(Object obj);
}
