package events;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener (action 5: the premium screen's container): pads the view by the system
 * bars, so that its content stays clear of them in the edge-to-edge window.
 */
public final class PlayerEventSender implements OnApplyWindowInsetsListener {
    public final int action;

    public PlayerEventSender(int i) {
        this.action = i;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
