package app.provider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for Media3's DefaultExtractorsFactory extension ConstructorSupplier (androidx.media3.extractor) under the
 * name DispatchingHandler gives it: the constructor of an optional extension extractor, or null when it is unsupported.
 */
public interface ExtractorProvider {
    Constructor createOptionalExtractor()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                    InvocationTargetException;
}
