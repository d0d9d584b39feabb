package app.codecs;

import app.imagedata.ImageData;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for an SDK-internal encoder holder (its real library class is not identified) under the name
 * DispatchingHandler gives it: defaultEncoder writes an ImageData's bytes to a stream, and throws IOException for one
 * that has none.
 */
public final class Codecs {
    private Codecs() {
    }

    public interface Encoder {
        void encode(ImageData data, OutputStream out) throws IOException;
    }

    public static final Encoder defaultEncoder = (data, out) -> {
        if (data.bytes == null) {
            throw new IOException("The image data has no bytes to encode");
        }
        out.write(data.bytes);
    };
}
