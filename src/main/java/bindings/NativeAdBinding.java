/*
 * Inflates the small native-ad template, which has no media view, and looks up its placeholder and
 * four asset views once. The alias fields are copies, so nativeAdView and adView are one object,
 * as are placeholderLayout and shimmerLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * The small native-ad template, without a media view (layout native_ad). shimmerLayout is the placeholder shown
 * until an ad fills the template.
 */
public final class NativeAdBinding {
    public final NativeAdView root;
    public final LinearLayout shimmerLayout;
    public final TextView adHeadline;
    public final TextView adBody;
    public final AppCompatButton adCallToAction;
    public final ImageView adIcon;
    /** The names the callers read the root, the placeholder and the asset views under. */
    public final NativeAdView adView;
    public final NativeAdView nativeAdView;
    public final LinearLayout placeholderLayout;
    public final TextView headlineView;
    public final TextView bodyView;
    public final AppCompatButton callToActionButton;
    public final ImageView iconView;

    /**
     * Private, so instances only come from inflate.
     */
    private NativeAdBinding(View root) {
        // The layout root must be a NativeAdView, or the cast throws ClassCastException.
        this.root = (NativeAdView) root;
        this.shimmerLayout = root.findViewById(R.id.shimmerLayout);
        this.adHeadline = root.findViewById(R.id.adHeadline);
        this.adBody = root.findViewById(R.id.adBody);
        this.adCallToAction = root.findViewById(R.id.adCallToAction);
        this.adIcon = root.findViewById(R.id.adIcon);
        this.adView = this.root;
        // Two names for the root, so code that registers the assets through either name fills the
        // same ad view.
        this.nativeAdView = this.root;
        this.placeholderLayout = this.shimmerLayout;
        this.headlineView = this.adHeadline;
        this.bodyView = this.adBody;
        this.callToActionButton = this.adCallToAction;
        this.iconView = this.adIcon;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the root LayoutParams of the parent's
        // type, without adding it; the caller still has to add the view, usually to that same
        // parent.
        return new NativeAdBinding(inflater.inflate(R.layout.native_ad, parent, false));
    }
}
