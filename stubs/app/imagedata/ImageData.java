package app.imagedata;

/**
 * Stand-in for an SDK-internal message (its real library class is not identified) under the name DispatchingHandler
 * gives it: the bytes that Codecs.defaultEncoder writes out. Null bytes mean there is nothing that can be encoded.
 */
public final class ImageData {
    public final byte[] bytes;

    public ImageData(byte[] bytes) {
        this.bytes = bytes;
    }
}
