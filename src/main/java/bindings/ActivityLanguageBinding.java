/*
 * Holds the language screen's views as final fields, set once. The constructor takes twelve views
 * and fills fifteen fields. Three of those fields are filled from another argument, so each pair
 * of names always refers to one object, and showing or hiding the view under one name changes it
 * under the other.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the language screen's layout (activity_language), built by LanguageActivity's own lookups. The
 * screen's classes name some views in more than one way; each such name below is the same view: main = rootLayout
 * (the root), doneButton = confirmText, adShimer = settingsAdLoadingLayout (the settings ad's placeholder),
 * adLoadingLayout (the first run's ad placeholder), loadingView (shown while an interstitial comes).
 */
public final class ActivityLanguageBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final FrameLayout nativeAdLayout;
    public final FrameLayout adContainer;
    public final LinearLayout adShimer;
    public final LinearLayout settingsAdLoadingLayout;
    public final LinearLayout adLoadingLayout;
    public final ConstraintLayout main;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout loadingOverlay;
    public final RecyclerView languageRecyclerView;
    public final TextView doneButton;
    public final TextView confirmText;
    public final View loadingView;

    public ActivityLanguageBinding(ConstraintLayout root, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            FrameLayout nativeAdLayout, FrameLayout adContainer, LinearLayout settingsAdLoadingLayout,
            LinearLayout adLoadingLayout, ConstraintLayout main, ConstraintLayout loadingOverlay,
            RecyclerView languageRecyclerView, TextView doneButton, View loadingView) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.adContainer = adContainer;
        // Both placeholder names take the same argument, so it does not matter which one a caller
        // hides once the ad arrives.
        this.adShimer = settingsAdLoadingLayout;
        this.settingsAdLoadingLayout = settingsAdLoadingLayout;
        this.adLoadingLayout = adLoadingLayout;
        this.main = main;
        // rootLayout is a copy of main, not of root; root and main come in as separate arguments.
        this.rootLayout = main;
        this.loadingOverlay = loadingOverlay;
        this.languageRecyclerView = languageRecyclerView;
        this.doneButton = doneButton;
        // Setting the click listener or the text through confirmText changes doneButton too,
        // because both fields hold one view.
        this.confirmText = doneButton;
        this.loadingView = loadingView;
    }
}
