package app.firebase;

/**
 * Stand-in for Firebase's LibraryVersion (com.google.firebase.platforminfo) under the name DispatchingHandler gives it:
 * a library named in the user agent, by a name such as "fire-core/20.4.0".
 */
public final class Publisher {
    /**
     * Publishers compare by identity, unlike Firebase's value-equal LibraryVersion.
     */
    public final String name;

    public Publisher(String name) {
        this.name = name;
    }
}
