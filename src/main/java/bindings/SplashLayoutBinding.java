/*
 * Inflates the splash layout with no parent, then looks up each view once by id into final fields.
 * The splash turns these on and off as it moves through progress, banners, ad overlays and the
 * start button. Apart from main, which is the root itself, every field is its own id lookup.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.video.saver.allvideodownloader.free.downloadvideo.R;

/**
 * The splash screen's views (layout splash_layout). The root is also main, the view that takes the window insets.
 */
public final class SplashLayoutBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout main;
    public final TextView versionText;
    public final FrameLayout adContainer;
    public final TextView startButton;
    /** The looping progress bar that the splash animation drives. */
    public final ProgressBar progressView;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final ConstraintLayout progressLayout;
    public final FrameLayout topBannerContainer;
    public final FrameLayout bottomBannerContainer;
    public final CardView topBannerCard;
    public final CardView bottomBannerCard;
    /** Covers the splash while the interstitial shows. */
    public final View adOverlay;
    /** Covers the splash while the app-open ad shows. */
    public final View adLoadingView;

    private SplashLayoutBinding(View root) {
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // main is the same object as root, so insets applied to main pad the whole splash.
        this.main = this.root;
        this.versionText = root.findViewById(R.id.versionText);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.startButton = root.findViewById(R.id.startButton);
        this.progressView = root.findViewById(R.id.progressView);
        // A separate lookup from progressView, under its own id, so the two bars are shown and
        // hidden on their own.
        this.progressBar = root.findViewById(R.id.progressBar);
        this.loadingText = root.findViewById(R.id.loadingText);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.topBannerContainer = root.findViewById(R.id.topBannerContainer);
        this.bottomBannerContainer = root.findViewById(R.id.bottomBannerContainer);
        this.topBannerCard = root.findViewById(R.id.topBannerCard);
        this.bottomBannerCard = root.findViewById(R.id.bottomBannerCard);
        this.adOverlay = root.findViewById(R.id.adOverlay);
        // adOverlay and adLoadingView are separate views, one for each ad kind, so the splash
        // covers the screen with whichever matches the ad it is showing.
        this.adLoadingView = root.findViewById(R.id.adLoadingView);
    }

    public static SplashLayoutBinding inflate(LayoutInflater inflater) {
        // There is no parent here, so setContentView with this root places it in the window.
        return new SplashLayoutBinding(inflater.inflate(R.layout.splash_layout, null, false));
    }
}
