package app.collect;

import app.decoder.Decoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Guava's Lists.transform under the name DispatchingHandler gives it: the list of each item mapped by the
 * function. Unlike Guava's view, the mapping is done at once.
 */
public final class Futures {
    private Futures() {
    }

    public static List<Object> transform(List<?> items, Decoder function) {
        // Guava's view refuses add and set; this list accepts them.
        List<Object> mapped = new ArrayList<>(items.size());
        for (Object item : items) {
            mapped.add(function.apply(item));
        }
        return mapped;
    }
}
