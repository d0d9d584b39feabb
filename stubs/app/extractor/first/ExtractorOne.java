package app.extractor.first;

import app.extractor.NoStreamExtractor;

/** Stand-in for the Media3 extractor that DispatchingHandler's createExtractors gives for kind 14 (see NoStreamExtractor). */
public final class ExtractorOne extends NoStreamExtractor {
}
