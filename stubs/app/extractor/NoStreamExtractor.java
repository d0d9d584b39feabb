package app.extractor;

import androidx.media3.common.C;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;

/**
 * The Media3 extractors that DispatchingHandler's createExtractors gives (ExtractorOne, ExtractorTwo, ExtractorThree).
 * Which real extractors they are does not show in the code, so each recognises no stream: sniff answers false, so Media3
 * goes on to its other extractors, and if one is used anyway it ends at once with no tracks.
 */
public class NoStreamExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
