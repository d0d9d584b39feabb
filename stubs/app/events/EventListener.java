package app.events;

/** Stand-in for an SDK-internal listener under the name DispatchingHandler gives it: DispatchingHandler's onEvent. */
public interface EventListener {
    void onEvent(Event event);
}
