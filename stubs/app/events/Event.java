package app.events;

/**
 * Stand-in for an SDK-internal event under the name DispatchingHandler gives it. DispatchingHandler's onEvent reads
 * nothing from it, so it has no members.
 */
public class Event {
}
