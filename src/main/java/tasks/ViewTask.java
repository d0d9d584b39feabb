/*
 * run acts only when kind is 2; for any other kind it leaves the view untouched, so posting it
 * with another kind has no effect.
 */
package tasks;

import android.view.View;

/**
 * Delayed work on a view. Kind 2 (the pre-main hub's double-tap guard) enables the view again.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            view.setEnabled(true);
        }
    }
}
