// Stand-in for the Google Mobile Ads SDK's NativeAd (no registry serves the SDK): a placeholder ad whose assets are
// plain texts and plain colour drawables.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent() {
        private final VideoController videoController = new VideoController();

        @Override
        public VideoController getVideoController() {
            return videoController;
        }

        @Override
        public boolean hasVideoContent() {
            return false;
        }

        @Override
        public Drawable getMainImage() {
            return new ColorDrawable(0xFF90CAF9);
        }
    };

    public String getHeadline() {
        return "Ad headline";
    }

    public String getBody() {
        return "Ad body text";
    }

    public String getCallToAction() {
        return "Open";
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(0xFF66BB6A);
            }
        };
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /**
     * Does nothing in this stub; the SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
