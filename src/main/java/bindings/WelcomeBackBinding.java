package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the welcome-back screen's layout (activity_welcome_back), built by WelComeBackActivity's own
 * lookups. B is the content layout, C the gradient title, D the view shown once an ad arrives (the loading text).
 */
public final class WelcomeBackBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout B;
    public final TextView C;
    public final View D;

    public WelcomeBackBinding(ConstraintLayout root, ConstraintLayout layout, TextView title, View loadingView) {
        this.root = root;
        this.B = layout;
        this.C = title;
        this.D = loadingView;
    }
}
