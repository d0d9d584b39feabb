package app.status;

import app.tasks.Task;

/** Stand-in for an SDK-internal callback under the name DispatchingHandler gives it: DispatchingHandler's getStatusCode. */
public interface StatusProvider {
    Object getStatusCode(Task task);
}
