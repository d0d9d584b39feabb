package app.sink;

/**
 * Stand-in for an SDK-internal sink event under the name DispatchingHandler gives it. DispatchingHandler only hands it
 * on to the sink, so it has no members.
 */
public class SinkEvent {
}
