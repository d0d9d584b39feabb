package app.imageload;

/**
 * Stand-in for Media3's ImageDecoderException (androidx.media3.exoplayer.image) under the name DispatchingHandler
 * gives it: an image could not be loaded, with the failure as its cause.
 */
public class ImageLoadException extends Exception {
    /**
     * Extends Exception only; Media3's ImageDecoderException is a DecoderException.
     */
    public ImageLoadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageLoadException(Throwable cause) {
        super(cause);
    }
}
