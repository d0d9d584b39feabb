// The Google Mobile Ads SDK's native media content under the short name that the native-ad code uses (see
// com.google.android.gms.ads.MediaContent, the stand-in): a and videoController give the video controller, b tells
// whether there is video.
package A3;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.internal.measurement.c_2;

public final class S0_2 implements MediaContent {
    private final MediaContent content;
    private final c_2 videoController = new c_2();

    public S0_2(MediaContent content) {
        this.content = content;
    }

    public c_2 a() {
        return videoController;
    }

    public boolean b() {
        return hasVideoContent();
    }

    public c_2 videoController() {
        return videoController;
    }

    @Override
    public c_2 getVideoController() {
        return videoController;
    }

    @Override
    public boolean hasVideoContent() {
        return content.hasVideoContent();
    }

    @Override
    public Drawable getMainImage() {
        return content.getMainImage();
    }
}
