package app.firebase;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's GlobalLibraryVersionRegistrar (com.google.firebase.platforminfo) under the name
 * DispatchingHandler gives it: the process-wide registry of libraries that register their names at run time. The
 * shared instance is the static field instance, which DispatchingHandler creates once. The constructor's int is
 * not used.
 */
public final class PublisherRegistry {
    /**
     * Null until assigned; Firebase's getInstance creates the registrar on first call.
     */
    public static volatile PublisherRegistry instance;

    private final Set<Publisher> publishers = new LinkedHashSet<>();

    public PublisherRegistry(int unused) {
    }

    public synchronized void register(Publisher publisher) {
        this.publishers.add(publisher);
    }

    public synchronized Set<Publisher> registered() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(this.publishers));
    }
}
