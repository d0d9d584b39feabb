/*
 * Holds fixed references to the premium screen's views, so the screen reads them by field instead
 * of looking each one up by id again.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of the premium screen's layout (activity_billing). BillingActivity looks the views
 * up and builds it; the root is also the main container that takes the window insets.
 */
public final class ActivityBillingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView continueButton;
    public final ImageFilterView closeButton;
    public final ConstraintLayout mainContainer;
    public final MaterialTextView restoreButton;
    public final MaterialTextView purchaseButton;
    /** The price text. */
    public final TextView textView6;
    /** The label under the price (AppConfig.fallbackLabel). */
    public final TextView textView5;
    /**
     * This is the pager whose selected page PageChangeCallback writes into
     * BillingActivity.pageIndex.
     */
    public final ViewPager2 vpAds;

    /**
     * Stores each view exactly as passed, with no lookup or check of its own, so a null passed in
     * stays null until some use of that field fails.
     */
    public ActivityBillingBinding(ConstraintLayout root, TextView continueButton, ImageFilterView closeButton,
            ConstraintLayout mainContainer, MaterialTextView restoreButton, MaterialTextView purchaseButton,
            TextView textView6, TextView textView5, ViewPager2 vpAds) {
        this.root = root;
        this.continueButton = continueButton;
        this.closeButton = closeButton;
        this.mainContainer = mainContainer;
        this.restoreButton = restoreButton;
        this.purchaseButton = purchaseButton;
        this.textView6 = textView6;
        this.textView5 = textView5;
        this.vpAds = vpAds;
    }

    /**
     * Returns root, the outermost view of the layout, as the ViewBinding contract requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
