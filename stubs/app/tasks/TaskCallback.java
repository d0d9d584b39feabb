package app.tasks;

/**
 * Stand-in for an SDK-internal callback interface under the name DispatchingHandler gives it. DispatchingHandler only
 * declares it and calls none of its members, so it has none.
 */
public interface TaskCallback {
}
