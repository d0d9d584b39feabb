/*
 * Groups Main's content views into final fields so callers can reach each one directly. The class
 * has no behaviour and neither inflates nor finds views, so the lookup is up to whoever constructs
 * it.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of Main's content (the include mainPanel in activity_main), the one class behind every
 * name the code casts MainActivity's binding.E to. apiStatus is submit, urlInput the link field,
 * shuf paste, favMenu clear, shareMenu opens the drawer, shareMenuHead how-to, profileIcon history,
 * downloadL premium; the tiles are mark404TextView TikTok, downloadLayoutCategory Facebook,
 * menuStatusHead Vimeo, downloadLayout Dailymotion and menuStatus X, inside categoryContainer;
 * nativeAdSection holds the native ad's placeholder sideNav and its nativeAdContainer;
 * sidebarContainer is the overlay shown while an interstitial loads. The constructor takes the
 * views in id order.
 */
public final class MainLayoutBinding {
    public final TextView apiStatus;
    public final FrameLayout bottomBannerContainer;
    public final FrameLayout topBannerContainer;
    public final LinearLayout downloadL;
    public final ConstraintLayout downloadLayout;
    public final ConstraintLayout downloadLayoutCategory;
    public final ConstraintLayout mark404TextView;
    public final ConstraintLayout menuStatus;
    public final ConstraintLayout menuStatusHead;
    public final FrameLayout nativeAdContainer;
    public final ImageView favMenu;
    public final ImageView profileIcon;
    public final ImageView shareMenu;
    public final ImageView shareMenuHead;
    public final ImageView shuf;
    public final LinearLayout sideNav;
    public final FrameLayout nativeAdSection;
    public final ConstraintLayout sidebarContainer;
    /**
     * Typed only as View, so code that needs a specific layout type must cast it.
     */
    public final View categoryContainer;
    /**
     * The one EditText in this binding, and so the only view here whose content the user types.
     */
    public final EditText urlInput;
    public final TextView videoDownloadText;
    public final TextView videoTitle;
    public final View viewView;

    /**
     * Arguments are positional and many share a type. downloadLayout, downloadLayoutCategory,
     * mark404TextView, menuStatus, menuStatusHead and sidebarContainer are all ConstraintLayouts,
     * and favMenu, profileIcon, shareMenu, shareMenuHead and shuf are all ImageViews. Two swapped
     * arguments therefore still compile, but they wire a tap or an overlay to the wrong view.
     */
    public MainLayoutBinding(TextView apiStatus, FrameLayout bottomBannerContainer, FrameLayout topBannerContainer,
            LinearLayout downloadL, ConstraintLayout downloadLayout, ConstraintLayout downloadLayoutCategory,
            ConstraintLayout mark404TextView, ConstraintLayout menuStatus, ConstraintLayout menuStatusHead,
            FrameLayout nativeAdContainer, ImageView favMenu, ImageView profileIcon, ImageView shareMenu,
            ImageView shareMenuHead, ImageView shuf, LinearLayout sideNav, FrameLayout nativeAdSection,
            ConstraintLayout sidebarContainer, View categoryContainer, EditText urlInput, TextView videoDownloadText,
            TextView videoTitle, View viewView) {
        // Every field is final and assigned once here, so the binding cannot be pointed at another
        // view after construction.
        this.apiStatus = apiStatus;
        this.bottomBannerContainer = bottomBannerContainer;
        this.topBannerContainer = topBannerContainer;
        this.downloadL = downloadL;
        this.downloadLayout = downloadLayout;
        this.downloadLayoutCategory = downloadLayoutCategory;
        this.mark404TextView = mark404TextView;
        this.menuStatus = menuStatus;
        this.menuStatusHead = menuStatusHead;
        this.nativeAdContainer = nativeAdContainer;
        this.favMenu = favMenu;
        this.profileIcon = profileIcon;
        this.shareMenu = shareMenu;
        this.shareMenuHead = shareMenuHead;
        this.shuf = shuf;
        this.sideNav = sideNav;
        this.nativeAdSection = nativeAdSection;
        this.sidebarContainer = sidebarContainer;
        this.categoryContainer = categoryContainer;
        this.urlInput = urlInput;
        this.videoDownloadText = videoDownloadText;
        this.videoTitle = videoTitle;
        this.viewView = viewView;
    }
}
