package app.extractor;

import androidx.media3.extractor.ExtractorsFactory;

/**
 * Stand-in for Media3's ExtractorsFactory under the name DispatchingHandler gives it: it is the real interface (its
 * createExtractors), so a DispatchingHandler serves wherever Media3 takes an ExtractorsFactory.
 */
public interface ExtractorFactory extends ExtractorsFactory {
}
