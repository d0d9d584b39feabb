package app.media;

import java.io.IOException;

/**
 * Stand-in for Media3's ParserException (androidx.media3.common) under the name DispatchingHandler gives it: the
 * image data could not be decoded. Like the real one it is an IOException.
 */
public class DecodeException extends IOException {
    public DecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
