package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Guava's ImmutableList under the name DispatchingHandler gives it: copyOf copies the items into a list
 * that cannot be changed.
 */
public final class ImmutableMediaList {
    private ImmutableMediaList() {
    }

    public static <E> List<E> copyOf(Collection<? extends E> items) {
        // Keeps null items; Guava's copyOf throws NullPointerException.
        return Collections.unmodifiableList(new ArrayList<E>(items));
    }
}
