package app.extractor.third;

import app.extractor.NoStreamExtractor;

/** Stand-in for the Media3 extractor that DispatchingHandler's createExtractors gives for kind 13 and for any kind it does not know (see NoStreamExtractor). */
public final class ExtractorThree extends NoStreamExtractor {
}
