package app.tasks;

/**
 * Stand-in for an SDK-internal task under the name DispatchingHandler gives it. DispatchingHandler's getStatusCode
 * takes one and reads nothing from it, so it has no members.
 */
public class Task {
}
