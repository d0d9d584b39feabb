package app.imaging;

import android.graphics.Bitmap;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import app.media.DecodeException;
import java.io.IOException;

/**
 * Stand-in for Media3's BitmapUtil (androidx.media3.datasource) under the name DispatchingHandler gives it, with the
 * arguments in the order it calls them. It hands on to the real BitmapUtil, which decodes with BitmapFactory and applies
 * the image's Exif orientation; data that BitmapFactory cannot decode throws DecodeException, and a failure to read the
 * Exif data throws the IOException as it is.
 */
public final class Bitmaps {
    private Bitmaps() {
    }

    public static Bitmap decode(int length, byte[] data) throws IOException {
        try {
            return BitmapUtil.decode(data, length, null);
        } catch (ParserException e) {
            throw new DecodeException(e.getMessage(), e);
        }
    }
}
