package app.ads;

import app.components.Qualified;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Firebase's ComponentContainer (com.google.firebase.components) under the name DispatchingHandler gives
 * it (not an ad view binding): the components that a component factory may read. add registers one under its type;
 * setOf gives all of a type, in the order added (empty when there are none), and get the first one, or null.
 */
public final class NativeAdBinding {
    private final Map<Qualified, Set<Object>> components = new HashMap<>();

    public NativeAdBinding add(Class<?> type, Object component) {
        this.components.computeIfAbsent(Qualified.unqualified(type), key -> new LinkedHashSet<>()).add(component);
        return this;
    }

    public Set<Object> setOf(Qualified qualified) {
        Set<Object> found = this.components.get(qualified);
        return found == null ? Collections.emptySet() : Collections.unmodifiableSet(new LinkedHashSet<>(found));
    }

    public Object get(Class<?> type) {
        Set<Object> found = setOf(Qualified.unqualified(type));
        return found.isEmpty() ? null : found.iterator().next();
    }
}
