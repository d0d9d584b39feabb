package app.firebase;

import java.util.Set;

/**
 * Stand-in for Firebase's DefaultUserAgentPublisher (com.google.firebase.platforminfo) under the name
 * DispatchingHandler gives it: getUserAgent joins, with spaces, the names of the publishers it was built with and then
 * those in the registry at the time of the call.
 */
public final class PublisherImpl {
    private final Set<Publisher> publishers;
    private final PublisherRegistry registry;

    public PublisherImpl(Set<Publisher> publishers, PublisherRegistry registry) {
        this.publishers = publishers;
        this.registry = registry;
    }

    public String getUserAgent() {
        StringBuilder userAgent = new StringBuilder();
        for (Publisher publisher : this.publishers) {
            append(userAgent, publisher);
        }
        for (Publisher publisher : this.registry.registered()) {
            append(userAgent, publisher);
        }
        return userAgent.toString();
    }

    private static void append(StringBuilder userAgent, Publisher publisher) {
        if (userAgent.length() > 0) {
            userAgent.append(' ');
        }
        userAgent.append(publisher.name);
    }
}
