/*
 * Holds the welcome-back screen's four views as final fields, set once in the constructor.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the welcome-back screen's layout (activity_welcome_back), built by WelComeBackActivity's own
 * lookups. loadingView is shown once an ad arrives (the loading text).
 */
public final class WelcomeBackBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final View loadingView;

    /**
     * The parameter names differ from the fields: layout fills contentLayout and title fills
     * titleText.
     */
    public WelcomeBackBinding(ConstraintLayout root, ConstraintLayout layout, TextView title, View loadingView) {
        this.root = root;
        this.contentLayout = layout;
        this.titleText = title;
        this.loadingView = loadingView;
    }
}
