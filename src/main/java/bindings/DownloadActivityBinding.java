/*
 * Inflates the native-ad template that has a media view, and looks up its six views once. Every
 * later name is a copy of one of those six, so callers can use whichever name they already read
 * and still reach the same view. Inflation gives a view with no parent, so the caller must add
 * root to a container itself.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * The native-ad template with a media view (layout native_ad_media). shimmerLayout is the placeholder shown until an
 * ad fills the template.
 */
public final class DownloadActivityBinding {
    public final NativeAdView root;
    public final LinearLayout shimmerLayout;
    public final MediaView adMedia;
    public final TextView adHeadline;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final ImageView adIcon;
    /** The names the callers read the root and the placeholder under. */
    public final NativeAdView adView;
    public final LinearLayout adLoadingLayout;
    public final LinearLayout extraLayout;
    public final MediaView mediaView;
    public final TextView headlineView;
    public final TextView bodyView;
    public final AppCompatButton callToActionButton;
    public final ImageView iconView;
    public final LinearLayout mediaContainer;
    public final MediaView media;
    public final TextView headline;
    public final TextView body;
    public final AppCompatButton callToAction;
    public final ImageView icon;

    /**
     * Private, so a binding only comes from inflate, which makes sure the lookups run on a freshly
     * inflated template.
     */
    private DownloadActivityBinding(View root) {
        // The layout's root must be a NativeAdView, or this cast throws ClassCastException.
        this.root = (NativeAdView) root;
        // findViewById returns null for an id that the layout lacks, so each field is only as
        // present as its id in native_ad_media.
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.adMedia = root.findViewById(R.id.adMedia);
        this.adHeadline = root.findViewById(R.id.adHeadline);
        this.adBody = root.findViewById(R.id.adBody);
        this.adCallToAction = root.findViewById(R.id.adCallToAction);
        this.adIcon = root.findViewById(R.id.adIcon);
        this.adView = this.root;
        this.adLoadingLayout = this.shimmerLayout;
        // extraLayout and mediaContainer are both the placeholder, not the media view, which is
        // adMedia under the names mediaView and media.
        this.extraLayout = this.shimmerLayout;
        this.mediaView = this.adMedia;
        this.headlineView = this.adHeadline;
        this.bodyView = this.adBody;
        this.callToActionButton = this.adCallToAction;
        this.iconView = this.adIcon;
        this.mediaContainer = this.shimmerLayout;
        this.media = this.adMedia;
        this.headline = this.adHeadline;
        this.body = this.adBody;
        this.callToAction = this.adCallToAction;
        this.icon = this.adIcon;
    }

    public static DownloadActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's own layout_ attributes are not
        // turned into LayoutParams, so the container it is added to decides its size.
        return new DownloadActivityBinding(inflater.inflate(R.layout.native_ad_media, null, false));
    }
}
