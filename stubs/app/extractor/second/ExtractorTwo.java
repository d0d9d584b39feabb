package app.extractor.second;

import app.extractor.NoStreamExtractor;

/** Stand-in for the Media3 extractor that DispatchingHandler's createExtractors gives for kind 22 (see NoStreamExtractor). */
public final class ExtractorTwo extends NoStreamExtractor {
}
