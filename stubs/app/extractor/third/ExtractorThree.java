package app.extractor.third;

import androidx.media3.common.C;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;

/**
 * Stand-in for the Media3 extractor that DispatchingHandler's createExtractors gives for kind 13 and for any kind it
 * does not know. Which real extractor that is does not show in the code, so this one recognises no stream: sniff
 * answers false, so Media3 goes on to its other extractors, and if it is used anyway it ends at once with no tracks.
 */
public final class ExtractorThree implements Extractor {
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
