package app.sink;

/** Stand-in for an SDK-internal callback under the name DispatchingHandler gives it: DispatchingHandler's onWrite. */
public interface WriteCallback {
    void onWrite(Sink sink, SinkEvent sinkEvent);
}
