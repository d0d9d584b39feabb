package app.components;

/**
 * Stand-in for Firebase's Qualified (com.google.firebase.components) under the name DispatchingHandler gives it: the
 * key of a component in a container. Only unqualified keys are used here, so a key is its type, and two keys of one
 * type are equal.
 */
public final class Qualified {
    private final Class<?> type;

    private Qualified(Class<?> type) {
        this.type = type;
    }

    public static Qualified unqualified(Class<?> type) {
        return new Qualified(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).type.equals(this.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
