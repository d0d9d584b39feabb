/*
 * Gives PreMainActivity direct field access to its layout's views. The class itself inflates and
 * finds nothing.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the pre-main hub's layout (activity_pre_main). PreMainActivity looks the views up
 * and builds it; the root is also rootLayout, which takes the window insets. loadingOverlay covers
 * the hub while an ad loads before Main.
 */
public final class ActivityPreMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout primaryOption;
    public final MaterialCardView primaryCard;
    public final LinearLayout secondaryOption;
    public final MaterialCardView secondaryCard;
    public final FrameLayout adContainer;
    public final LinearLayout adPlaceholder;
    public final ConstraintLayout rootLayout;
    /**
     * This is only a reference; showing or hiding the overlay is left to the activity.
     */
    public final ConstraintLayout loadingOverlay;

    /**
     * The nine views are taken by position, and several share a type, such as the three
     * ConstraintLayouts. Swapping two of them still compiles but binds the wrong view.
     */
    public ActivityPreMainBinding(ConstraintLayout root, LinearLayout primaryOption, MaterialCardView primaryCard,
            LinearLayout secondaryOption, MaterialCardView secondaryCard, FrameLayout adContainer,
            LinearLayout adPlaceholder, ConstraintLayout rootLayout, ConstraintLayout loadingOverlay) {
        this.root = root;
        this.primaryOption = primaryOption;
        this.primaryCard = primaryCard;
        this.secondaryOption = secondaryOption;
        this.secondaryCard = secondaryCard;
        this.adContainer = adContainer;
        this.adPlaceholder = adPlaceholder;
        this.rootLayout = rootLayout;
        this.loadingOverlay = loadingOverlay;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
