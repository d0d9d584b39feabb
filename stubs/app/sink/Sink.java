package app.sink;

/**
 * Stand-in for an SDK-internal sink under the name DispatchingHandler gives it: the five operations that
 * DispatchingHandler's onWrite picks from by kind.
 */
public interface Sink {
    void write(SinkEvent event);

    void append(SinkEvent event);

    void update(SinkEvent event);

    void flush();

    void close();
}
