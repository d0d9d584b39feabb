/*
 * Called whenever the view receives window insets, it turns the current system bar insets into
 * padding each time they change.
 */
package handlers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-insets listener (kind 28: the pre-main hub's root, and every screen through UiUtils.applyInsets; kind 5: the
 * premium screen's container): pads the view by the system bars, so that its content stays clear of them in
 * the edge-to-edge window.
 */
public class WindowInsetsHandler implements OnApplyWindowInsetsListener {
    public final int kind;

    public WindowInsetsHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Overwrites all four paddings, so any padding set in the layout XML is replaced.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so the view's children still receive them.
        return insets;
    }
}
